package com;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import org.json.JSONObject;

public class ActivityHelper {
	public static int value;
	public static Hashtable table;
	static int flowIndex;
	private static Properties properties;
	public static String text;
	static int flowState;

	// Builds "&key=value" pairs from the table, each value encoded
	public static String toQueryString(Hashtable hashtable) {
		// Iterating over a copy means changes to the caller's table during the loop cannot break
		// the iteration. Pair order follows the hashtable, not insertion order.
		Hashtable urlVariablesTable = (Hashtable) hashtable.clone();
		Iterator iterator = urlVariablesTable.keySet().iterator();
		String var = "";
		while (iterator.hasNext()) {
			String type = iterator.next().toString();
			Logger.debug("Debug", type + ">>>>>>>>>>value==" + urlVariablesTable.get(type));
			// Every pair starts with '&', the first one too; an empty table gives "". A null value
			// throws here.
			var += "&" + type;
			var += "=" + percentEncode((urlVariablesTable.get(type).toString()));
		}
		return var;
	}

	// Gives the view the next free id and records it under the given key
	public static void storeViewId(View view, BaseActivity baseActivity, String string) {
		Hashtable hashtable = baseActivity.getSettings();
		// Ids run one past the stored count, and the count is saved, so each call gets a new id.
		// Reusing a key replaces its earlier id.
		int int1 = baseActivity.getCount() + 1;
		view.setId(int1);
		hashtable.put(string, Integer.valueOf(int1));
		baseActivity.setCount(int1);
		baseActivity.setSettings(hashtable);
	}

	public static void applyBackground(Context context, View view, ViewStyle viewStyle, boolean b) {
		if (!b) {
			BackgroundDrawables backgrounddrawables = new BackgroundDrawables(context, viewStyle, false);
			StateListDrawable drawable = backgrounddrawables.getStateDrawable();
			view.setBackgroundDrawable(drawable);
		} else {
			view.setBackgroundColor(viewStyle.endColor);
		}
	}

	// Returns the resource as a JSONObject, or as plain text if it is not valid JSON
	public static Object loadJsonResource(String fileName, Context context) {
		// The file name is lower-cased before loading.
		byte[] bytes = (new BitmapLoader(context)).loadRawBytes(fileName.toLowerCase(), context);
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
		BufferedReader in = new BufferedReader(new InputStreamReader(byteArrayInputStream));
		StringBuffer buffer = new StringBuffer();
		try {
			String line;
			while ((line = in.readLine()) != null) {
				buffer.append(line);
				// Lines are joined with '\r'; trim() drops the last one. If reading fails, the
				// text read so far is still used.
				buffer.append('\r');
			}
			in.close();
		} catch (Exception ex) {
			Logger.error(Log.getStackTraceString(ex));
		}
		Object jsonResource;
		try {
			jsonResource = new JSONObject(buffer.toString().trim());
		}
		catch (Exception ex) {
			jsonResource = buffer.toString().trim();
		}
		return jsonResource;
	}
}
