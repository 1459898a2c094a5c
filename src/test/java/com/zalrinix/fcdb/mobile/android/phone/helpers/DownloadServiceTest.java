package com.zalrinix.fcdb.mobile.android.phone.helpers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.ActivityStateHolder;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void savesTheFileTheServerSends() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] pdf = "%PDF-1.4 statement".getBytes("UTF-8");
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            ex.close();
        });
        server.start();
        try {
            ActivityStateHolder.getInstance().sessionId = "http://127.0.0.1:" + server.getAddress().getPort() + "/dl";
            File target = new File(System.getProperty("java.io.tmpdir"), "h11-statement.pdf");
            target.delete();
            Intent intent = new Intent().putExtra("filepath", target.getPath());
            Robolectric.buildService(DownloadService.class, intent).create().get().onHandleIntent(intent);
            assertEquals("%PDF-1.4 statement", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
        } finally {
            server.stop(0);
            ActivityStateHolder.getInstance().sessionId = null;
        }
    }
}
