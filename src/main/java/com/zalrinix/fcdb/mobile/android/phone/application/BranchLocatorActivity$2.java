/*
 * Fetches location data on a worker thread, turns each entry into a row of name, latitude,
 * longitude and type, and stores the rows in AtmLocations before opening the Demo activity. The
 * request goes through RequestSender with a value from the owning activity, and the reply is read
 * as a JSON object. The progress dialog is dismissed after parsing, whether it succeeds or fails
 * with a JSONException.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.AtmLocations;
import com.Logger;
import com.RequestSender;
import com.CipherUtil;
import com.zalrinix.fcdb.mobile.android.augmented_reality.activity.Demo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BranchLocatorActivity$2 implements Runnable
{
	/**
	 * Mixed into every decoded character along with decryptInt and decryptChar.
	 */
	private static long decryptLong;
	private static int decryptInt;
	private static char decryptChar = '\u2971';

	final BranchLocatorActivity this$0;
	private final String url;
	private final ProgressDialog dialog;
	
	 /**
	  * Captures the outer activity, the request URL and the dialog that run closes.
	  */
	 BranchLocatorActivity$2(final BranchLocatorActivity this$0, final String url, final ProgressDialog dialog) {
        this.this$0 = this$0;
        this.url = url;
        this.dialog = dialog;
	}
	
	@Override
	public void run() {
		try {
			final RequestSender httpServiceCall = new RequestSender();
			// A failure in the send or in the cast below reaches the outer catch, not the
			// JSONException handler.
			final Object response = httpServiceCall.send(this.url, BranchLocatorActivity.access$000(this$0));
			final JSONObject locData = (JSONObject) response;
			try {
				final JSONArray resultArray = locData.getJSONArray("");
				// Entry 7 holds the location list; each location is an array whose entry 7 is the
				// coordinate object, entry 3 the name and entry 1 the type.
				final JSONArray addressListJsonArray = resultArray.getJSONArray(7);
				final int length = addressListJsonArray.length();
				final String[][] addressNamesWithLatLongArray = new String[length][];
				for (int index = 0; index < length; index++) {
					final JSONArray json = addressListJsonArray.getJSONArray(index);
					final JSONObject latLonJSonObj = json.getJSONObject(7);
					// Rows always have four slots, so three locations give a 3 by 4 array.
					addressNamesWithLatLongArray[index] = new String[4];
					addressNamesWithLatLongArray[index][0] = new String(json.getString(3));
					addressNamesWithLatLongArray[index][1] = new String(latLonJSonObj.getString("latitude"));
					addressNamesWithLatLongArray[index][2] = new String(latLonJSonObj.getString("longitude"));
					addressNamesWithLatLongArray[index][3] = new String(json.getString(1));
					if (addressNamesWithLatLongArray[index][3].equalsIgnoreCase("")) {
						addressNamesWithLatLongArray[index][3] = "";
					}
					else if (addressNamesWithLatLongArray[index][3].equalsIgnoreCase("")) {
						addressNamesWithLatLongArray[index][3] = "Bank";
					}
					else if (addressNamesWithLatLongArray[index][3].equalsIgnoreCase("")) {
						addressNamesWithLatLongArray[index][3] = "OFFER";
					}
				}
				Logger.debug("Debug", decryptString(-1889395299, '\ub4a0',
						new char[]{},
						new char[]{},
						new char[]{}).intern());
				// The length check keeps the index in range when fewer than two rows exist.
				if (addressNamesWithLatLongArray.length > 1) {
					Logger.debug("Debug", addressNamesWithLatLongArray[1][1]);
				}
				// Old locations are cleared only when rows arrived, but setLocations runs even for
				// an empty array.
				if (addressNamesWithLatLongArray.length != 0) {
					AtmLocations.clearLocations();
				}
				AtmLocations.setLocations(addressNamesWithLatLongArray);
				final Intent startIntent = new Intent(this$0, Demo.class);
				this$0.startActivity(startIntent);
				Logger.debug("Debug", decryptString(308788246, '\ubea5',
						new char[]{},
						new char[]{},
						new char[]{}).intern());
				final String message = decryptString(0, '\0',
						new char[]{},
						new char[]{},
						new char[]{}).intern();
				Logger.debug("Debug", message);
			}
			catch (JSONException e) {
				Logger.error(Log.getStackTraceString(e));
			}
			finally {
				this.dialog.dismiss();
			}
		}
		catch (Throwable thrown) {
			// rethrowUnchecked always throws, so this throw only lets the compiler see that run
			// ends here.
			throw rethrowUnchecked(thrown);
		}
	}

	// Decodes an encoded string: state and key are copied, seeded, then advanced once per character.
	private static String decryptString(int offset, char seed, char[] data, char[] state, char[] key) {
		// Every call in run passes empty arrays, so each returns an empty string here.
		if (state.length == 0) return "";
		// Clones keep the caller's arrays unchanged while the working copies are advanced.
		final char[] workState = (char[]) state.clone();
		final char[] workKey = (char[]) key.clone();
		workState[0] = (char) (seed ^ workState[0]);
		workKey[2] += (char) offset;
		final int length = data.length;
		final char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			CipherUtil.advance(workState, workKey, index);
			// Slot (index + 3) % 4 cycles through four state entries, so index 0 reads slot 3 and
			// index 1 reads slot 0.
			result[index] = (char) (int) (data[index] ^ workState[(index + 3) % 4] ^ decryptLong ^ decryptInt ^ decryptChar);
		}
		return new String(result);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked, so checked exceptions leave run without a throws clause.
		throw (T) thrown;
	}
}
