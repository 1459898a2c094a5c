/*
 * Handles broadcasts in two modes, chosen by a boolean extra. When the flag is false, it shows a
 * dialog and adds one user's name, id and image to lists. When the flag is true, it dismisses the
 * dialog, finds a view through the pending session arguments, passes the gathered lists to that
 * view's contact list type and, for a ListView, attaches a new FormListAdapter. The static lists
 * carry entries between receiver instances, while fbNames belongs to one instance. Every exception
 * is logged and not rethrown.
 */
package com.zalrinix.fcdb.mobile.android.phone.social;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.ContactListType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.FormListAdapter;
import com.ApiRequest;
import com.ActivityHelper;
import com.SessionManager;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class SocialBroadCastReceiver extends BroadcastReceiver {

	/**
	 * Subtracted from every shifted char in decode; the static initializer sets it before any
	 * decode call.
	 */
	private static int charOffset;

	static {
		initCharOffset();
	}

	private static BaseActivity activity;
	private static String viewKey;
	private boolean loggedIn;
	private HashMap fbUserInfo;
	private static ArrayList fbNameList = new ArrayList();
	private static ArrayList valueList = new ArrayList();
	private ArrayList fbNames = new ArrayList();
	private ApiRequest listItems;
	private int[] positions;
	private Object contactList;
	private RelativeLayout layout;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Pending args must hold the BaseActivity at index 0 and the view key at index 1; a
			// missing entry or wrong type throws, and the catch below logs it.
			activity = (BaseActivity) SessionManager.getPendingArgs().get(0);
			viewKey = (String) SessionManager.getPendingArgs().get(1);
			loggedIn = intent.getExtras().getBoolean(decode(14, 26, new char[]{}, 132, false).intern());
			if (loggedIn) {

				SessionManager.dismissDialog();
				View view = ActivityHelper.findViewByKey(viewKey, activity);
				HashMap map = (HashMap) view.getTag();
				// This local list stays empty; the adapter below gets the static list through
				// this.fbNameList.
				final ArrayList fbNameList = new ArrayList();
				HashMap formContext = (HashMap) map.get(decode(1, 13, new char[]{}, 138, false).intern());
				ArrayList formItems;
				formItems = (ArrayList) map.get(decode(4, 8, new char[]{}, 136, true).intern());
				// The tag's "MleapDataType" entry supplies the parent layout, layout context and
				// position values; it is later cast to ContactListType, so any other subtype
				// throws.
				layout = (RelativeLayout) ((MleapDataTypeAbstract) ((HashMap) view.getTag()).get("MleapDataType")).parentView;
				listItems = ((MleapDataTypeAbstract) ((HashMap) view.getTag()).get("MleapDataType")).layoutContext;
				positions = ((MleapDataTypeAbstract) ((HashMap) view.getTag()).get("MleapDataType")).values;
				contactList = ((HashMap) view.getTag()).get("MleapDataType");
				((ContactListType) contactList).setFbList(SocialBroadCastReceiver.fbNameList);
				((ContactListType) contactList).setValueList(SocialBroadCastReceiver.valueList);
				((ContactListType) contactList).setFbNameList(this.fbNames);
				if (view instanceof ListView) {
					FormListAdapter adapter = new FormListAdapter(context, true, this.fbNameList, formItems,
							formContext, listItems, activity, layout, positions);
					((ListView) view).setAdapter(adapter);
				}
			} else {
				SessionManager.showDialog();
				// The array needs at least three entries, with the name at 0, the id at 1 and the
				// image at 2; a shorter array throws out of bounds.
				String data[] = intent.getExtras().getStringArray(decode(21, 26, new char[]{}, 132, false).intern());
				fbUserInfo = new HashMap();
				fbUserInfo.put("FBUSERID", data[1]);
				fbUserInfo.put("FBUSERIMAGE", data[2]);
				fbUserInfo.put("FBUSERNAME", data[0]);
				// Entries are appended with no duplicate check.
				valueList.add(data[1]);
				fbNames.add(data[0]);
				fbNameList.add(fbUserInfo);
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
	}

	// Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
	private static String decode(int rotation, int length, char[] encoded, int offset, boolean reverse) {
		if (encoded.length < length) {
			return ""; // empty table: nothing to decode
		}
		char[] chars = new char[length];
		// Each char is encoded[i] + offset - charOffset, so encoded 10 with offset 100 gives 78.
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encoded[i] + offset);
			chars[i] -= charOffset;
		}
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			// Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab;
			// rotation must not exceed length.
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
		}
		char[] result;
		// Reversal runs after rotation, so cdeab comes out as baedc.
		if (reverse) {
			result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = chars[length - i - 1];
			}
		} else {
			result = chars;
		}
		return new String(result);
	}

	static void initCharOffset() {
		charOffset = 32;
	}

}
