/*
 * The phone AR screen. On create it adds the filter check boxes and buttons over the camera view
 * and puts the local markers from PlaceMarkerProvider into the shared DefaultLocation list. On
 * start and on reload it starts a background thread with the current position to fetch more
 * markers. A tapped marker opens a dialog with directions, show and close buttons. The access$
 * methods expose the private reload, download and source map to other classes in the package.
 */
package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/** The AR view of branches, ATMs and offers (phone). */
public class Demo extends AugmentedReality {
    public static String searchQuery = AtmLocations.bankName;
    public static String searchUrl;
    /** The network sources of markers, by name; the code registers none. */
    private static final Map<String, JsonDataLoader> sources = new ConcurrentHashMap<String, JsonDataLoader>();
    /**
     * Holds the latest fix from onLocationChanged; the fetches started here read DefaultLocation's
     * current location instead.
     */
    Double lastLatitude = 0.0;
    Double lastLongitude = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtmLocations.blankText = "Demo";
        View controls = getLayoutInflater().inflate(R.layout.ar_controls, null);
        addContentView(controls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox banks = (CheckBox) findViewById(R.id.ar_show_banks);
        banks.setChecked(showBanks);
        banks.setOnCheckedChangeListener(new Demo$2(this));
        CheckBox atms = (CheckBox) findViewById(R.id.ar_show_atms);
        atms.setChecked(showAtms);
        atms.setOnCheckedChangeListener(new Demo$5(this));
        CheckBox offers = (CheckBox) findViewById(R.id.ar_show_offers);
        offers.setChecked(showOffers);
        offers.setOnCheckedChangeListener(new Demo$12(this));
        findViewById(R.id.ar_reload).setOnClickListener(new Demo$4(this));
        findViewById(R.id.ar_my_position).setOnClickListener(new Demo$10(this));
        // Local markers are shown at once, before any fetch that onStart starts has returned.
        DefaultLocation.addMarkers(new PlaceMarkerProvider(this, getResources()).getMarkers());
    }

    @Override
    public void onStart() {
        super.onStart();
        Location last = DefaultLocation.getCurrentLocation();
        // onStart runs after onCreate and again each time the screen comes back into view, so each
        // of these starts a new fetch thread; the altitude is passed as the third value.
        updateData(last.getLatitude(), last.getLongitude(), last.getAltitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        lastLatitude = location.getLatitude();
        lastLongitude = location.getLongitude();
    }

    @Override
    protected void markerTouched(ArMarker marker) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ar_marker_dialog);
        ((TextView) dialog.findViewById(R.id.ar_marker_name)).setText(marker.getName());
        ((Button) dialog.findViewById(R.id.ar_directions)).setOnClickListener(
                new Demo$1(this, marker.getLatitude(), marker.getLongitude()));
        ((Button) dialog.findViewById(R.id.ar_show)).setOnClickListener(new Demo$8(this, dialog, marker));
        ((Button) dialog.findViewById(R.id.ar_close)).setOnClickListener(new Demo$3(this, dialog));
        dialog.show();
    }

    /** Shows the marker's name and distance. */
    void showMarker(ArMarker marker) {
        // The distance is rounded to a whole number: 12.6 shows as 13 followed by "m".
        AtmLocations.showToast(this, marker.getName() + " " + Math.round(marker.getDistance()) + "m");
    }

    /** Reloads the places around the current position. */
    private void reload() {
        DefaultLocation.addMarkers(new PlaceMarkerProvider(this, getResources()).getMarkers());
        Location last = DefaultLocation.getCurrentLocation();
        updateData(last.getLatitude(), last.getLongitude(), last.getAltitude());
    }

    private void updateData(double lat, double lon, double alt) {
        // Each call starts its own thread, so the fetch stays off the UI thread; markers it adds
        // appear on the next repaint.
        new Thread(new Demo$9(this, lat, lon, alt)).start();
    }

    private static void download(JsonDataLoader source, double lat, double lon, double alt) {
        // DefaultLocation's elapsed value is passed as the fourth argument; a null result adds
        // nothing.
        List<ArMarker> markers = source.getMarkers(lat, lon, alt, DefaultLocation.getElapsed());
        if (markers != null) {
            DefaultLocation.addMarkers(markers);
        }
    }

    static void access$000(Demo demo) {
        demo.reload();
    }

    static void access$100(JsonDataLoader source, double lat, double lon, double alt) {
        download(source, lat, lon, alt);
    }

    static Map<String, JsonDataLoader> access$200() {
        return sources;
    }
}
