package com;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * The app's own names: the authority its downloaded files are shared under.
 */
public class AppInfo {

	public static String getAuthority(Context context) {
		return context.getPackageName() + ".provider";
	}

	// The values as a read-only collection, in the order given.
	public static <T> Collection<T> of(T... values) {
		return Collections.unmodifiableCollection(Arrays.asList(values));
	}
}
