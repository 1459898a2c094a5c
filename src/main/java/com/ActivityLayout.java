/*
 * Drives a branch and ATM locator screen built entirely in code. initializeComponents creates the
 * views and their listeners, each holding this object; it must run first, because the other
 * methods use the root layout, list and web view it sets. handleClick either swaps list and map or
 * sends the places request on a new thread. createAtmBranchJSON splits a reply into ATM and branch
 * lists, showList lists the names matching the current key, and nearestATMBranch measures against
 * the last fix. In near-me mode the first location fix sends the request by itself.
 */
package com;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The locator layout of a screen ("N" near me, "L" by location); as the screen's location
 * callback it keeps the last location the device reported.
 */
public class ActivityLayout implements LocationListener {

	private Context context;
	private BaseActivity activity;
	/**
	 * Only "L" opens with the by-location choice checked; any other value, null included, opens in
	 * near-me mode.
	 */
	private String mode;
	private RelativeLayout view;
	/**
	 * Null until the first fix; after that, requests carry its coordinates and nearestATMBranch
	 * can answer.
	 */
	private Location location;
	private ProgressDialog progressDialog;
	private Handler handler;
	private ListView listView;
	private View button;
	private View contentView;
	private View progressView;
	private WebView webView;
	private boolean busy;
	/**
	 * Set by the first fix in near-me mode, so later fixes do not send the request again.
	 */
	private boolean locationSent;
	private ArrayList lists;
	private ArrayList items;
	/**
	 * Starts empty, and every name contains "", so before a key is set every place is listed.
	 */
	private String currentKey = "";
	private String url;
	private int tabIndex;
	private int maxValue;
	private int divisor;
	/**
	 * The radius sent with each request; it is 0 until the seek bar reports a value.
	 */
	private int currentValue;

	/** The object the map page calls into. */
	public class JsBridge {
	}

	public ActivityLayout(Context context, BaseActivity activity, String mode) {
		this.context = context;
		this.activity = activity;
		this.mode = mode;
	}

	/**
	 * Leaves mode null, so the screen starts in near-me mode.
	 */
	public ActivityLayout(Context context, BaseActivity activity) {
		this.context = context;
		this.activity = activity;
	}

