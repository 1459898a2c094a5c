/*
 * Turns a list of DOM nodes, delivered as a Handler message, into child views of a container and
 * handles the header nodes named "H" among them. Ordinary nodes pass through
 * ActivityHelper.createDataType and MleapDataTypeAbstract.createObject, and their view is appended
 * to the container. A header node can copy attributes into the shared ActivityStateHolder, start
 * an activity, stop the loop, or clear the container together with the activity's headers and
 * properties. After the loop, saved view state is restored, both dialogs are dismissed, and an
 * action id of "D" opens the screen that ActivityHelper maps it to.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.AnimatedActivity;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * Provides capability to render results from the service on the UI Page.
 * Preferably this should be instantiated as a handler so that it can be used
 * by the thread executing the service call.
 */
public class ResultRenderer extends Handler {

	// Key table used by decodeString
	private static int[] cipherKey = {
			-1893117374,
			488946534,
			-806731655,
			316348052,
			-2026646748,
			1763016937,
			634493195,
			-1179856972,
			-1097557707,
			1463843275,
			255374418,
			1090617527,
			-731169988,
			-946127556,
			393277975,
			-807054976,
			689804236,
			1571094526,
	};
	/**
	 * Target for every view built from the nodes; header nodes may empty it with removeAllViews.
	 */
	private ViewGroup container;
	private BaseActivity activity;
	private Context context;private ApiRequest listener;
	/**
	 * Resource ids passed unchanged to createObject and restoreViewState; the constructors replace
	 * the initial two-element array with the caller's array.
	 */
	private int[] resIds;
	/**
	 * When true, a header node that does not stop the loop also clears the activity's headers and
	 * properties.
	 */
	private Boolean defaultFlag;
	/**
	 * When false, view state is not restored even after a header node was seen.
	 */
	private Boolean enabled;

	private ActivityStateHolder userData;
	private Dialog dialog;
	private String actionId;
	/**
	 * Set once a header node is processed and never reset, so later messages on the same renderer
	 * still count as having had one.
	 */
	private Boolean hasContainerNode;

	/**
	 * Always fails with an exception; use one of the parameterised
	 * constructors instead.
	 */
	@Deprecated
	public ResultRenderer() {
		resIds = new int[2];
		activity = null;
		defaultFlag = true;
		hasContainerNode = false;
		enabled = true;
		userData = ActivityStateHolder.getInstance();
		dialog = null;
		actionId = null;

		// Thirty-two ints decode to 64 chars, of which the first 61 form the message.
		String message = decodeString(new int[] { -1532032533, 1875426302,
				18235956, 1674594987, 1000238272, 1147358442, 171859583,
				-2104127766, -1339747842, -1165715790, -730214851, 33220667,
				2136456244, -159920214, -671758734, -1958760597, -1616638792,
				-160044943, -1680412194, 1331211364, -130004106, -1896643793,
				1559774607, 1066252690, -400074507, 721844748, -1940529695,
				-1234938911, -733594038, -2092492466, 1708473566, 50211825 },
				61).intern();
		// sneakyThrow lets a checked Exception escape a constructor that declares none.
		throw sneakyThrow(new Exception(message));
	}

	/**
	 * Leaves activity null, yet buildViews dereferences activity on its first line, so a renderer
	 * built this way must be given no message.
	 */
	public ResultRenderer(Context context, int[] res, ViewGroup container,
			ApiRequest listener) {
		this.resIds = new int[2];
		this.activity = null;
		this.defaultFlag = true;
		this.hasContainerNode = false;
		this.enabled = true;
		this.userData = ActivityStateHolder.getInstance();
		this.dialog = null;
		this.actionId = null;
		this.context = context;
		this.resIds = res;
		this.container = container;
		this.listener = listener;
	}

	public ResultRenderer(Context context, int[] res, ViewGroup container,
			ApiRequest listener, BaseActivity activity) {
		this(context, res, container, listener);
		this.activity = activity;
	}

