package com;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * Helper class for handling information and operations across different activities.
 */
public class ActivityHelper {
    static int sequenceIndex;
    static int stateCounter;
    public static int sharedIndex;
    public static int sharedCount;
    private static char[] buffer;
    private static Properties properties;
    public static String label;
    private static String currentKey;

    private static BaseActivity currentActivity;
    private static ArrayList items;

	/**
	 * Shows the message in red above the view registered under key, sized to that view's width.
	 * That view must implement Styleable, or the cast throws.
	 */
	public static void showErrorPopup(Context context, String key, BaseActivity activity, String status, String message){
		int counter = sequenceIndex;
		// (a & b) + (a | b) equals a + b, so this is sequenceIndex + 11; 5 gives 16.
		int flags = (counter & 11) + (counter | 11);
		stateCounter = flags % 128;
		int parity = flags % 2;
		String aKey = key;
		// Kept in statics for the dismiss listener. A later call overwrites them, so every open
		// popup refocuses the view of the latest key.
		currentKey = aKey;
		BaseActivity act = activity;
		currentActivity = act;
		// The activity's own list is shared, so this entry joins any popups already in it.
		items = act.list;
		View myView = ActivityHelper.findViewByKey(aKey, act);
		final Style s = ((Styleable)myView).getStyle();
		RelativeLayout rl = new RelativeLayout(context);                                            // Parent Layout
		// Read at call time, so a view not yet laid out gives width 0.
		int width = myView.getWidth();
		TableRow.LayoutParams p = new TableRow.LayoutParams(width, TableRow.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(p);
		rl.setBackgroundColor(Color.TRANSPARENT);
		FCTextView mainView = new FCTextView(context, s);                                           // Main TextView
		ScrollView sv = new ScrollView(context);                                                    // For Scrollable Error Message
		mainView.setText(message);
		mainView.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainView.setLayoutParams(params);
		mainView.setTextColor(Color.RED);
		mainView.setGravity(Gravity.CENTER_HORIZONTAL);
		// Same 70-pixel height as passed to FormEntry below; change both together.
		TableRow.LayoutParams scParams = new TableRow.LayoutParams(width, 70);
		sv.setLayoutParams(scParams);
		rl.setGravity(Gravity.CENTER);
		rl.addView(mainView);
		sv.addView(rl);
		FormEntry entry = new FormEntry(context, sv, myView, true, width, 70);
		entry.setPlacement(FormEntry.Placement.TOP);
		items.add(entry);

		entry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            private static int lastState;
            private static int state = 1;

            @Override
            public void onDismiss() {

				int state = this.state;
				// These three lines compute state + 43; state 1 gives 44.
				int shifted = (state | 43) << 1;
				int negated = -((~state & 43) | (state & ~43));
				int sum = (shifted ^ negated) + ((negated & shifted) << 1);
				lastState = sum % 128;
				int sumParity = sum % 2;
            	Iterator it = items.iterator();
				int lS = lastState;
				int count = (lS ^ 97) + ((lS & 97) << 1);
				this.state = count % 128;
				int ratio = count % 2;
            	// Dismissing any one popup dismisses every entry in the list. Items that are not
            	// FormEntry fail the cast and are skipped by the catch.
            	while (it.hasNext()) {
					Object next = it.next();
            		try{
						FormEntry entry = (FormEntry) next;
						int entryState = this.state;
						int index = (entryState & 15) + (entryState | 15);
						lastState = index % 128;
						int iLen = index % 2 != 0 ? 35 : 67;
						View v;
						if (iLen != 35) {
							v = ActivityHelper.findViewByKey(ActivityHelper.currentKey, ActivityHelper.currentActivity);
						} else {
							v = ActivityHelper.findViewByKey(ActivityHelper.currentKey, ActivityHelper.currentActivity);
							// always throws, so this entry is skipped
							int length = ((Object[]) null).length;
						}
						v.requestFocus();
						entry.dismiss();
						int current = this.state;
						int low = current & 15;
						int merged = (current ^ 15) | low;
						int updated = ((low | merged) << 1) - (merged ^ low);
						lastState = updated % 128;
						int updatedParity = updated % 2;
            		} catch (Exception e) {
			            // entries that cannot be handled are skipped
			        }
				}
				int finalState = this.state;
				int mixed = (finalState & ~107) | (~finalState & 107);
				int carry = (finalState & 107) << 1;
				int exitCount = (mixed ^ carry) + ((carry & mixed) << 1);
				lastState = exitCount % 128;
				if (exitCount % 2 != 0) {
					int trap = 98 / 0;
				}
            }
        });
		int current = stateCounter;
		int common = current & 115;
		int doubled = ((current ^ 115) | common) << 1;
		int negatedRest = -((current | 115) & ~common);
		int total = (doubled & negatedRest) + (negatedRest | doubled);
		sequenceIndex = total % 128;
		if (total % 2 == 0) {
			// always throws
			((ActivityHelper) null).hashCode();
		}
	}
}