	/** Splits the places of a reply into ATMs (0) and branches (1); labelN holds the entry's field N. */
	public ArrayList<ArrayList<HashMap<String, String>>> createAtmBranchJSON(JSONArray places) throws JSONException {
		ArrayList<HashMap<String, String>> atms = new ArrayList<HashMap<String, String>>();
		ArrayList<HashMap<String, String>> branches = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < places.length(); i++) {
			JSONArray place = places.getJSONArray(i);
			HashMap<String, String> entry = new HashMap<String, String>();
			// Every field is copied as labelN through optString, which gives "" for a null entry;
			// a place of 9 fields yields label0 to label8.
			for (int field = 0; field < place.length(); field++) {
				entry.put("label" + field, place.optString(field));
			}
			// Field 7 must be an object with latitude and longitude strings, or the call throws
			// and the whole split fails.
			JSONObject latLon = place.getJSONObject(7);
			entry.put("latitude", latLon.getString("latitude"));
			entry.put("longitude", latLon.getString("longitude"));
			// The ATM's type value is hidden (BranchLocatorActivity$2 compares with decoded strings, the ATM's first).
			String type = place.getString(1);
			(type.equalsIgnoreCase("") ? atms : branches).add(entry);
		}
		// ATMs sit at index 0 and branches at index 1.
		ArrayList<ArrayList<HashMap<String, String>>> lists = new ArrayList<ArrayList<HashMap<String, String>>>();
		lists.add(atms);
		lists.add(branches);
		return lists;
	}

	/** The place nearest to the last location the device reported; null while none is known. */
	public HashMap<String, String> nearestATMBranch(ArrayList<HashMap<String, String>> places) {
		HashMap<String, String> nearest = null;
		float best = Float.MAX_VALUE;
		float[] distance = new float[1];
		// The null check in the loop condition makes a missing fix return null without reading the
		// list.
		for (int i = 0; location != null && i < places.size(); i++) {
			HashMap<String, String> place = places.get(i);
			// distanceBetween writes the distance in metres into distance[0]; an unparsable
			// latitude or longitude throws NumberFormatException.
			Location.distanceBetween(location.getLatitude(), location.getLongitude(),
					Double.parseDouble(place.get("latitude")), Double.parseDouble(place.get("longitude")), distance);
			// Because the comparison is strict, the earlier of two equally near places wins.
			if (distance[0] < best) {
				best = distance[0];
				nearest = place;
			}
		}
		return nearest;
	}

	static Context access$1(ActivityLayout layout) {
		return layout.context;
	}

	static BaseActivity access$2(ActivityLayout layout) {
		return layout.activity;
	}

	public Context getContext() {
		return context;
	}

	public BaseActivity getActivity() {
		return activity;
	}

	/** The last location the device reported, or null. */
	public Location getLocation() {
		return location;
	}

	public RelativeLayout getRootLayout() {
		return view;
	}

	public void initializeComponents() {
		view = new RelativeLayout(context);
		handler = new ResponseHandler(this);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		RadioGroup tabs = new RadioGroup(context);
		tabs.setId(DialogText.getLocatorTypeListId());
		RadioButton atm = new RadioButton(context);
		atm.setId(DialogText.getAtmId());
		RadioButton branch = new RadioButton(context);
		branch.setId(DialogText.branchId());
		tabs.addView(atm);
		tabs.addView(branch);
		TextView radiusLabel = new TextView(context);
		radiusLabel.setId(DialogText.radiusSelectorLabelId());
		SeekBar radius = new SeekBar(context);
		radius.setId(DialogText.radiusSelectorId());
		radius.setOnSeekBarChangeListener(new SeekBarListener(this));
		Button go = new Button(context);
		go.setId(DialogText.getGo());
		go.setOnClickListener(new ActionClickListener(this));
		button = new Button(context);
		button.setOnClickListener(new ListVisibilityListener(this));
		Button toggle = new Button(context);
		toggle.setId(DialogText.getViewChooserId());
		toggle.setOnClickListener(new ToggleClickListener(this));
		Button map = new Button(context);
		map.setOnClickListener(new WebLoadClickListener(this));
		RadioGroup chooser = new RadioGroup(context);
		RadioButton nearme = new RadioButton(context);
		nearme.setId(DialogText.nearmeLabelId());
		RadioButton byLocation = new RadioButton(context);
		byLocation.setId(DialogText.locationId());
		chooser.addView(nearme);
		chooser.addView(byLocation);
		EditText searchLocation = new EditText(context);
		searchLocation.setId(DialogText.getSearchLocationId());
		Button share = new Button(context);
		share.setOnClickListener(new TagClickListener(this));
		Button shareScreen = new Button(context);
		shareScreen.setOnClickListener(new OpenUriClickListener(this));
		Button screenshot = new Button(context);
		screenshot.setOnClickListener(new ActivityClickListener(this));
		progressView = new ProgressBar(context);
		progressView.setVisibility(View.GONE);
		listView = new ListView(context);
		listView.setId(DialogText.getListViewId());
		// The map starts hidden, so the list shows first until the view chooser swaps them.
		webView = new WebView(context);
		webView.setId(DialogText.getBranchLocatorWebViewId());
		webView.setVisibility(View.GONE);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(listView);
		content.addView(webView);
		contentView = content;
		View[] views = {tabs, radiusLabel, radius, go, button, toggle, map, chooser, searchLocation, share, shareScreen,
				screenshot, progressView, content};
		for (int i = 0; i < views.length; i++) {
			column.addView(views[i]);
		}
		view.addView(column);
		// Each listener is set before its check call, so the initial ATM tab and the initial mode
		// pass through the same listeners as a user's choice.
		tabs.setOnCheckedChangeListener(new TabSelectionListener(this));
		tabs.check(atm.getId());
		chooser.setOnCheckedChangeListener(new RadioCheckListener(this));
		chooser.check("L".equals(mode) ? byLocation.getId() : nearme.getId());
	}

	public View getView() {
		return view;
	}

	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public Handler getHandler() {
		return handler;
	}

	public ListView getListView() {
		return listView;
	}

	public View getButton() {
		return button;
	}

	public View getContentView() {
		return contentView;
	}

	public View getProgressView() {
		return progressView;
	}

	public WebView getWebView() {
		return webView;
	}

	public BitmapLoader getResourceWrapper() {
		return new BitmapLoader(context);
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	/** The ATM (0) and branch (1) lists of the last reply; a tab switch lists its tab's places from them. */
	public ArrayList getLists() {
		return lists;
	}

	static void setBranchJson(ActivityLayout layout, ArrayList lists) {
		layout.lists = lists;
	}

	static void setItems(ActivityLayout layout, ArrayList items) {
		layout.items = items;
	}

	public void setCurrentKey(String key) {
		currentKey = key;
	}

	public String getUrl() {
		return url;
	}

	/** The checked tab (ATM or branch). */
	public int getMode() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	/** Lists the chosen tab's places. */
	public void activateFragments(ArrayList places) {
		showList(places, currentKey);
	}

	/**
	 * Lists the places whose name (label3) contains key; the map address is that of the first one listed
	 * (AtmLocations.buildSearchUrl at its position), none when nothing is listed.
	 */
	public void showList(ArrayList places, String key) {
		ArrayList<String> names = new ArrayList<String>();
		// Reset on every call, so it stays null when no name matches.
		url = null;
		for (int i = 0; i < places.size(); i++) {
			HashMap place = (HashMap) places.get(i);
			String name = String.valueOf(place.get("label3"));
			// Matching ignores case: the key "main" lists "Main Street".
			if (name.toLowerCase().contains(key.toLowerCase())) {
				names.add(name);
				if (url == null) {
					// Only the first listed place sets the map address.
					url = AtmLocations.buildSearchUrl(Double.parseDouble((String) place.get("latitude")),
							Double.parseDouble((String) place.get("longitude")), name);
				}
			}
		}
		// A new adapter replaces the list's contents on every call.
		listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
	}

	public void refresh() {
		listView.invalidate();
	}

	/**
	 * The view chooser swaps list and map; any other view sends the places request (as TableType does),
	 * with the typed place while the by-location search field shows.
	 */
	public void handleClick(View view) {
		if (view.getId() == DialogText.getViewChooserId()) {
			// Exchanging the two visibilities turns list shown and map gone into list gone and map
			// shown, and back again.
			int listShown = listView.getVisibility();
			listView.setVisibility(webView.getVisibility());
			webView.setVisibility(listShown);
			return;
		}
		// busy and the indeterminate progress dialog are set before the worker thread starts.
		busy = true;
		progressDialog = ProgressDialog.show(context, "", "", true);
		// The query starts with '&' so it can follow a base address. It holds the request id with
		// the branch locator value, then the range with the current radius.
		String query = "&" + ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context) + "="
				+ ActivityHelper.getProperty("PARAM.VALUE.BRANCHLOCATOR", context) + "&"
				+ ActivityHelper.getProperty("PARAM.NAME.FLDRANGE", context) + "=" + currentValue;
		// Coordinates are sent only once a fix exists, longitude before latitude.
		if (location != null) {
			query += "&" + ActivityHelper.getProperty("PARAM.NAME.LONGITUDE", context) + "=" + location.getLongitude()
					+ "&" + ActivityHelper.getProperty("PARAM.NAME.LATITUDE", context) + "=" + location.getLatitude();
		}
		EditText searchLocation = (EditText) this.view.findViewById(DialogText.getSearchLocationId());
		// The typed place is sent only while the search field is visible, and
		// ActivityHelper.toQueryString encodes it.
		if (searchLocation.getVisibility() == View.VISIBLE) {
			Hashtable typed = new Hashtable();
			typed.put(ActivityHelper.getProperty("PARAM.NAME.SEARCHLOCATION", context), searchLocation.getText().toString());
			query += ActivityHelper.toQueryString(typed);
		}
		// The request runs off the main thread through MessageSendTask.
		new Thread(new MessageSendTask(this, query)).start();
	}

	public int getMaxValue() {
		return maxValue;
	}

	public int getDivisor() {
		return divisor;
	}

	/** The radius chosen on the seek bar. */
	public void setCurrentValue(int value) {
		currentValue = value;
	}

	public void setDisplayValue(int value) {
		((TextView) view.findViewById(DialogText.radiusSelectorLabelId())).setText(String.valueOf(value));
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
		// near me (search field hidden), the first fix sends the places request, as TableType.onLocationUpdate does
		if (!locationSent && view.findViewById(DialogText.getSearchLocationId()).getVisibility() != View.VISIBLE) {
			locationSent = true;
			handleClick(view);
		}
	}
}
