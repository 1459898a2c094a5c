package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the activity that the connection and server error dialogs show on, and restarts or
 * reconnects it from their buttons.
 */
public class DataLoader {

	private static Activity activity;
	private Context context;

	public DataLoader(Context context) {
		this.context = context;
		activity = (Activity) context;
	}

	public static Activity getActivity() {
		return activity;
	}

	static Context getContext(DataLoader loader) {
		return loader.context;
	}

	/** Starts the app again from its launcher. */
	public void restart() {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	/** Opens the current screen again, which sends its request again. */
	public void reconnect() {
		activity.startActivity(activity.getIntent());
		activity.finish();
	}
}
