/*
 * Restores saved screen state onto a rebuilt activity: it replays list and radio selections, loads
 * pending behaviour files, shows stored views in a modal dialog, pushes stored values into views'
 * data-type objects, moves message ids between lists and clears cached lists. restoreViewState
 * stores the config, view ids, context and root group in fields that loadBehaviours reads when it
 * builds each Behaviour, so it must run before loadBehaviours is called directly. Each saved
 * collection is cleared or replaced once applied, so a second restore does not replay it.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ViewStateManager {

	/**
	 * Subtracted from every char after the offset is added in decodeString.
	 */
	private static int charShift = 5;

	/**
	 * These four fields stay null until restoreViewState assigns them.
	 */
	private ApiRequest config;
	private int[] viewIds;
	private ViewGroup rootGroup;
	private Context appContext;
	
	
	public void restoreViewState(BaseActivity activity, Context applicationContext, int[] viewsIds,
			ApiRequest config, ViewGroup rootView) {
	
		this.config = config;
		this.viewIds = viewsIds;
		this.appContext = applicationContext;
		
		this.rootGroup = rootView;
		activity.getLookup();
		// Iterating a copy keeps the loop apart from the activity's lookup map, which is cleared
		// only after every key is handled.
		Map<Object, Object> changes = new HashMap<Object, Object>();

		for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) activity.getLookup()).entrySet()) {
			Object key = entry.getKey();
			changes.put(key, entry.getValue());
		}

		if (!changes.isEmpty()) {
			for (Object key : changes.keySet()) {
				// For a list the value is an item position: with 3 the list selects position 3,
				// builds that item's view with no parent and fires an item click with the id at
				// position 3, so click listeners run as if the user tapped it.
				if (key instanceof ListView) {
					ListView temp = (ListView) key;
					temp.setSelection((Integer) changes.get(key));
					View itemView = temp.getAdapter().getView((Integer) changes.get(key), null, null);

					temp.performItemClick(itemView, (Integer) changes.get(key),
							temp.getItemIdAtPosition((Integer) changes.get(key)));
				} else {
					// spinners are not restored here
					if (!(key instanceof Spinner)) {

						// For a radio group the value is a child index and that child is clicked;
						// the group's parent must be a RelativeLayout or the cast throws, and the
						// group is skipped only when both it and its parent are GONE.
						if (key instanceof RadioGroup) {
							RadioGroup radio = (RadioGroup) key;
							RelativeLayout parent = (RelativeLayout) radio.getParent();
							// skip radio groups that are hidden together with their parent
							if (View.GONE == parent.getVisibility()) {
								if (View.GONE == radio.getVisibility()) {
									continue;
								}
							}
							radio.getChildAt((Integer) changes.get(key)).performClick();
						}
					}
				}
			}
			activity.getLookup().clear();
		}

		// A non-null pending list triggers loading, after which the records are replaced by an
		// empty list.
		if (activity.getPending() != null) {
			loadBehaviours(activity, applicationContext);
			activity.setRecords(new ArrayList<Behaviour>());
		}

		if (activity.getAttributes2() != null) {
			showModalDialog(activity, applicationContext);
		}
		Logger.debug("Debug", decodeString(4, 20, new char[]{}, 105, false).intern());
		if (activity.getInputParams() != null && !activity.getInputParams().isEmpty()) {
			Logger.debug("Debug", decodeString(8, 9, new char[]{}, 100, true).intern());
			// The literal empty flag selects the setValueIndexFromPostProcessor branch in
			// applyMleapValues.
			applyMleapValues(activity.getInputParams(), activity,"");
			activity.setParams(new HashMap<String, Object>());
		}

		if ((activity.getCache() != null && !activity.getCache().isEmpty())) {
			Logger.debug("Debug", decodeString(4, 9, new char[]{}, 100, true).intern());
			applyMleapValues((HashMap<String, Object>) activity.getCache(),
					activity, decodeString(1, 2, new char[]{'\b', '\ufff9'}, 117, false).intern());
			activity.getCache().clear();

		}


		// For each entry, its message ids come from the summary map, which must hold a list for
		// every entry. Ids also found in the previous messages move to the copy: previous [a, b]
		// with summary [b, c] leaves [a] and adds b to the copy.
		ArrayList<String> previousmessages = (ArrayList<String>) activity.getRecords2();
		ArrayList<String> copyMessages = (ArrayList<String>) activity.getMessages();

		if (activity.getEntries() != null && activity.getEntries().size() > 0) {
			ArrayList<String> entries = (ArrayList<String>) activity.getEntries();
			ArrayList<String> tobeRemovedFromEntries = new ArrayList<String>();
			for (String ent : entries) {
				ArrayList<String> msgIds = (ArrayList<String>) activity.getSummary().get(ent);
				for (String msgId : msgIds) {
					if (previousmessages.contains(msgId)) {
						previousmessages.remove(msgId);
						copyMessages.add(msgId);

					}
				}
			}
		}

		// Both lists are written back even when there were no entries.
		activity.setEntries(previousmessages);
		activity.setQueue(copyMessages);

		if (activity.getProperties() != null && activity.getProperties().size() > 0) {
			for (String key : ((Map<String, Object>) activity.getProperties()).keySet()) {
				ActivityHelper.clearCachedList(key, activity);
			}
		}
	
	}

	/**
	 * Each non-empty file name is loaded by a new Behaviour unless it contains the decoded marker.
	 * An exception on one file is logged and the loop goes on to the next.
	 */
	public void loadBehaviours(BaseActivity activity, Context applicationContext) {
		for (String fileName : (ArrayList<String>) activity.getPending()) {

			try {

				if (!ActivityHelper.isEmpty(fileName)) {

					if (fileName.contains(decodeString(9, 11, new char[]{}, 111, false).intern()))
					{
						continue;
					} else {
						Behaviour behav = new Behaviour(appContext, viewIds, config, rootGroup);
						behav.loadBehaviour(fileName, activity);

					}

				}
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}

		}

	}

	/**
	 * Builds a full-size layout whose background comes from a configured colour property and adds
	 * each stored view to it. Before a view is added, the decoded key in its tag map is set to the
	 * empty string. The dialog is shown and added to the activity's queue.
	 */
	public void showModalDialog(final BaseActivity activity, Context context) {
		Hashtable<?, ?> attributes = activity.getAttributes2();
		if (attributes != null && attributes.size() > 0) {
			RelativeLayout layout = new RelativeLayout(context);

			layout.setBackgroundColor(Color.parseColor(ActivityHelper.getProperty("PARAM.VALUE.MODALDIALOGBACKGROUNDCOLOR",context)));
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			layout.setLayoutParams(param);
			Enumeration<?> en = attributes.keys();
			while(en.hasMoreElements()) {
				View v = (View) attributes.get(en.nextElement());
				HashMap<String,String> map = null;
				// A tag that is null or not a HashMap throws here; the error is logged and a new
				// map is created instead.
				try {
					map = (HashMap<String,String>)v.getTag();
					if(!ActivityHelper.isEmpty(map.get(decodeString(8, 9, new char[]{}, 109, false).intern()))){
						if(map.get(decodeString(8, 9, new char[]{}, 109, false).intern()).equals("")) {
							continue;
						}
					}
					

				} catch (Exception e) {
					Logger.error(Log.getStackTraceString(e));
					map = new HashMap<String,String>();
				}
				map.put(decodeString(8, 9, new char[]{}, 109, false).intern(), "");
				// Android's addView throws if the view already has a parent, so the stored views
				// must be detached.
				layout.addView(v);
			}
			LayoutDialog dialog = new LayoutDialog(context,activity, layout);
			dialog.show();
			activity.getQueue().add(dialog);
		}
	}


    /**
     * Each key names a view found through ActivityHelper.findViewByKey. Its tag map holds the
     * object under "MleapDataType", which receives the entry's value, and that value must be a
     * String. A flag other than the empty string selects setIndexFromPostProcessor.
     */
    private void applyMleapValues(HashMap<String, Object> names, BaseActivity activity, String flag) {

        final Set entries = names.entrySet();

        Iterator entriesIterator = entries.iterator();

      while (entriesIterator.hasNext()) {

            final Map.Entry mapEntry = (Map.Entry) entriesIterator.next();
            String name = (String) mapEntry.getKey();
            final HashMap<String,Object> properties = (HashMap<String,Object>)ActivityHelper.findViewByKey(name,activity).getTag();
            MleapDataTypeAbstract cdta = ((MleapDataTypeAbstract)properties.get("MleapDataType"));
            Logger.debug("Debug","Name of vi" + mapEntry.getKey());
            if(!"".equalsIgnoreCase(flag)){
                cdta.setIndexFromPostProcessor((String)names.get(mapEntry.getKey()));
            }else{
                Logger.debug("Debug","Value of vi" + names.get(mapEntry.getKey()));
                cdta.setValueIndexFromPostProcessor((String)names.get(mapEntry.getKey()));
            }
            
        }
    }

	// Rebuilds an encoded string: shifts every char, rotates the result left by
	// the given amount and optionally reverses it.
	private static String decodeString(int rotation, int length, char[] chars, int offset, boolean reverse) {
		if (chars.length == 0) return ""; // empty table: nothing to decode
		// chars must hold at least length entries and rotation may not exceed length, or the
		// copies go out of bounds.
		char[] shifted = new char[length];
		for (int i = 0; i < length; i++) {
			// The cast wraps the sum modulo 65536.
			shifted[i] = (char) (chars[i] + offset);
			shifted[i] -= charShift;
		}
		// With length 5 and rotation 2, "abcde" becomes "cdeab": the first two chars move to the
		// tail and the other three move to the front.
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(shifted, 0, copy, 0, length);
			int tail = length - rotation;
			System.arraycopy(copy, 0, shifted, tail, rotation);
			System.arraycopy(copy, rotation, shifted, 0, tail);
		}
		if (!reverse) {
			return new String(shifted);
		}
		char[] reversed = new char[length];
		for (int i = 0; i < length; i++) {
			reversed[i] = shifted[length - i - 1];
		}
		return new String(reversed);
	}

}
