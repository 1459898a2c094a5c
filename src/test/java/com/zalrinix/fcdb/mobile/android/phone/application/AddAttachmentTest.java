package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import com.ActivityStateHolder;
import com.DialogText;
import com.ParcelableMap;
import com.sun.net.httpserver.HttpServer;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.SpinnerTypeTest;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AddAttachmentTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        ActivityStateHolder.getInstance().serverAddress = null;
    }

    private static File file(String name, String text) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    // Started without the attachment list that ButtonClickListener puts under "parcel", the screen stops reading it.
    @Test
    public void startedWithoutItsAttachmentListStopsAtTheParcel() {
        assertEquals("onCreate:124", SpinnerTypeTest.frame(assertThrows(NullPointerException.class,
                Robolectric.buildActivity(AddAttachment.class)::setup), AddAttachment.class));
    }

    @Test
    public void pickedPdfIsAcceptedAndUploadedPhotoRefused() throws Exception {
        ArrayBlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("<r".getBytes());
            ex.close();
        });
        server.start();
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/up";
        // No button opens the screen: ButtonClickListener starts it only for a button whose type is one of two hidden
        // values (ButtonClickListener.java:90-91). The start here is past that stop, with the "parcel" extra (the
        // attachment list) that the listener gives.
        Intent start = new Intent().putExtra("parcel", new ParcelableMap(new HashMap()));
        AddAttachment activity = Robolectric.buildActivity(AddAttachment.class, start).setup().get();
        // the attachment limit setting is hidden: "" is no number, so the add button's check throws
        NumberFormatException limit = assertThrows(NumberFormatException.class,
                () -> activity.findViewById(DialogText.getAddAttachmentButton()).performClick());
        assertEquals("For input string: \"\"", limit.getMessage());
        assertEquals("onClick:29", SpinnerTypeTest.frame(limit, AddAttachment$5.class));
        // the picker never opens (the add button stops first, AddAttachment$5.java:29): its results come past that stop.
        // The photo extensions setting is hidden (""): a .jpg is refused, a .pdf accepted
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("p.jpg", "J"))));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, activity.attachmentTable.getChildCount());
        File pdf = file("statement.pdf", "PDF-CONTENT");
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        TableRow row = (TableRow) activity.attachmentTable.getChildAt(0);
        row.getChildAt(3).performClick(); // the upload button
        String body = bodies.poll(10, TimeUnit.SECONDS);
        assertTrue(body, body.contains("filename=\"statement.pdf\"") && body.contains("PDF-CONTENT"));
    }

    // An upload that fails (nothing listens at the server's address) still ends: the row's progress bar goes and its
    // button takes taps again.
    @Test
    public void failedUploadEndsTheRowsProgress() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        ActivityStateHolder.getInstance().serverAddress = "http://127.0.0.1:" + port + "/up";
        AddAttachment activity = Robolectric.buildActivity(AddAttachment.class,
                new Intent().putExtra("parcel", new ParcelableMap(new HashMap()))).setup().get();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("failed.pdf", "PDF"))));
        ((TableRow) activity.attachmentTable.getChildAt(0)).getChildAt(3).performClick();
        for (int i = 0; i < 250 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.actionButton.isClickable());
    }

    // A picked file's row shows the date it was picked: day, month (from 0), year.
    @Test
    public void pickedFileRowShowsTheDayItWasPicked() throws Exception {
        SystemClock.setCurrentTimeMillis(1718452800000L); // 15 June 2024, 12:00 UTC
        AddAttachment activity = Robolectric.buildActivity(AddAttachment.class,
                new Intent().putExtra("parcel", new ParcelableMap(new HashMap()))).setup().get();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("picked.pdf", "PDF"))));
        String date = ((TextView) ((TableRow) activity.attachmentTable.getChildAt(0)).getChildAt(2)).getText().toString();
        assertTrue(date, date.contains(" 5 2024 "));
    }
}
