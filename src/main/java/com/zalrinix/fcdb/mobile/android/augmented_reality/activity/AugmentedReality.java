/*
 * Shows the camera preview with a marker view stacked over it, repainting the markers after every
 * sensor or location update that SensorsActivity passes on. The marker view draws every marker in
 * the shared DefaultLocation list, fitted to the canvas in the orientation the static portrait
 * flag gives, then draws the radar. When a tap is released it hands the first marker containing
 * the point to markerTouched, which subclasses override. The static show flags are the initial
 * states of the subclasses' check boxes.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ArMarker;
import com.DefaultLocation;
import com.MarkerOverlayView;
import com.zalrinix.fcdb.mobile.android.augmented_reality.camera.CameraSurface;

import java.util.List;

/** The camera view with the markers drawn over it; base of Demo and Demo_tab. */
public class AugmentedReality extends SensorsActivity {
    /** Which kinds of place are shown (the check boxes of Demo and Demo_tab). */
    public static boolean showBanks = true;
    public static boolean showAtms = true;
    public static boolean showOffers = true;
    public static boolean portrait = true;
    public static boolean strictBounds = false;

    protected CameraSurface camScreen;
    protected MarkerView augmentedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any orientation other than landscape counts as portrait. The flag is static, so every
        // MarkerView reads this value when it draws.
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        camScreen = new CameraSurface(this);
        setContentView(camScreen);
        augmentedView = new MarkerView(this);
        addContentView(augmentedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        super.onSensorChanged(event);
        // postInvalidate can be called from any thread; the repaint itself runs later on the UI
        // thread.
        augmentedView.postInvalidate();
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // The repaint is skipped while augmentedView is still unset, as before onCreate has
        // assigned it.
        if (augmentedView != null) {
            augmentedView.postInvalidate();
        }
    }

    /** Called with the marker under a tap; subclasses show it. */
    protected void markerTouched(ArMarker marker) {
    }

    /**
     * Uses the system resources' metrics, so this is the whole display in its current orientation,
     * not this view: a 1080 by 1920 display gives the centre (540, 960).
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getScreenCenter() {
        Point size = getScreenSize();
        return new Point(size.x / 2, size.y / 2);
    }

    /** Draws every marker projected on the camera frame, then the radar. */
    public static class MarkerView extends View {
        private final MarkerOverlayView radar = new MarkerOverlayView();

        public MarkerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            List<ArMarker> markers = DefaultLocation.getMarkers();
            for (ArMarker marker : markers) {
                if (portrait) {
                    // The arguments are swapped in portrait, so a 1080 by 1920 portrait canvas and
                    // a 1920 by 1080 landscape canvas both pass (1920, 1080).
                    marker.update(canvas.getHeight(), canvas.getWidth());
                } else {
                    marker.update(canvas.getWidth(), canvas.getHeight());
                }
                marker.drawMarker(canvas);
            }
            radar.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true for every event, the down and move events included, keeps this view
            // receiving the gesture until ACTION_UP arrives; only the release is tested, and a tap
            // on no marker is consumed as well.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (ArMarker marker : DefaultLocation.getMarkers()) {
                // The first marker in list order that contains the point wins, so later
                // overlapping markers are not reported. The view's context must be an
                // AugmentedReality activity, as onCreate gives it; any other context throws
                // ClassCastException on the cast.
                if (marker.containsPoint(event.getX(), event.getY())) {
                    ((AugmentedReality) getContext()).markerTouched(marker);
                    return true;
                }
            }
            return true;
        }
    }
}
