package com.zalrinix.fcdb.mobile.android.phone.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import com.ActivityStateHolder;
import com.DownloadResultReceiver;
import com.Logger;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.AttachmentType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    // The service saves what the server sends and reports it to the receiver that ActivityHelper.startDownload
    // gives for Open; the receiver reads the file name under a hidden key (none) and the default name, a setting
    // (""), so FileProvider is asked for the storage root itself and fails there (logged by the service).
    // startDownload stops first (ActivityHelper.java:926, its progress text's hidden resource type): the service
    // starts here past that stop, its receiver on the app's form screen.
    @Test
    public void savesTheFileTheServerSendsAndOpenStopsAtTheStorageRoot() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] pdf = "%PDF-1.4 statement".getBytes("UTF-8");
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            ex.close();
        });
        server.start();
        try {
            Logger.setLevel(Logger.Level.D);
            ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/dl";
            MainActivity host = SpinnerTypeTest.screen();
            File target = new File(Environment.getExternalStorageDirectory(), "statement.pdf");
            target.getParentFile().mkdirs();
            Intent intent = new Intent().putExtra("filepath", target.getPath()).putExtra("receiver",
                    new DownloadResultReceiver(new Handler(), new ProgressDialog(host), host,
                            AttachmentType.AttachmentAction.OPEN));
            Robolectric.buildService(DownloadService.class, intent).create().get().onHandleIntent(intent);
            assertEquals("%PDF-1.4 statement", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
            String logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
            assertTrue(logged, logged.startsWith("java.lang.StringIndexOutOfBoundsException")
                    && logged.contains("at com.DownloadResultReceiver.onReceiveResult(DownloadResultReceiver.java:92)"));
        } finally {
            server.stop(0);
            ActivityStateHolder.getInstance().serverAddress = null;
        }
    }
}
