package com;

import android.content.Context;

/**
 * The app's own names: the authority its downloaded files are shared under.
 */
public class AppInfo {

	public static String getAuthority(Context context) {
		return context.getPackageName() + ".provider";
	}
}
