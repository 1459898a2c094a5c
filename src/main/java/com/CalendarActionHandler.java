/*
 * Stores an ad's image by handing the url from the command's parameters to the system download
 * manager, with the view supplying the context.
 */
package com;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** The ad's store-picture command: downloads the image at the command's url. */
final class CalendarActionHandler {
    private final gv view;
    private final Map<String, String> params;

    CalendarActionHandler(gv view, Map<String, String> params) {
        this.view = view;
        this.params = params;
    }

    void execute() {
        // The url comes only from the "iurl" parameter; a null or empty value stops here with a
        // warning and no download.
        String url = params.get("iurl");
        if (url == null || url.length() == 0) {
            LogHelper.logWarnText("Image url cannot be empty.");
            return;
        }
        Context context = view.getContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The Request constructor rejects schemes other than http and https with
        // IllegalArgumentException, which is caught so a bad url only logs a warning.
        try {
            manager.enqueue(new DownloadManager.Request(Uri.parse(url)));
        } catch (IllegalArgumentException e) {
            LogHelper.logWarnText("Image url must use http or https.");
        }
    }
}
