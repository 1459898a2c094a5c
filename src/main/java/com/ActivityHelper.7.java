package com;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.helpers.DownloadService;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.AttachmentType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class ActivityHelper {

	public static int pendingCount;
	public static int counter;
	public static Hashtable cache;
	// Flow counters shared with the rest of the class.
	static int flowToggle;
	static ActivityStateHolder bitmapCache;
	static int flowCounter;

	/**
	 * VIEW saves under the app's external files directory; SHARE, any other action and a null
	 * attachment use the shared external storage root. The filename is appended with no separator,
	 * so it must start with its own slash, e.g. "/storage/emulated/0" + "/a.pdf".
	 */
	public static void startDownload(Context context, BaseActivity activity,
			String filename, Boolean showProgress, AttachmentType.AttachmentAction attachment) {
		Uri uri = null;
		try {
			if (attachment == null) {
				uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
						+ filename);
			} else {
				switch (attachment) {
				case VIEW:
					uri = Uri.parse(context.getExternalFilesDir(null).toString()
							+ filename);
					break;
				case SHARE:
					uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
							+ filename);
					break;
				default:
					uri = Uri.parse(Environment.getExternalStorageDirectory().toString()
							+ filename);
				}
			}
		} catch (Exception e) {
			// The download still starts; the missing path fails further down.
			uri = null;
		}
		// Determinate bar scaled 0–100; it is shown before the service starts and handed to the
		// receiver below.
		ProgressDialog mProgressDialog = new ProgressDialog(context);
		Resources resources = context.getResources();
		mProgressDialog.setMessage(resources
				.getString(DialogText.getDownloadStringId(context)));
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.show();

		// Share the context through the state holder.
		bitmapCache.context = context;

		// Actual call to get attachment data.
		Intent intent = new Intent(context, DownloadService.class);

		// Send parameters to service.
		intent.putExtra(decodeString(9, '\0', 147).intern(),
				ActivityHelper.toQueryString(activity.getRedirectTable()));
		// showProgress must be non-null: unboxing it here throws otherwise.
		if (showProgress) {
			intent.putExtra(decodeString(7, '\0', 156).intern(), showProgress);
		}
		intent.putExtra("filepath", uri.toString());

		DownloadResultReceiver mReceiver = null;
		if (attachment == null) {
			mReceiver = new DownloadResultReceiver(new Handler(),
					mProgressDialog, context);
			intent.putExtra("receiver", mReceiver);
		} else {
			mReceiver = new DownloadResultReceiver(new Handler(),
					mProgressDialog, context, attachment);
			intent.putExtra("receiver", mReceiver);
		}
		// starting service.
		context.startService(intent);
	}

	
	/**
	 * Returns every key whose value equals the given string, in HashMap iteration order, which is
	 * unspecified. The list is empty when nothing matches. Every map value must be non-null.
	 */
	public static ArrayList findKeysByValue(String value, BaseActivity activity) {
		HashMap map = activity.getKeyValueMap();
		ArrayList list = new ArrayList();

		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			Object val = map.get(key);
			if (val.equals(value)) {
				list.add(key);
			}
		}

		return list;
	}



	/**
	 * Empties each collection from the getters without replacing it.
	 */
	public static void clearActivityData(BaseActivity current) {
		Hashtable redirectcurrent = current.getRedirectTable();
		redirectcurrent.clear();
		HashMap viewCurrent = current.getViewMap();
		viewCurrent.clear();
		current.getValueMap().clear();
		HashMap  idcurrent = current.getIdMap();
		idcurrent.clear();
		current.getActionMap().clear();

		ArrayList headerlistcurrent = current.getHeaderList();
		headerlistcurrent.clear();

	}



}
