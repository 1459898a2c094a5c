/*
 * Builds a table container from a DOM node and wires it into the hosting BaseActivity's shared
 * maps. createObject must run first: it stores the parent context, activity, node and loader,
 * reads the node's attributes, and takes shared maps from the activity. getView then builds one of
 * two things. It either builds a view flipper, or a linear or relative container, optionally
 * wrapped in a scroll view; it renders the child nodes through ResultRenderer and registers the
 * view under this table's label. resetView and resetWithLabels find views by key and reset the
 * data type stored under "MleapDataType" in each view's tag map. Branch-locator tables subscribe
 * to location updates and send one request, on a worker thread, for the first fix.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCViewFlipper;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ResultRenderer;
import com.ActivityHelper;
import com.LocationUpdateListener;
import com.LocationBroadcaster;
import com.Logger;
import com.CharArrayDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TableType extends MleapDataTypeAbstract implements
		LocationUpdateListener {
	private String css;
	private String label;
	private ActivityStateHolder session;
	private ApiRequest loader;
	BaseActivity activity;
	/**
	 * Size array handed unchanged to the ResultRenderer that builds the child views.
	 */
	private int[] sizes;
	Context context;
	private String layoutKind;
	private String parentId;
	private boolean scrollable;
	private boolean active;
	ViewGroup contentView;
	private ViewGroup targetView;
	/**
	 * Map taken from activity.getProperties(); one layout kind parks contentView here under the
	 * label instead of returning it.
	 */
	private Hashtable viewTable;
	/**
	 * Map taken from activity.getAttributes2(), shared with the activity rather than owned by this
	 * table.
	 */
	private Hashtable viewsByName;
	private boolean atmBranch;
	private static long cipherKey = 1699305481041843224L;
	private ViewGroup parentView2;
	private Node configNode;
	private String valueKey;
	/**
	 * Stays false until the first branch-locator request is started, so later location fixes send
	 * nothing.
	 */
	private Boolean locationSent;
	/**
	 * Created only on the flipper path of getView; the handler dereferences it, so no message may
	 * be sent before that path has run.
	 */
	FCViewFlipper flipper;
	/**
	 * Built in the constructor; the no-argument Handler binds to the looper of the constructing
	 * thread, so messages are handled on that thread.
	 */
	Handler handler;

	public TableType() {
		targetView = null;
		session = ActivityStateHolder.getInstance();
		contentView = null;
		activity = null;
		configNode = null;
		loader = null;
		active = true;
		parentId = null;
		scrollable = false;
		atmBranch = false;
		valueKey = null;
		locationSent = false;
		// Message.what is used as the flipper child index; the touch listener in getView always
		// sends 0, returning to the first child.
		handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				flipper.setDisplayedChild(message.what);
			}
		};
	}

	/**
	 * Fills every field that getView reads. An exception during parsing is logged and the partly
	 * initialised object is still returned, so later calls can meet null fields.
	 */
	@Override
	public TableType createObject(ViewGroup parent, Node node, int[] sizes,
			ApiRequest loader, BaseActivity activity) {
		try {
			parentView2 = parent;
			this.context = parent.getContext();
			this.sizes = sizes;
			this.activity = activity;
			this.configNode = node;
			this.loader = loader;

			NamedNodeMap attributes = node.getAttributes();
			if (attributes.getNamedItem("") != null)
				setCss(attributes.getNamedItem("").getNodeValue());

			// The scroll flag is changed only when the attribute equals one of two configured
			// values; any other value leaves the constructor's false.
			if (attributes.getNamedItem(decryptString(new char[]{}).intern()) != null) {
				Node scrollItem = attributes.getNamedItem(decryptString(new char[]{}).intern());
				if (scrollItem.getNodeValue().equals("")) {
					setScrollable(true);
				} else if (attributes.getNamedItem(decryptString(new char[]{}).intern())
						.getNodeValue().equals("")) {
					setScrollable(false);
				}
			}

			if (attributes.getNamedItem("") != null)
				valueKey = attributes.getNamedItem("").getNodeValue();

			if (attributes.getNamedItem("") != null) {
				String branchType = attributes.getNamedItem("").getNodeValue();
				if (branchType.equalsIgnoreCase("")) {
					setAtmBranch(true);
					// Registers for location callbacks so that onLocationUpdate can send the
					// branch request.
					LocationBroadcaster.subscribe(this);
				} else {
					setAtmBranch(false);
				}
			}

			if (attributes.getNamedItem("") != null)
				label = attributes.getNamedItem("").getNodeValue();

			if (attributes.getNamedItem("pid") != null)
				parentId = attributes.getNamedItem("pid").getNodeValue();

			if (attributes.getNamedItem("") != null)
				layoutKind = attributes.getNamedItem("").getNodeValue();

			// css is still null here if its attribute was absent, and the descriptor is looked up
			// with that value.
			attributeParser = loader.getDescriptor(css);
			// Tables nested under a parent id are parsed with parseAttributes; top-level ones use
			// parseAttributesWithFlag with false.
			if (ActivityHelper.isEmpty(parentId) == false) {
				parseAttributes(attributes, ActivityHelper
						.isRtlLanguage(context));
			} else {
				parseAttributesWithFlag(attributes, ActivityHelper
						.isRtlLanguage(context), false);
			}

			// These are the activity's own maps; getView writes into them, which is why
			// createObject has to come first.
			viewsByName = this.activity.getAttributes2();
			viewTable = this.activity.getProperties();
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		return this;
	}

	/**
	 * Resets every view reachable from this table. First it resets each view whose key maps to a
	 * label listed in the summary under this table's label; then it resets each child table that
	 * getView recorded in extras under that label. The summary must hold a list for the label,
	 * because the first loop does not check for null.
	 */
	public void resetWithLabels() {
		HashMap summary = activity.getSummary();
		ArrayList<String> labels = (ArrayList<String>) summary.get(label);
		ArrayList<String> vals;
		vals = (ArrayList<String>) activity.getExtras().get(label);

		for (String lab : labels) {
			ArrayList<String> keys = ActivityHelper.findKeysByValue(lab, activity);
			for (String key : keys) {
				HashMap tag = (HashMap) ActivityHelper.findViewByKey(key, activity).getTag();
				((MleapDataTypeAbstract) tag.get("MleapDataType")).resetView();
			}
		}

		if (vals != null) {
			for (String val : vals) {
				View view = ActivityHelper.findViewByKey(val, activity);
				MleapDataTypeAbstract root = (MleapDataTypeAbstract)
						((HashMap) view.getTag()).get("MleapDataType");
				root.resetView();
			}
		}
	}

	/**
	 * Requires contentView, so getView must have taken a non-flipper path first. After the
	 * label-driven reset it resets each tagged direct child except labels; children without a tag
	 * are skipped.
	 */
	@Override
	public void resetView() {
		int childCount = contentView.getChildCount();

		ArrayList<String> labels = (ArrayList<String>)
				activity.getSummary().get(label);
		ArrayList<String> vals;
		vals = (ArrayList<String>)
				activity.getExtras().get(label);

		for (String lab : labels) {
			resetViewsFor(ActivityHelper.findKeysByValue(lab, activity));
		}

		for (int i = 0; i < childCount; i = i + 1) {
			View view = contentView.getChildAt(i);
			Object tag = view.getTag();
			if ((HashMap) tag != null) {
				MleapDataTypeAbstract root = (MleapDataTypeAbstract)
						((HashMap) view.getTag()).get("MleapDataType");
				if (root instanceof LabelType == false)
					root.resetView();
			}
		}
	}

	/**
	 * The parameter shadows the label field; each entry is used as a view key. Views that are not
	 * found are skipped, and a found view must carry a tag map holding its data type.
	 */
	private void resetViewsFor(ArrayList<String> labels) {
		for (String label : labels) {
			//for each label, find the value
			View view = ActivityHelper.findViewByKey(label, activity);

			if (view != null && session.locked == true) {
				// a locked session only resets hidden views
				if (view.getVisibility() == View.GONE) {
					MleapDataTypeAbstract root = (MleapDataTypeAbstract)
							((HashMap) view.getTag()).get("MleapDataType");
					if (root instanceof LabelType == false) {
						root.resetView();
					}
				}
			} else if (view != null) {
				// otherwise only visible views are reset
				if (view.getVisibility() == View.VISIBLE) {
					MleapDataTypeAbstract root = (MleapDataTypeAbstract)
							((HashMap) view.getTag()).get("MleapDataType");
					if (root instanceof LabelType == false) {
						root.resetView();
					}
				}
			}
		}
	}

	@Override
	public void disableView() {

	}

	@Override
	public void enableView() {

	}

	/**
	 * Which path runs depends on layoutKind, parentId and scrollable. A null return means the view
	 * was stored in an activity map or added to its parent here, so the caller has nothing to
	 * attach.
	 */
	@Override
	public View getView() {
		if ("".equalsIgnoreCase(layoutKind)) {
			flipper = new FCViewFlipper(context);
			// The flipper's height comes from the parsed hIndex, while its width fills the parent.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, hIndex);
			flipper.setLayoutParams(lp);
			flipper.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					Message m = new Message();
					m.what = 0;
					handler.sendMessage(m);
					return true;
				}
			});
			targetView = (ViewGroup) ActivityHelper.
					findViewByKey(parentId, activity);

			// A flipper whose parent key is not found is still returned, but it is not attached.
			if (targetView != null)
				targetView.addView(flipper);
			if (ActivityHelper.isEmpty(label) == false)
				ActivityHelper.storeViewId(flipper, activity, label);

			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);
			attachmentList.put("Height", hIndex);
			attachmentList.put("Width", wIndex);
			attachmentList.put(decryptString(new char[]{
			}).intern(), scrollable);
			return flipper;
		}

		if (ActivityHelper.isEmpty(parentId)) {
			// A density of 120 is Android's low-density bucket; there, a top-level table whose
			// value key matches is forced to scroll.
			if (session.screenDensity == 120) {
				if ("".equals(valueKey)) {
					scrollable = true;
				}
			}
		}

		if (ActivityHelper.isEmpty(layoutKind) == false
				&& layoutKind.equalsIgnoreCase("")) {
			contentView = new FCLinearLayout(context, this);
			((FCLinearLayout) contentView).setOrientation(FCLinearLayout.VERTICAL);
		} else {
			contentView = new FCRelativeLayout(context, this);
		}

		ViewGroup group;
		// When scrolling, children go into an inner layout inside a ScrollView inside contentView;
		// otherwise group stays null, so every later use of group is guarded by scrollable.
		if (scrollable) {
			if (ActivityHelper.isEmpty(layoutKind) == false
					&& layoutKind.equalsIgnoreCase("")) {
				ScrollView mScrollView = new ScrollView(context);
				mScrollView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				linearLayout.setBackgroundColor(Color.TRANSPARENT);
				mScrollView.addView(linearLayout);
				group = linearLayout;
				contentView.addView(mScrollView);
			} else {
				ScrollView mScrollView = new ScrollView(context);
				mScrollView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				RelativeLayout mRelativeLayout = new RelativeLayout(context);
				mRelativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				mRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
				mScrollView.addView(mRelativeLayout);
				group = mRelativeLayout;
				contentView.addView(mScrollView);
			}
		} else {
			group = null;
		}

		activity.setUrl(label);
		ArrayList<String> choices = new ArrayList<String>();
		// Resets the choice list of the activity's current label to empty before the children add
		// theirs.
		activity.setChoices(activity.getLabel(), choices);
		//Now update parent table saying that so and so has a label here
		if (ActivityHelper.isEmpty(parentId) != true) {
			ArrayList<String> vals = (ArrayList<String>) activity.getExtras().get(parentId);

			if (vals == null) {
				vals = new ArrayList<String>();
			}
			vals.add(label);
			this.activity.putValues(parentId, vals);
		}
		// Makes sure the selected key has a list in extras, then clears it so the selection is
		// consumed by one table only.
		if (ActivityStateHolder.getInstance().selected != null) {
			HashMap extras = activity.getExtras();
			ArrayList<String> vals = (ArrayList<String>) extras.get(ActivityStateHolder.getInstance().selected);
			if (vals == null)
				vals = new ArrayList<String>();
			this.activity.putValues(ActivityStateHolder.getInstance().selected, vals);
			ActivityStateHolder.getInstance().selected = null;
		}
		ArrayList<String> subLabels = new ArrayList<String>();
		if (configNode.hasChildNodes()) {
			ArrayList<String> childLabels = new ArrayList<String>();
			ArrayList<Node> nodes = new ArrayList<Node>();
			HashMap summary = activity.getSummary();
			ArrayList<String> labels = (ArrayList<String>) summary.get(activity.getLabel());
			HashMap options = activity.getTagMap();

			for (int i = 0, j = configNode.getChildNodes().getLength(); i < j; i++) {
				//NOTE: ONLY ONE LEVEL OF CHILDREN have been taken care of
				try {
					// Non-element children such as text nodes have null attributes under DOM, so
					// the call throws here and the catch skips their option handling.
					if (configNode.getChildNodes().item(i).getAttributes().getNamedItem("") != null) {
						Node item = configNode.getChildNodes().item(i);
						// labels is the summary list of the activity's current label; a child
						// value is added to that shared list in place.
						labels.add(item.getAttributes().getNamedItem("").getNodeValue());
						item = configNode.getChildNodes().item(i);
						if (item.getAttributes().getNamedItem("") != null) {
							item = configNode.getChildNodes().item(i);
							String key = item.getAttributes().getNamedItem("").getNodeValue();
							item = configNode.getChildNodes().item(i);
							String value = item.getAttributes().getNamedItem("").getNodeValue();
							options.put(key, value);
						}
					}
				} catch (Exception e) {
					// a child that cannot be read is still passed on to the renderer
				}
				// Every child, readable or not, is passed to the renderer in document order.
				nodes.add(configNode.getChildNodes().item(i));
			}
			activity.setChoices(activity.getLabel(), labels);
			activity.setOptions(options);
			//Now build the views for the child
			ResultRenderer renderer;
			// Children are rendered into the same view that is later registered and tagged under
			// the label.
			if (scrollable) {
				renderer = new ResultRenderer(context, sizes, group, loader, activity, false);
				renderer.buildViews(nodes);
			} else {
				renderer = new ResultRenderer(context, sizes, contentView, loader, activity, false);
				renderer.buildViews(nodes);
			}
		}

		if (ActivityHelper.isEmpty(label) == false) {
			if (!scrollable)
				ActivityHelper.storeViewId(contentView, activity, label);
			else {
				ActivityHelper.storeViewId(group, activity, label);
			}
		}
		// The tag goes on the view registered under the label, so findViewByKey(label).getTag()
		// yields this object; the reset methods rely on that.
		attachmentList = new HashMap<String, Object>();
		attachmentList.put("MleapDataType", this);
		attachmentList.put("Height", hIndex);
		attachmentList.put("Width", wIndex);
		attachmentList.put(decryptString(new char[]{
		}).intern(), scrollable);

		if (scrollable)
			group.setTag(attachmentList);
		else {
			contentView.setTag(attachmentList);
		}
		activity.setSettings(activity.getSettings());
		if ("".equalsIgnoreCase(layoutKind)) {
			viewTable.put(label, contentView);
			unregisterViews();
			return null;
		} else if ("".equalsIgnoreCase(layoutKind) == false) {
			if ("".equalsIgnoreCase(layoutKind)) {
				// The label is added to the activity's entries once, even if getView runs again.
				if (activity.getEntries().contains(label) == false)
					activity.getEntries().add(label);
				unregisterViews();
				// A hidden table starts with visibility GONE; with no parent the caller attaches
				// it, otherwise it is added to the parent found by key.
				if (ActivityHelper.isEmpty(parentId) == true) {
					if (scrollable)
						group.setVisibility(View.GONE);
					else {
						contentView.setVisibility(View.GONE);
					}
					return contentView;
				} else {
					targetView = (ViewGroup) ActivityHelper.
							findViewByKey(parentId, activity);
					if (targetView != null) {
						if (!scrollable) {
							contentView.setVisibility(View.GONE);
						} else {
							group.setVisibility(View.GONE);
						}
						targetView.addView(contentView);
					}
					return null;
				}
			}
			// A table with no parent id is returned for the caller to place; otherwise it adds
			// itself to its parent and returns null.
			if (ActivityHelper.isEmpty(parentId) == true) {
				return contentView;
			}
			targetView = (ViewGroup) ActivityHelper.
					findViewByKey(parentId, activity);
			if (targetView != null) {
				targetView.addView(contentView);
			}
			return null;
		} else {
			viewsByName.put(label, contentView);
			unregisterViews();
			return null;
		}
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public FieldDescriptor getCssAttributes() {
		return attributeParser;
	}

	public boolean isAtmBranch() {
		return atmBranch;
	}

	public void setAtmBranch(boolean atmBranch) {
		this.atmBranch = atmBranch;
	}

	/**
	 * Builds a query string from the named properties, in the form
	 * "&id=locator&range=value&lon=X&lat=Y". With longitude 10.5 and latitude 20.25, it ends
	 * "=10.5&" followed by the latitude name, "=" and "20.25". Only the first fix is sent, because
	 * locationSent is set right after the worker starts.
	 */
	@Override
	public void onLocationUpdate(Location loc) {
		if (isAtmBranch()) {
			StringBuilder data = new StringBuilder("&");
			data.append(ActivityHelper.getProperty(
					"PARAM.NAME.REQUESTID", context)).append("=")
					.append(ActivityHelper.getProperty(
							"PARAM.VALUE.BRANCHLOCATOR", context)).append("&")
					.append(ActivityHelper.getProperty(
							"PARAM.NAME.FLDRANGE", context));
			data.append("=")
					.append(ActivityHelper.getProperty(
							"PARAM.VALUE.RANGE", context)).append("&");
			data.append(ActivityHelper.getProperty(
					"PARAM.NAME.LONGITUDE", context)).append("=");
			data.append(loc.getLongitude())
					.append("&")
					.append(ActivityHelper.getProperty(
							"PARAM.NAME.LATITUDE", context)).append("=")
					.append(loc.getLatitude());
			String input = data.toString();
			if (locationSent == false) {
				runInBackground(input);
				locationSent = true;
			}
		}
	}

	/**
	 * Each call starts a new thread; the runnable receives this table and the query string, and
	 * reaches the context and handler through the static accessors below.
	 */
	private void runInBackground(final String input) {
		Thread worker = new Thread(new TableType$4(this, input));

		worker.start();
	}

	@Override
	public void onProviderDisabled(String arg0) {

	}

	@Override
	public void onProviderEnabled(String arg0) {

	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public void setValues(Node sub) {

	}

	/**
	 * The permuted array's first four chars form a header that is not returned. Each later char is
	 * XORed with the header char at index % 4 and with (index - 4) * cipherKey, narrowed to a
	 * char. For a six-char array, positions 4 and 5 use header chars 0 and 1 with multipliers 0
	 * and 1, and the result has two chars.
	 */
	private static String decryptString(char[] data) {
		char[] value = CharArrayDecoder.permuteChars(cipherKey, data);
		// the tables are empty: yield "" rather than read past the end
		if (value.length < 4) {
			return "";
		}
		for (int start = 4; start < value.length; start++) {
			value[start] = (char) (value[start] ^
					value[start % 4] ^
					(start - 4) * cipherKey);
		}
		return new String(value, 4, value.length - 4);
	}

	/**
	 * Static accessor so the worker runnable can read the context without a field reference.
	 */
	static Context getContext(TableType type) {
		return type.context;
	}

	/**
	 * Static accessor giving the worker runnable the handler, so it can post back to the handler's
	 * thread.
	 */
	static Handler getHandler(TableType type) {
		return type.handler;
	}

	/**
	 * Moves each id listed in the summary under this label from the activity's headers into its
	 * attributes, removing it from headers; the summary must hold a list for the label.
	 */
	private void unregisterViews() {
		Hashtable properties = activity.getHeaders();
		ArrayList<String> viewPropertyIds = (ArrayList<String>) activity.getSummary().get(this.label);
		for (String id : viewPropertyIds) {
			activity.putAttribute(id, properties.get(id));
			properties.remove(id);
		}
	}

}
