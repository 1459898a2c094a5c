/*
 * Shows three branch-finding choices as a plain list and hands each tap to
 * BranchLocatorActivity$5. That listener and the other BranchLocatorActivity$ classes reach this
 * activity only through the static access$ methods at the end: access$200 to ask for location
 * updates and access$300 to start loading places. loadPlaces builds a request fragment from
 * property-named parameters, adds the locator layout's last fix when one exists, and passes it
 * with a progress dialog to BranchLocatorActivity$2 on a new thread. The long run of accessors
 * only stores or returns plain fields. Several of them return null or discard their argument.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ActivityHelper;
import com.ActivityLayout;
import com.DialogText;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * The branch locator: a list of the ways to find a branch (near me, by location, augmented reality).
 * Augmented reality loads the places from the bank's server and opens the AR view (BranchLocatorActivity$2).
 */
public class BranchLocatorActivity extends BaseActivity {
    /**
     * Read by requestLocation as the location callback and by loadPlaces for the last fix; while
     * it is null, loadPlaces sends no coordinates.
     */
    public ActivityLayout baseActivity;
    private ListView optionList;
    private ArrayList items;
    private HashMap fieldMap;
    private int mode;
    private ArrayList entries;
    private BTType bluetoothType;
    private Hashtable settings;
    private HashMap errors;
    private Hashtable properties;
    private String statusText;
    /**
     * This is the only field given a value at construction, so getConfig returns a non-null table
     * unless setConfig is passed null.
     */
    private Hashtable config = new Hashtable();
    private HashMap extras;
    private CaptchaType captchaType;
    private FCTextView textView;
    private HashMap<String,ArrayList<Boolean>> flagMap;
    private ArrayList records;
    private int count;
    private ArrayList queue;
    /**
     * This is null until onCreate has built the list.
     */
    public View getContentView() { return optionList; }
    public ArrayList getItemList() { return items; }
    public String getLabel() { return null; }
    public HashMap getTagMap() { return null; }
    public HashMap getFieldMap() { return fieldMap; }
    public int getMode() { return mode; }
    public ArrayList getEntries() { return entries; }
    public BTType getBluetoothType() { return bluetoothType; }
    public ArrayList getMessages() { return null; }
    public HashMap getInputParams() { return null; }
    public Hashtable getSettings() { return settings; }
    public void putValues(String key, ArrayList<String> values) { }
    public void setItems(ArrayList list) { items = list; }
    public void setParams(HashMap xmlParams) { }
    public void setSettings(Hashtable table) { settings = table; }
    public HashMap getCache() { return null; }
    public HashMap getErrors() { return errors; }
    public ArrayList getRows() { return null; }
    public ArrayList getOptions() { return null; }
    public Hashtable getProperties() { return properties; }
    public void setMode(int modeads) { mode = modeads; }
    public void setCaptchaType(CaptchaType captchaaysType) { captchaType = captchaaysType; }
    public void setPasswordStrength(PasswordStrengthType matchingPasswordStrengthType1) { }
    public void setTitle2(String stringTitle) { }
    public void setEntries(ArrayList entries) { this.entries = entries; }
    public void setFieldMap(HashMap fieldsdf) { fieldMap = fieldsdf; }
    public String getStatusText() { return statusText; }
    public Hashtable getConfig() { return config; }
    public HashMap getExtras() { return extras; }
    public CaptchaType getCaptchaType() { return captchaType; }
    public FCTextView getTextView() { return textView; }
    public HashMap<String,ArrayList<Boolean>> getFlagMap() { return flagMap; }
    public ArrayList getRecords2() { return records; }
    public void setValue(String key, String value) { }
    public Dialog getDialog() { return null; }
    public int getCount() { return count; }
    public void setCount(int someCount) { count = someCount; }
    public void setBluetoothType(BTType bluetoothType) { this.bluetoothType = bluetoothType; }
    public void setTextView(FCTextView textView) { this.textView = textView; }
    public void setStatusText(String statusMsg) { statusText = statusMsg; }
    public void setOptions(ArrayList options) { }
    public void setOptions(HashMap options) { }
    public void setProperties(Hashtable atts) { properties = atts; }
    public ArrayList getPending() { return null; }
    public ArrayList getQueue() { return queue; }
    public Hashtable getHeaders() { return null; }
    public void setUrl(String url) { }
    public void putAttribute(String canonical, Object value) { }
    public void setChoices(String property, ArrayList<String> choices) { }
    public void setQueue(ArrayList queue) { this.queue = queue; }
    public void setErrors(HashMap errorMap) { errors = errorMap; }
    public HashMap getHistory() { return null; }
    public HashMap getLookup() { return null; }
    public HashMap getIndex() { return null; }
    public HashMap getSummary() { return null; }
    public Hashtable getAttributes2() { return null; }
    /**
     * The argument is dropped, so getFlagMap keeps returning the field's initial null.
     */
    public void setFlagMap(HashMap<String,ArrayList<Boolean>> flag) { }
    public ArrayList getBuffer() { return null; }
    public void setRecords(ArrayList buffer) { records = buffer; }
    public void setExtras(HashMap xxTab) { extras = xxTab; }
    public void setConfig(Hashtable conf) { config = conf; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of the array fixes the list positions that BranchLocatorActivity$5 receives: 0
        // is near me, 1 is by location and 2 is augmented reality. Reordering it changes what each
        // position means to the listener.
        String[] options = {getString(DialogText.getNearMeSetting(this)), getString(DialogText.getLocationSetting(this)),
                getString(DialogText.getAugmentedRealitySetting(this))};
        optionList = new ListView(this);
        optionList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options));
        // The listener gets this activity so that it can call back through the access$ methods.
        optionList.setOnItemClickListener(new BranchLocatorActivity$5(this));
        setContentView(optionList);
    }

    /** Location updates go to the locator layout; BaseActivity requests them on resume. */
    private void requestLocation(boolean requested) {
        // This method only sets three inherited fields; nothing here starts or stops location
        // updates.
        locationCallback = baseActivity;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationRequested = requested;
    }

    /**
     * Loads the places within radius of the last location the locator layout got (ActivityLayout's
     * Go sends the same request) from the bank's server, then opens the AR view.
     */
    private void loadPlaces(int radius) {
        // The spinner is indeterminate and has an empty title and message; it goes to
        // BranchLocatorActivity$2 along with the URL.
        ProgressDialog dialog = ProgressDialog.show(this, "", "", true);
        // The fragment starts with "&" so it can be appended to another query. With radius 5 it
        // reads "&<request id name>=<branch locator value>&<range name>=5", where each name and
        // value comes from ActivityHelper.getProperty.
        String url = "&" + ActivityHelper.getProperty("PARAM.NAME.REQUESTID", this) + "="
                + ActivityHelper.getProperty("PARAM.VALUE.BRANCHLOCATOR", this) + "&"
                + ActivityHelper.getProperty("PARAM.NAME.FLDRANGE", this) + "=" + radius;
        // The null check on baseActivity means a missing layout is treated the same as a layout
        // with no fix.
        Location location = baseActivity == null ? null : baseActivity.getLocation();
        if (location != null) {
            // Longitude goes before latitude, each written with Java's default double formatting;
            // a fix at 55.27, 25.2 appends "&<longitude name>=55.27&<latitude name>=25.2".
            url += "&" + ActivityHelper.getProperty("PARAM.NAME.LONGITUDE", this) + "=" + location.getLongitude()
                    + "&" + ActivityHelper.getProperty("PARAM.NAME.LATITUDE", this) + "=" + location.getLatitude();
        }
        // The server call runs on its own thread so the UI thread is not blocked while it waits.
        new Thread(new BranchLocatorActivity$2(this, url, dialog)).start();
    }

    /**
     * This returns the activity typed as a Context, for callers that need one to build views,
     * dialogs or intents.
     */
    static Context access$000(BranchLocatorActivity activity) {
        return activity;
    }

    /**
     * This returns the activity typed as a BaseActivity, for code that needs the inherited API.
     */
    static BaseActivity access$100(BranchLocatorActivity activity) {
        return activity;
    }

    /**
     * This lets the nested listeners reach the private requestLocation.
     */
    static void access$200(BranchLocatorActivity activity, boolean requested) {
        activity.requestLocation(requested);
    }

    /**
     * This lets the nested listeners start a places load with the chosen radius.
     */
    static void access$300(BranchLocatorActivity activity, int radius) {
        activity.loadPlaces(radius);
    }
}
