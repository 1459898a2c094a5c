package com;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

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
	private String mode;
	private RelativeLayout view;
	private Location location;

	public ActivityLayout(Context context, BaseActivity activity, String mode) {
		this.context = context;
		this.activity = activity;
		this.mode = mode;
	}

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
			for (int field = 0; field < place.length(); field++) {
				entry.put("label" + field, place.optString(field));
			}
			JSONObject latLon = place.getJSONObject(7);
			entry.put("latitude", latLon.getString("latitude"));
			entry.put("longitude", latLon.getString("longitude"));
			(place.getString(1).equalsIgnoreCase("Bank") ? branches : atms).add(entry);
		}
		ArrayList<ArrayList<HashMap<String, String>>> lists = new ArrayList<ArrayList<HashMap<String, String>>>();
		lists.add(atms);
		lists.add(branches);
		return lists;
	}

	/** The place nearest to the last location the device reported (the first place when none is known). */
	public HashMap<String, String> nearestATMBranch(ArrayList<HashMap<String, String>> places) {
		if (location == null) {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		}
		HashMap<String, String> nearest = places.get(0);
		float best = Float.MAX_VALUE;
		float[] distance = new float[1];
		for (int i = 0; location != null && i < places.size(); i++) {
			HashMap<String, String> place = places.get(i);
			Location.distanceBetween(location.getLatitude(), location.getLongitude(),
					Double.parseDouble(place.get("latitude")), Double.parseDouble(place.get("longitude")), distance);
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

	public RelativeLayout getRootLayout() {
		return view;
	}

	public void initializeComponents() {
		view = new RelativeLayout(context);
	}

	public View getView() {
		return view;
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
	}
}
