/*
 * Builds a main screen's menu bar and the menu panel behind it from the static ActivityStateHolder
 * menu tree. getView must run first: it creates the grid and list held in menuGrid and menuList
 * and the container they sit in, and wires listener objects to the buttons and items. Leaf entries
 * of the tree become grid items tagged with their key; parent entries become items tagged with a
 * list of rows. The static access methods let other classes of the package read and set the
 * private fields.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * The menu view a main screen builds over its content (MainActivity, DashboardActivity).
 */
public class CaptchaView {
	Context context;
	int[] bounds;
	RelativeLayout container;
	RelativeLayout contentLayout;
	ApiRequest styleSheet;
	private BaseActivity activity;
	private ActivityStateHolder session = ActivityStateHolder.getInstance();
	Dialog dialog;
	FieldDescriptor scaler;
	FormEntry popup;
	View clickedView;
	ListView listView;
	View refreshResult;
	View sequenceNumber;
	private ListView menuList;
	private View menuGrid;
	private ExpandableListView subList;

	public CaptchaView(Context context, int[] bounds, RelativeLayout container, RelativeLayout contentLayout,
			ApiRequest styleSheet, BaseActivity activity) {
		this.context = context;
		this.bounds = bounds;
		this.contentLayout = contentLayout;
		this.styleSheet = styleSheet;
		this.activity = activity;
		// The scaler is built once, from the bounds given here.
		scaler = new FieldDescriptor(bounds);
	}

	static RelativeLayout access$100(CaptchaView view) {
		// Needs popup to be set first, or this throws NullPointerException.
		return view.popup.getLayout();
	}

	static ListView access$300(CaptchaView view) {
		return view.menuList;
	}

	static ApiRequest access$800(CaptchaView view) {
		return view.styleSheet;
	}

	static View access$1100(CaptchaView view) {
		// Gives the same list as access$1400, typed as a plain View.
		return view.subList;
	}

	static View access$1200(CaptchaView view) {
		return view.menuGrid;
	}

	static ExpandableListView access$1400(CaptchaView view) {
		return view.subList;
	}

	static void access$1500(CaptchaView view, ExpandableListView list) {
		view.subList = list;
	}

	static void access$1800(CaptchaView view, ViewGroup item) {
		view.clearSelected(item);
	}

	void markSelected(ViewGroup item) {
		item.setSelected(true);
	}

	private void clearSelected(ViewGroup item) {
		item.setSelected(false);
	}

	boolean isValid() {
		// True only once listView has been set; nothing in this class sets it.
		return listView != null;
	}

	/** Back from a sub-list to the menu grid. */
	void refresh() {
		refreshResult.setVisibility(View.INVISIBLE);
		sequenceNumber.setVisibility(View.VISIBLE);
	}

	/** Closes the menu popup. */
	public void reset() {
		if (popup != null) {
			popup.dismiss();
		}
	}

	static Context access$000(CaptchaView view) {
		return view.context;
	}

	static BaseActivity access$1000(CaptchaView view) {
		return view.activity;
	}

	static ActivityStateHolder access$900(CaptchaView view) {
		return view.session;
	}

	public void onBackPressed() {
		activity.finish();
	}

	/**
	 * The menu bar: its menu button opens the popup of the menu tree's entries (a screen opens from its
	 * grid item, a parent's entries fill the list); its logoff button asks for confirmation first.
	 */
	public View getView() {
		RelativeLayout bar = new RelativeLayout(context);
		Button menu = new Button(context);
		menu.setOnClickListener(new PopupOpenListener(this));
		bar.addView(menu);
		Button logoff = new Button(context);
		logoff.setId(DialogText.getLogoffId());
		logoff.setOnClickListener(new LogoffButtonListener(this));
		// The logoff button is pinned to the bar's right edge; the menu button keeps the default
		// top-left place.
		RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bar.addView(logoff, right);
		LinearLayout grid = new LinearLayout(context);
		for (Object key : ActivityStateHolder.menuTree.keySet()) {
			Object entry = ActivityStateHolder.menuTree.get(key);
			RelativeLayout item = new RelativeLayout(context);
			TextView label = new TextView(context);
			item.addView(label);
			grid.addView(item);
			// A non-map entry is a leaf: its value becomes the label text and its key the item's
			// tag.
			if (!(entry instanceof Map)) {
				label.setText(String.valueOf(entry));
				item.setTag(key);
				item.setOnClickListener(new DeferredClickListener(this));
				continue;
			}
			// For a parent, each nested map's entries except "Label" become "key~value" rows; e.g.
			// entry {Label=Reports, g1={Label=X, daily=Daily}} gives rows [daily~Daily] and label
			// Reports. Values of the entry that are not maps, its own Label included, are skipped
			// here.
			ArrayList rows = new ArrayList();
			for (Object group : ((Map) entry).values()) {
				if (group instanceof Map) {
					for (Object view : ((Map) group).keySet()) {
						if (!"Label".equals(view)) rows.add(view + "~" + ((Map) group).get(view));
					}
				}
			}
			label.setText(String.valueOf(((Map) entry).get("Label")));
			item.setTag(rows);
			item.setOnClickListener(new ListClickListener(this));
		}
		// Kept in fields for the accessors; the grid and list sit in container, not in the
		// returned bar.
		menuGrid = grid;
		menuList = new ListView(context);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(grid);
		column.addView(menuList);
		container = new RelativeLayout(context);
		container.addView(column);
		return bar;
	}
}
