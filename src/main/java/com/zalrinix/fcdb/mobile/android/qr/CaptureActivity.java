/*
 * Shows a camera preview and opens a new ScanCamera on each resume, either at once when the
 * preview surface already exists or later from surfaceCreated after registering itself as the
 * surface callback; onPause closes it. The hasSurface flag ties these steps together. A decoded
 * code either ends the screen with its text as the result or is drawn over the preview, depending
 * on how the screen was launched, and the options menu opens the share or help screen.
 */
package com.zalrinix.fcdb.mobile.android.qr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.IntentSource;
import com.Logger;
import com.ScanCamera;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.qr.share.ShareActivity;

import java.io.IOException;

// Scan screen: camera preview with a viewfinder; each preview frame is decoded until a code is found.
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    private static final int SHARE_ID = Menu.FIRST;
    private static final int HELP_ID = Menu.FIRST + 1;
    private ScanCamera camera;
    private ViewfinderView viewfinderView;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; it lets onResume open the camera
     * straight away and keeps surfaceCreated from opening it a second time.
     */
    private boolean hasSurface;
    private IntentSource source;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.qr_capture);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        source = getIntent().getAction() == null ? IntentSource.UNKNOWN_LINK : IntentSource.NATIVE_APP_INTENT;
        camera = new ScanCamera(this, viewfinderView);
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        camera.close();
        // Without a surface the callback is still pending, so it is removed to keep a later
        // surfaceCreated from opening the camera after this pause.
        if (!hasSurface) {
            ((SurfaceView) findViewById(R.id.preview_view)).getHolder().removeCallback(this);
        }
        super.onPause();
    }

    /**
     * A failure to open, checked or runtime, is caught, logged and shown in a dialog instead of
     * ending the screen.
     */
    private void initCamera(SurfaceHolder holder) {
        try {
            camera.open(holder);
        } catch (IOException | RuntimeException e) {
            Logger.error(e.toString());
            new AlertDialog.Builder(this).setMessage(e.toString())
                    .setPositiveButton(android.R.string.ok, new CaptureActivity$3(this)).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, SHARE_ID, 0, R.string.qr_menu_share);
        menu.add(0, HELP_ID, 0, R.string.qr_menu_help);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen = item.getItemId() == SHARE_ID ? ShareActivity.class
                : item.getItemId() == HELP_ID ? HelpActivity.class : null;
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
        return true;
    }

    // Called by the camera's decoder with the decoded code and a picture of it.
    public void handleDecode(Result result, Bitmap barcode) {
        // source is turned into a case number through the switch map in CaptureActivity$4; case 1
        // returns the decoded text as EXTRA_TEXT with RESULT_OK and closes the screen, while any
        // other case leaves the screen open and shows the code's picture.
        switch (CaptureActivity$4.$SwitchMap$com$IntentSource[source.ordinal()]) {
            case 1:
                setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, result.getText()));
                finish();
                break;
            default:
                returnScanResult(result, barcode);
        }
    }

    public void returnScanResult(Result result, Bitmap barcode) {
        viewfinderView.drawResultBitmap(barcode);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
