package com.zalrinix.fcdb.mobile.android.phone.helpers;

import android.app.IntentService;
import android.content.Intent;
import com.Logger;

/**
 * The service ActivityHelper.startDownload starts for an attachment. The download itself needs
 * the request classes (the web pages/attachments issue); until then a request is only logged.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.log("Debug", "download requested: " + intent.getStringExtra("filepath"));
    }
}
