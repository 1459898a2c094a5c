/*
 * Opens an HTTP POST to session.serverAddress, writes the parameters extra as a UTF-8 form body
 * and streams the reply in 4 KB chunks to the path taken from the "filepath" URI. Progress is
 * reported between chunks only while the reply length is known, and a final 100 follows a complete
 * copy. Any exception is logged and sends no final report. The connection is disconnected in every
 * case.
 */
package com.zalrinix.fcdb.mobile.android.phone.helpers;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.DownloadResultReceiver;
import com.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The service ActivityHelper.startDownload starts: posts the request's parameters to the server
 * with the session cookie, saves the reply at "filepath" and reports the progress (0-100) to the
 * "receiver" with result code 1234.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing parameters extra becomes an empty body at the write below.
        String params = intent.getStringExtra(ActivityHelper.decodeChars(9, '\0', 147).intern());
        String filepath = intent.getStringExtra("filepath");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        ActivityStateHolder session = ActivityStateHolder.getInstance();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(session.serverAddress).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (session.sessionCookie != null) {
                connection.setRequestProperty("Cookie", "JSESSIONID=" + session.sessionCookie);
            }
            OutputStream request = connection.getOutputStream();
            request.write((params == null ? "" : params).getBytes("UTF-8"));
            request.close();
            // getContentLength is -1 when the server gives no length; then the only report is the
            // final 100.
            int total = connection.getContentLength();
            File file = new File(Uri.parse(filepath).getPath());
            InputStream in = connection.getInputStream();
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Holding back a report once done reaches total keeps 100 for the single
                        // report after the copy. With total 10000, the reports are 40 after 4096
                        // bytes, 81 after 8192 bytes, nothing after the last chunk, then 100.
                        if (total > 0 && done < total) {
                            // done is a long, so done * 100 can't overflow int arithmetic on files
                            // larger than about 21 MB.
                            report(receiver, (int) (done * 100 / total), filepath);
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            report(receiver, 100, filepath);
        } catch (Exception e) {
            Logger.log(Log.getStackTraceString(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void report(ResultReceiver receiver, int progress, String filepath) {
        // Without a receiver the download still runs; only the reporting is skipped.
        if (receiver == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt(DownloadResultReceiver.progressKey(), progress);
        data.putString("filepath", filepath);
        receiver.send(1234, data);
    }
}
