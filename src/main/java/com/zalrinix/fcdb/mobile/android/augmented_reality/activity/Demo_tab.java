/*
 * The tablet AR screen. Like the phone screen, it adds the controls, loads the local place markers
 * and fetches more on a background thread on start and on reload, but it hides the my-position
 * button. Its marker dialog offers directions, own directions, delete and close. delete takes a
 * marker out of the shared DefaultLocation list, so it is gone from the marker view at the next
 * draw. The access$ methods expose the private download, source map and reload to other classes in
 * the package.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ArMarker;
import com.AtmLocations;
import com.DefaultLocation;
import com.JsonDataLoader;
import com.PlaceMarkerProvider;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The AR view of branches, ATMs and offers (tablet). */
public class Demo_tab extends AugmentedReality {
    public static String apiKey = AtmLocations.bankName;
    public static String searchUrl;
    /** The network sources of markers, by name; the code registers none. */
    private static final Map<String, JsonDataLoader> sources = new ConcurrentHashMap<String, JsonDataLoader>();
    /**
     * Holds the latest fix from onLocationChanged; the fetches started here read DefaultLocation's
     * current location instead.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtmLocations.blankText = "Demo_tab";
        View controls = getLayoutInflater().inflate(R.layout.ar_controls, null);
        addContentView(controls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox banks = (CheckBox) findViewById(R.id.ar_show_banks);
        banks.setChecked(showBanks);
        banks.setOnCheckedChangeListener(new Demo_tab$2(this));
        CheckBox atms = (CheckBox) findViewById(R.id.ar_show_atms);
        atms.setChecked(showAtms);
        atms.setOnCheckedChangeListener(new Demo_tab$4(this));
        CheckBox offers = (CheckBox) findViewById(R.id.ar_show_offers);
        offers.setChecked(showOffers);
        offers.setOnCheckedChangeListener(new Demo_tab$13(this));
        findViewById(R.id.ar_reload).setOnClickListener(new Demo_tab$3(this));
        // GONE takes the button out of the layout so it uses no space, and no click listener is
        // set on it here.
        findViewById(R.id.ar_my_position).setVisibility(View.GONE);
        DefaultLocation.addMarkers(new PlaceMarkerProvider(this, getResources()).getMarkers());
    }

    @Override
    public void onStart() {
        super.onStart();
        Location last = DefaultLocation.getCurrentLocation();
        // The third argument carries DefaultLocation's elapsed value, not the altitude; download
        // reads the altitude again itself and passes the elapsed value on as a float.
        updateData(last.getLatitude(), last.getLongitude(), DefaultLocation.getElapsed());
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    protected void markerTouched(ArMarker marker) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ar_tab_marker_dialog);
        ((TextView) dialog.findViewById(R.id.ar_marker_name)).setText(marker.getName());
        dialog.findViewById(R.id.ar_directions).setOnClickListener(
                new Demo_tab$1(this, dialog, marker.getLatitude(), marker.getLongitude()));
        // This button gets only the dialog, while the directions button also gets the marker's
        // latitude and longitude.
        dialog.findViewById(R.id.ar_my_directions).setOnClickListener(new Demo_tab$7(this, dialog));
        dialog.findViewById(R.id.ar_delete).setOnClickListener(new Demo_tab$6(this, dialog, marker));
        dialog.findViewById(R.id.ar_close).setOnClickListener(new Demo_tab$5(this, dialog));
        dialog.show();
    }

    /** Takes the marker off the view. */
    void delete(ArMarker marker) {
        // The marker view redraws on sensor and location changes, so the marker vanishes at the
        // next of those repaints.
        DefaultLocation.removeMarker(marker);
    }

    private void reload() {
        DefaultLocation.addMarkers(new PlaceMarkerProvider(this, getResources()).getMarkers());
        Location last = DefaultLocation.getCurrentLocation();
        updateData(last.getLatitude(), last.getLongitude(), DefaultLocation.getElapsed());
    }

    private void updateData(double lat, double lng, double radius) {
        // Each call starts its own thread, so the fetch stays off the UI thread; markers it adds
        // appear on the next repaint.
        new Thread(new Demo_tab$10(this, lat, lng, radius)).start();
    }

    private static void download(JsonDataLoader source, double lat, double lng, double radius) {
        // The altitude is read here at fetch time on the worker thread, so it can come from a
        // later fix than the latitude and longitude captured when the thread started; the third
        // value is narrowed to float.
        List<ArMarker> markers = source.getMarkers(lat, lng, DefaultLocation.getCurrentLocation().getAltitude(),
                (float) radius);
        if (markers != null) {
            DefaultLocation.addMarkers(markers);
        }
    }

    static void access$000(JsonDataLoader source, double lat, double lng, double radius) {
        download(source, lat, lng, radius);
    }

    static Map<String, JsonDataLoader> access$100() {
        return sources;
    }

    static void access$200(Demo_tab demo_tab) {
        demo_tab.reload();
    }
}
