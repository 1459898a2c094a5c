package com;

import android.content.Context;
import android.content.res.Resources;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public class DialogText {
	
	/**
	 * Shared counters. Every write reduces them modulo 128, so both always stay in 0..127. Every
	 * getter below advances them, so their values depend on the order of all earlier calls.
	 */
	static private int k = 1;
	static private int m = 0;
	
	/**
	 * From the initial state (k = 1, m = 0), one call gives j = 123, so k becomes 123, then j =
	 * 124, so m becomes 124.
	 */
	public static int getListViewId() {
		int j = m + 123;
		k = j % 128;
		j = k + 1;
		m = j % 128;
		return R.id.listView;
	}

	
	public static int getLocatorTypeListId() {
		int j = k + 73;
		m = j % 128;
		j = k + 83;
		m = j % 128;
		return R.id.locatortypelist;
	}

	
	public static int getTitleBarId(final Context context) {
		int j = k + 83;
		m = j % 128;
		if (j % 2 != 0) {
			// null receiver: throws NullPointerException on odd counts
			((DialogText) null).superHashCode();
		}
		return R.id.title_bar;
	}

	
	public static int getTextViewId(final Context context) {
		int j = k + 125;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.textView1;
	}

	
	public static int getImageViewId(final Context context) {
		int j = m + 1;
		k = j % 128;
		j = k + 27;
		m = j % 128;
		if (j % 2 != 0) {
			// null array: throws NullPointerException on odd counts
			int length = ((Object[]) null).length;
		}
		return R.id.imageView1;
	}

	
	public static int getWebViewId(final Context context) {
		int j = k + 79;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.webview;
	}

	
	public static int getWebViewActivityLayoutId(final Context context) {
		int j = k + 35;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		return R.layout.webview_activity;
	}


    public static int getViewChooserId() {
		int j = m + 43;
		k = j % 128;
		j = k + 89;
		m = j % 128;
		return R.id.viewChooser;
	}


	static public int getSeparatorPanelId() {
		int j = k + 75;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = m + 19;
		k = j % 128;
		return R.id.seperatorpanel;
	}


    static public int getBottomSeparatorPanelId() {
        int j = k + 103;
		m = j % 128;
		if (j % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		j = k + 45;
		m = j % 128;
		return R.id.bottomsepratorpanel;
    }
	

	static public int getBottomPanelId() {
		int j = m + 113;
		k = j % 128;
		if (j % 2 == 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.bottompanel;
	}

	static public int getMainPanelId() {
		int j = m + 109;
		k = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return R.id.mainpanel;
	}

	static public int getProgressBarOffersId() {
		int j = k + 91;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = m + 51;
		k = j % 128;
		if (j % 2 == 0) {
			((DialogText) null).superHashCode();
		}
		return R.id.ProgressBaroffers;
	}

	static public int getOffersWebViewId() {
		int j = k + 61;
		m = j % 128;
		j = m + 5;
		k = j % 128;
		if (j % 2 == 0) {
			// throws ArithmeticException on even counts
			int quotient = 32 / 0;
		}
		return R.id.offerswebview;
	}

	static public int getFontReductionIntegerId() {
		int j = k + 93;
		m = j % 128;
		if (j % 2 != 0) {
			((DialogText) null).superHashCode();
		}
		j = k + 91;
		m = j % 128;
		return R.integer.font_reduction;
	}

	static public int getDeleteDrawableId(final Context context) {
		final BitmapLoader bitmapLoader = new BitmapLoader(context);
		int id = bitmapLoader.resolveResourceKind("delete", "drawable");
		int j = m + 13;
		k = j % 128;
		return id;
	}

	static public int getCustomProgressDialogLayoutId() {
		int j = m + 115;
		k = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return R.layout.custom_progress_dialog;
	}
	
	/**
	 * getIdentifier returns 0 when the package has no raw resource with this name, so callers must
	 * treat 0 as not found. The context must be non-null.
	 */
	public static int getRawResourceId(String name, Context context) {
		int j = k + 33;
		m = j % 128;
		// The lookup uses this context's own package name, so only raw resources bundled with this
		// app are found.
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		int identifier = resources.getIdentifier(name, "raw", packageName);
		j = k + 83;
		m = j % 128;
		return identifier;
	}
}
