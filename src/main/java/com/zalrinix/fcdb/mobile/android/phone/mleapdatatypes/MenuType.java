/*
 * Builds a nested menu tree from XML entry nodes, one node per createObject call; the type has no
 * view of its own. Each call reads several attributes of the node and records the entry's parent
 * view and label in the shared ActivityStateHolder instance. It then files the entry into the
 * static menu map: under a parent key, then a second-level key, then the view key. Entries whose
 * parent is "000" are stored directly as a label string instead. Since every call writes to shared
 * state, call order decides which label is kept when an entry repeats.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;

import java.util.LinkedHashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MenuType extends MleapDataTypeAbstract {
    
    private ActivityStateHolder menuConfig;
    /**
     * Points at the same map as ActivityStateHolder.menuTree, so entries pile up across every
     * instance and call.
     */
    static LinkedHashMap menuMap;
	static {
		menuMap = ActivityStateHolder.menuTree;
	}

    public MenuType() {
        // Takes the shared holder, so the parentViews and menuMap writes below reach every other
        // user of that instance.
        menuConfig = ActivityStateHolder.getInstance();
    }
    
    @Override
	public Object createObject(ViewGroup viewGroup, Node entryItem,
			int[] colors, ApiRequest apiRequest, BaseActivity caller) {
		try {
			NamedNodeMap map = entryItem.getAttributes();
			// A missing attribute makes getNamedItem return null and getNodeValue throw; the catch
			// below logs it, so the node is skipped silently.
			String key = map.getNamedItem("t2").getNodeValue();
			String currentView = map.getNamedItem("r").getNodeValue();
			String previousView = map.getNamedItem("t1").getNodeValue();
			String level2Label = map.getNamedItem("l").getNodeValue();
			String level1Label = map.getNamedItem("l1").getNodeValue();

			// remember the parent view only for entries that carry a level 1 label
			if (level1Label != null && !ActivityHelper.isEmpty(level1Label)
					&& currentView != null && !currentView.equals("")) {
				menuConfig.parentViews.put(currentView, previousView);
			}
			menuConfig.menuMap.put(currentView, level2Label);

			// For example, with parent "A" already holding key "K", the view is added to A → K;
			// without "K", a new second-level map is created under A.
			if (menuMap.containsKey(previousView)) {
				if (((LinkedHashMap) menuMap.get(previousView)).containsKey(key)) {
					// add the entry to the existing second level menu
					LinkedHashMap level2Map = (LinkedHashMap) ((LinkedHashMap) menuMap
							.get(previousView)).get(key);
					// When a view repeats under the same parent and key, the first label stays and
					// later ones are ignored.
					if (!level2Map.containsKey(currentView)) {
						((LinkedHashMap) ((LinkedHashMap) menuMap.get(previousView))
								.get(key)).put(currentView, map.getNamedItem("l")
								.getNodeValue());
					}
				} else {
					// create a new second level menu under the existing parent
					LinkedHashMap<String, String> level2Map = new LinkedHashMap<String, String>();
					// "Label" shares this map with the view keys, so a view named "Label" would
					// replace the heading.
					level2Map.put("Label", map.getNamedItem("l2").getNodeValue());
					level2Map.put(currentView, map.getNamedItem("l").getNodeValue());
					LinkedHashMap previousMap = (LinkedHashMap) menuMap
							.get(previousView);
					previousMap.put(key, level2Map);
				}
			} else {
				LinkedHashMap<String, Object> level1Map = new LinkedHashMap<String, Object>();
				LinkedHashMap<String, String> level2Map = new LinkedHashMap<String, String>();
				if ("000".equalsIgnoreCase(previousView)) {
					// top level entries are stored directly
					Logger.debug("Debug", new StringBuilder("putting for 000==> ")
							.append(currentView).append("   ")
							.append(level2Label).toString());
					menuMap.put(currentView, level2Label);
				} else {
					// If an attribute read here throws, menuMap is left unchanged, but the writes
					// made earlier to parentViews and menuConfig.menuMap remain.
					level2Map.put("Label", map.getNamedItem("l2").getNodeValue());
					level2Map.put(currentView, map.getNamedItem("l").getNodeValue());
					level1Map.put("Label", map.getNamedItem("l1").getNodeValue());
					level1Map.put(key, level2Map);
					menuMap.put(previousView, level1Map);
				}
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		// Always returns null; the call's only effect is the state it changes.
		return null;
	}

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void disableView() {

    }

    @Override
    public void enableView() {

    }

    @Override
    public void resetView() {

    }

    @Override
    public void setValues(Node entryItem) {
    }

}