	public ResultRenderer(Context context, int[] res, ViewGroup container,
			ApiRequest listener, BaseActivity activity, Dialog prog) {
		this(context, res, container, listener);
		this.activity = activity;
		this.dialog = prog;
	}

	public ResultRenderer(Context context, int[] res, ViewGroup container,
			ApiRequest listener, BaseActivity activity, Boolean defaultFlag) {
		this(context, res, container, listener, activity);
		this.defaultFlag = defaultFlag;
	}

	public ResultRenderer(Context context, int[] res, ViewGroup container,
			ApiRequest listener, BaseActivity activity, Boolean defaultFlag,
			Boolean enabled) {
		this(context, res, container, listener, activity, defaultFlag);
		this.enabled = enabled;
	}

	@Override
	public void handleMessage(final Message message) {

		final ArrayList dataFeed;
		dataFeed = (ArrayList) message.obj;
		buildViews(dataFeed);
	}

	public void buildViews(final ArrayList data) {
		// The activity's own dialog is taken before the loop and dismissed after it, separately
		// from the dialog passed to the constructor.
		Dialog dialog = this.activity.getDialog();
		for (int i = 0; i < data.size(); i++) {
			Node node = (Node) data.get(i);
			if (!node.getNodeName().equals(
"H"
)) {
				try {
					Logger.debug(
"Debug"
,
								">>Going to getMLEAPDataType for node + <"
										+ node.getNodeName() + 
"> in l_container"
				);
				
					MleapDataTypeAbstract mDataType = null;
					mDataType = ActivityHelper.createDataType(
							node.getNodeName(), context);
					
											
					Logger.debug(
"Debug"
,
							">>Going to createObject for node + <"
									+ node.getNodeName()
									+ 
"> in l_container"
					);

					mDataType.createObject(container,
							node, resIds, listener, activity);
					View convertedType = mDataType.getView();
					// A view that createObject already attached is skipped, because adding a view
					// that has a parent throws an IllegalStateException on Android.
					if (null != convertedType && convertedType.getParent() == null) {
						container.addView(convertedType);
					}
					
					Logger.debug(
"Debug"
,
							">>adding node + <" + node.getNodeName()
									+ 
"> in l_container"
					);

				} catch (Exception e) {
					// A failure on one node is logged and the loop moves on to the next node.
					Logger.error(Log.getStackTraceString(e));
				}
			} else {
				hasContainerNode = true;

				if (node.getAttributes().getNamedItem(
"actid"
) != null) {
					actionId = node.getAttributes()
							.getNamedItem(
"actid"
).getNodeValue();

					// Attributes are copied only for action "D"; actionId keeps its value after
					// the loop and picks the screen opened at the end.
					if (actionId.equalsIgnoreCase(
"D"
)) {
						if (!ActivityHelper.isEmpty(node
								.getAttributes().getNamedItem(
"fn"
)
								.getNodeValue())) {
							userData.title = node
									.getAttributes().getNamedItem(
"fn"
)
									.getNodeValue();

						}

						if (!ActivityHelper.isEmpty(node
								.getAttributes().getNamedItem(
"fn"
)
								.getNodeValue())) {
							userData.subtitle = node
									.getAttributes()
									.getNamedItem(decodeString(new int[] {
											2106264447, 1468106502 }, 2)
											.intern())
									.getNodeValue();
						}
						
						if (!ActivityHelper.isEmpty(node
								.getAttributes()
								.getNamedItem(
"lf"
).getNodeValue())) {
							userData.description = node
									.getAttributes()
									.getNamedItem(
"lf"
).getNodeValue();

						}
						
						if (!ActivityHelper.isEmpty(node
								.getAttributes()
								.getNamedItem(
"tz"
).getNodeValue())) {
							userData.serverDateTime = node
									.getAttributes()
									.getNamedItem(
"tz"
).getNodeValue();
						}

						if (node.getAttributes().getNamedItem(
"ut"
) != null) {
							if (!ActivityHelper.isEmpty(node
									.getAttributes()
									.getNamedItem(
"ut"
).getNodeValue())) {
								userData.userType = node
										.getAttributes()
										.getNamedItem(
"ut"
).getNodeValue();

							}

							// The extra carries userData.userType, which keeps its earlier
							// value when "ut" is not copied above.
							Intent intent = new Intent();
							intent.putExtra(
"USER_TYPE"
,
									userData.userType);
							// The activity to start is looked up through a property read from
							// context; the intent carries the user type as its only extra.
							ActivityHelper ps = ActivityHelper.of(activity,
									ActivityHelper
											.getProperty(decodeString(new int[] {
													869275770, -1075297497,
													1712329672, 254849970,
													-1750652355, -2056510299,
													1174485056, 520438047,
													1523091978, 1346387401 },
													19).intern(),
													context));
							ps.launchWith(intent);
						}
					}
				}
				
				// Every header node needs a "t" attribute, and an "er" attribute whenever "t" is
				// neither "0" nor empty; otherwise getNodeValue is called on null.
				String temp = node.getAttributes().getNamedItem(
"t"
).getNodeValue();
				if (!temp.equals(
"0"
)){
					temp = node.getAttributes().getNamedItem(
"t"
).getNodeValue();
					Node error=  node.getAttributes().getNamedItem(
"er"
);
					if(!temp.equals(
""
)){				
					if(!error.getNodeValue().equals(
"true"
))
						{
									// a header that is not flagged as an error stops the rendering loop
									break;

						}}}
											
				// Views added for earlier nodes in the same list are removed here; only nodes
				// after this header stay visible.
				container.removeAllViews();

			if(defaultFlag){
				Hashtable headers = activity.getHeaders();
				headers.clear();

				activity.setConfig(headers);

				Hashtable properties =
				 activity.getProperties();
				// Properties may be null, in which case only the headers are cleared.
				if(properties!=null){
				properties.clear();

				activity.setProperties(properties);

				}
				
				ActivityHelper.clearActivityData(activity);
			}

			}
		}
		// Restoring runs only after at least one header node, and any failure is logged rather
		// than thrown.
		if (hasContainerNode && enabled) {
			try {
				ViewStateManager vsm = new ViewStateManager();
				vsm.restoreViewState(activity, context, resIds, listener,
						container);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
		if (dialog!=null){
			dialog.dismiss();
		}
	
		if(this.dialog!=null){
			this.dialog.dismiss();
		}
		if(!ActivityHelper.isEmpty(actionId)){
			if(actionId.equalsIgnoreCase(
"D"
)){
		try {
			// The class name comes from ActivityHelper.getActivityScreen; FLAG_ACTIVITY_CLEAR_TOP
			// brings an existing instance of that screen forward instead of stacking a new one.
			Intent intent = new Intent(context, Class.forName(ActivityHelper.getActivityScreen(actionId, context)));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((AnimatedActivity)activity).launch(intent, context);
		} catch (ClassNotFoundException e) {
			Logger.error(Log.getStackTraceString(e));
		}}
	}
	}

	private static String decodeString(int[] data, int length) {
		char[] block = new char[4];
		// Each pair of ints yields four chars, so the output is twice as long as data; data must
		// have an even length, and length must not exceed the output size. Example: two ints give
		// four chars, and a length of 2 keeps the first two.
		char[] out = new char[data.length << 1];
		// The key table is cloned so BlockMixer.processBlock cannot alter the shared cipherKey.
		int[] key = (int[]) cipherKey.clone();
		for (int i = 0; i < data.length; i += 2) {
			// each pair of ints carries four chars
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			BlockMixer.processBlock(block, key, false);
			// The pair starting at index i fills output slots 2i to 2i+3; for example, i = 2 fills
			// slots 4 to 7.
			int pos = i << 1;
			out[pos] = block[0];
			out[pos + 1] = block[1];
			out[pos + 2] = block[2];
			out[pos + 3] = block[3];
		}
		return new String(out, 0, length);
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure removes the cast to T, so any throwable is rethrown unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
