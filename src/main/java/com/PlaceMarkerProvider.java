/*
 * Builds augmented-reality markers from the rows of AtmLocations.locations, picking a colour, icon
 * and label for each row from its type column and the show flags on AugmentedReality. The
 * constructor decodes a shared marker bitmap, then getMarkers decodes three icons, walks the rows,
 * parses coordinates and appends MarkerOverlay objects to one instance list, which it returns. The
 * static counters guardState and stateCounter change on most steps, and their parity picks columns
 * and branches, so results depend on earlier calls.
 */
package com;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.AugmentedReality;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

import java.util.ArrayList;
import java.util.List;

public class PlaceMarkerProvider extends GeoBase {
    private static int guardState = 1;
    /**
     * Starts at zero; every later assignment to either counter is taken modulo 128, so assigned
     * values stay in 0 to 127.
     */
    private static int stateCounter;

    /**
     * Created once per instance and not cleared in getMarkers, so each call appends to the markers
     * added by earlier calls.
     */
    private List<ArMarker> markers;
    /**
     * Static, so it is shared by all instances and replaced whenever another provider is
     * constructed.
     */
    private static Bitmap markerBitmap;
    Context context;

    static {
        // With stateCounter still 0, next is 9, so guardState becomes 9 and the odd value skips
        // the branch.
        int next = stateCounter + 9;
        guardState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public PlaceMarkerProvider(Context context, Resources resources) {
        this.markers = new ArrayList();
        // The list is created before this check, but a null Resources throws before the context is
        // stored or the bitmap is decoded; a null context is not checked here.
        if (resources == null) {
            throw new NullPointerException();
        }
        this.context = context;
        loadMarkerBitmap(resources);
        int next = stateCounter + 17;
        guardState = next % 128;
    }

    protected void loadMarkerBitmap(Resources resources) {
        int next = stateCounter + 125;
        guardState = next % 128;
        if (resources == null) {
            throw new NullPointerException();
        }
        markerBitmap = BitmapFactory.decodeResource(resources, R.drawable.accord_btm);

        // Example after the static block: guardState 9 gives next 134, so guardState becomes 6 and
        // stateCounter becomes 81.
        stateCounter = (guardState + 75) % 128;
    }

    @Override
    public List<ArMarker> getMarkers() {

        double lat;
        double lon;

        stateCounter = (guardState + 31) % 128;
        Bitmap atmIcon = BitmapFactory.decodeResource(this.context.getResources(),
                R.drawable.accord_btm);

        stateCounter = (guardState + 11) % 128;

        Bitmap bankIcon = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.account_icon);

        int next = guardState + 43;
        stateCounter = next % 128;

        boolean evenState = next % 2 == 0;

        // Both branches decode the application drawable, so offerIcon is the same whatever the
        // parity.
        Bitmap offerIcon = evenState ? BitmapFactory.decodeResource(this.context.getResources(), R.drawable.application) : BitmapFactory.decodeResource(this.context.getResources(), R.drawable.application);

        // Only the first locationCount rows are read; each row needs at least four columns.
        for (int i = 0; i < AtmLocations.locationCount; i++) {

            // The counter parity decides where the inner loop starts and which columns are read.
            next = stateCounter + 105;
            guardState = next % 128;
            // The inner loop starts at 0 or 1, so a row is handled four or three times; j only
            // counts passes, so one row can add several markers.
            int j = next % 2 == 0 ? 1 : 0;
            guardState = (stateCounter + 43) % 128;

            for (; j < 4; j++) {

                next = stateCounter + 23;
                guardState = next % 128;
                if (next % 2 == 0) {
                    // Latitude comes from column 0 or column 1 by parity, while column 0 is also
                    // used as the marker name below.
                    lat = Double.parseDouble(AtmLocations.locations[i][0]);
                } else {
                    lat = Double.parseDouble(AtmLocations.locations[i][1]);
                }

                lon = Double.parseDouble(AtmLocations.locations[i][2]);

                next = guardState + 43;
                stateCounter = next % 128;
                // Parity picks whether column 3 or column 2 is compared with "Bank".
                boolean isBank = next % 2 == 0
                        ? AtmLocations.locations[i][3].equals("Bank")
                        : AtmLocations.locations[i][2].equals("Bank");

                // When isBank holds but showBanks is off, column 3 is still tested for ATM and
                // OFFER; break categories skips the remaining checks once a marker is added.
                categories:
                {
                    if (isBank) {
                        guardState = (stateCounter + 119) % 128;

                        if (AugmentedReality.showBanks) {
                            MarkerOverlay bank = new MarkerOverlay(AtmLocations.locations[i][0], lat, lon, 15.0,
                                    Color.RED, bankIcon, "Bank");

                            guardState = (stateCounter + 69) % 128;
                            markers.add(bank);

                            next = guardState + 43;
                            stateCounter = next % 128;
                            if (next % 2 != 0) {
                                ((Object) null).hashCode();
                            }
                            break categories;
                        }
                    }
                    if (AtmLocations.locations[i][3].equals("ATM")) {
                        next = guardState + 37;
                        stateCounter = next % 128;
                        // Parity decides whether the showAtms flag or its negation gates the ATM
                        // marker.
                        if (next % 2 != 0 ? !AugmentedReality.showAtms : AugmentedReality.showAtms) {
                            MarkerOverlay atm = new MarkerOverlay(AtmLocations.locations[i][0], lat, lon, 15.0,
                                    Color.GREEN, atmIcon, "Atm");
                            next = stateCounter + 87;
                            guardState = next % 128;
                            if (next % 2 != 0) {
                                markers.add(atm);
                            } else {
                                markers.add(atm);
                                int length = ((Object[]) null).length;
                            }
                            stateCounter = (guardState + 117) % 128;
                            break categories;
                        }
                    }
                    // An OFFER row adds nothing while showOffers is false.
                    if (AtmLocations.locations[i][3].equals("OFFER")) {
                        // Only the exact, case-sensitive string "OFFER" matches; other type values
                        // add no marker.
                        stateCounter = (guardState + 123) % 128;
                        if (AugmentedReality.showOffers) {
                            MarkerOverlay offer = new MarkerOverlay(AtmLocations.locations[i][0], lat, lon, 15.0,
                                    Color.YELLOW, offerIcon, "Offer");
                            stateCounter = (guardState + 9) % 128;
                            markers.add(offer);
                            stateCounter = (guardState + 3) % 128;
                        }
                    }
                }

                guardState = (stateCounter + 95) % 128;
            }

            guardState = (stateCounter + 35) % 128;
        }

        guardState = (stateCounter + 115) % 128;

        // Returns the instance list itself, so callers see, and can change, what later calls
        // append.
        return markers;
    }
}
