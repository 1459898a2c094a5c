/*
 * Builds one accordion button from an XML node. createObject reads the node's attributes and text
 * into fields, looks up a field descriptor from the resulting css, and, when the node has text,
 * tags the parent view group with a map of the parsed values. getView then lazily creates an
 * FCButton whose background, text and gravity depend on type, and enables or disables it by
 * comparing stepNumber with the activity's mode. It records a map of view details as the button's
 * tag. The static counters cursor and nextCursor are shared by every instance, and nearly every
 * method updates them.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActivityHelper;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.BitmapLoader;
import com.FieldDescriptor;
import com.Logger;

import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class AccordionType extends MleapDataTypeAbstract {

	// Counters advanced on every call; their parity selects the branch taken.
	static int cursor = 1;
	static int nextCursor;
	/**
	 * Subtracted from every character that decodeString produces, after the table value and the
	 * diff have been combined.
	 */
	private static int cipherKey = 93;
	private String label;
	Context context;
	private String css;
	private String length;
	private ViewGroup parentGroup;
	private String value;
	/**
	 * Holds the params array given to createObject as the same reference, not a copy; getSession
	 * hands it back out.
	 */
	int[] dimensions;
	ApiRequest valueResolver;
	private Node xmlNode;
	String requestId;
	String tableId;
	private String id;
	private int stepNumber;
	private String type;
	FCRelativeLayout layout;
	private String fieldName;
	/**
	 * A fresh map for each instance; getView fills it with view details and sets it as the
	 * button's tag, and updateTags can swap it for another map.
	 */
	HashMap tagMap;
	FCButton button;
	String targetId;
	private String actionId;
	/**
	 * Stays null unless the matching attribute is present and non-empty; it then holds that value
	 * split on "~", so "a~b~c" gives three parts.
	 */
	private String[] parts;
	BaseActivity activity;
	Hashtable attributeTable;
	private String behaviour;
	private ActivityStateHolder cssHelper;

	/**
	 * Starts every reference field at null except tagMap, which gets its own empty map, and
	 * cssHelper, which comes from the shared ActivityStateHolder instance. createObject must run
	 * before getView, because getView reads context, activity and type.
	 */
	public AccordionType() {
		layout = null;
		fieldName = null;
		tagMap = new HashMap();
		button = null;
		targetId = null;
		actionId = null;
		parts = null;
		activity = null;
		attributeTable = null;
		behaviour = null;
		cssHelper = ActivityStateHolder.getInstance();
	}

	/**
	 * Hands every argument to createObject_2 and returns the same instance that method fills in,
	 * so callers get this object back as an Object.
	 */
	@Override
	public Object createObject(ViewGroup parentView, Node node, int[] params,
			ApiRequest valueResolver, BaseActivity act) {
		int step = cursor + 21;
		nextCursor = step % 128;
		AccordionType result;
		if (step % 2 != 0) {
			result = createObject_2(parentView, node, params, valueResolver, act);
			((AccordionType) null).hashCode();
		} else {
			result = createObject_2(parentView, node, params, valueResolver, act);
		}
		return result;
	}

	/**
	 * Copies the view group, its context, params, resolver and activity into fields, then reads
	 * each optional attribute into its setter. Every attribute is checked for null before its
	 * value is read, so a missing attribute leaves its field unchanged.
	 */
	public AccordionType createObject_2(ViewGroup parentView, Node node,
			int[] params, ApiRequest valueResolver, BaseActivity act) {
		int step = cursor + 55;
		nextCursor = step % 128;
		try {
			if (step % 2 == 0) {
				parentGroup = parentView;
				context = parentView.getContext();
			} else {
				parentGroup = parentView;
				context = parentView.getContext();
				int unused = ((Object[]) null).length;
			}
			dimensions = params;
			this.valueResolver = valueResolver;
			activity = act;
			cursor = (nextCursor + 43) % 128;
			xmlNode = node;
			// Every lookup below reads from this one attribute map. Attributes that are absent
			// return null and are skipped, not treated as empty strings.
			NamedNodeMap attributes = node.getAttributes();

			step = nextCursor + 103;
			cursor = step % 128;
			if (step % 2 != 0) {
				if (attributes.getNamedItem("") != null) {
					setCss(attributes.getNamedItem("").getNodeValue());
					cursor = (nextCursor + 61) % 128;
				}
			} else {
				attributes.getNamedItem("");
				int unused = 80 / 0;
			}

			if (attributes.getNamedItem("") != null) {
				step = nextCursor + 77;
				cursor = step % 128;
				if (step % 2 != 0) {
					setBehaviour(attributes.getNamedItem("").getNodeValue());
				} else {
					setBehaviour(attributes.getNamedItem("").getNodeValue());
					int unused = ((Object[]) null).length;
				}
				nextCursor = (cursor + 39) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				nextCursor = (cursor + 43) % 128;
				setFieldName(attributes.getNamedItem("").getNodeValue());
				cursor = (nextCursor + 25) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				cursor = (nextCursor + 1) % 128;
				String nodeValue = attributes.getNamedItem("").getNodeValue();
				cursor = (nextCursor + 101) % 128;
				setType(nodeValue);
				cursor = (nextCursor + 95) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				nextCursor = (cursor + 1) % 128;
				String nodeValue = attributes.getNamedItem("").getNodeValue();
				step = cursor + 39;
				nextCursor = step % 128;
				if (step % 2 == 0) {
					setValue(nodeValue);
				} else {
					setValue(nodeValue);
					((AccordionType) null).hashCode();
				}
			}

			// The name of the attribute that feeds setLength comes from decodeString. It is
			// interned before the lookup, just as the later decoded keys are.
			String attributeName = decodeString(1, 1, new char[] {}, 208, true);
			step = cursor + 97;
			nextCursor = step % 128;
			boolean hasLength;
			if (step % 2 == 0) {
				hasLength = attributes.getNamedItem(attributeName.intern()) != null;
			} else {
				Node namedItem = attributes.getNamedItem(attributeName.intern());
				int unused = ((Object[]) null).length;
				hasLength = namedItem != null;
			}
			if (hasLength) {
				String key = decodeString(1, 1, new char[] {}, 208, true);
				step = nextCursor + 37;
				cursor = step % 128;
				if (step % 2 != 0) {
					setLength(attributes.getNamedItem(key.intern()).getNodeValue());
				} else {
					setLength(attributes.getNamedItem(key.intern()).getNodeValue());
					((AccordionType) null).hashCode();
				}
				nextCursor = (cursor + 105) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				step = cursor + 25;
				nextCursor = step % 128;
				String nodeValue;
				if (step % 2 == 0) {
					nodeValue = attributes.getNamedItem("").getNodeValue();
				} else {
					nodeValue = attributes.getNamedItem("").getNodeValue();
					int unused = ((Object[]) null).length;
				}
				setLabel(nodeValue);
				nextCursor = (cursor + 53) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				nextCursor = (cursor + 105) % 128;
				String nodeValue = attributes.getNamedItem("").getNodeValue();
				step = cursor + 75;
				nextCursor = step % 128;
				if (step % 2 == 0) {
					setRequestId(nodeValue);
				} else {
					setRequestId(nodeValue);
					int unused = 87 / 0;
				}
				nextCursor = (cursor + 11) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				step = cursor + 103;
				nextCursor = step % 128;
				String nodeValue;
				if (step % 2 == 0) {
					nodeValue = attributes.getNamedItem("").getNodeValue();
				} else {
					nodeValue = attributes.getNamedItem("").getNodeValue();
					((AccordionType) null).hashCode();
				}
				step = nextCursor + 43;
				cursor = step % 128;
				if (step % 2 != 0) {
					setTableId(nodeValue);
				} else {
					setTableId(nodeValue);
					int unused = 39 / 0;
				}
				cursor = (nextCursor + 51) % 128;
			}

			if (attributes.getNamedItem("") != null) {
				nextCursor = (cursor + 21) % 128;
				// An attribute that is present but empty leaves parts null. This differs from most
				// other attributes, which are stored even when empty.
				if (!ActivityHelper.isEmpty(attributes.getNamedItem("").getNodeValue())) {
					step = cursor + 55;
					nextCursor = step % 128;
					String nodeValue;
					if (step % 2 == 0) {
						nodeValue = attributes.getNamedItem("").getNodeValue();
					} else {
						nodeValue = attributes.getNamedItem("").getNodeValue();
						int unused = ((Object[]) null).length;
					}
					parts = nodeValue.split("~");
					cursor = (nextCursor + 51) % 128;
				}
			}

			if (attributes.getNamedItem("") != null) {
				cursor = (nextCursor + 3) % 128;
				String nodeValue = attributes.getNamedItem("").getNodeValue();
				step = cursor + 61;
				nextCursor = step % 128;
				if (step % 2 == 0) {
					setId(nodeValue);
				} else {
					setId(nodeValue);
					int unused = 38 / 0;
				}
				cursor = (nextCursor + 79) % 128;
			}

			// Non-empty text content calls setCss after any css attribute was stored above, so the
			// text wins whenever both exist.
			if (node.getTextContent() != null) {
				nextCursor = (cursor + 105) % 128;
				if (!ActivityHelper.isEmpty(node.getTextContent())) {
					step = nextCursor + 73;
					cursor = step % 128;
					if (step % 2 != 0) {
						setCss(node.getTextContent());
					} else {
						setCss(node.getTextContent());
						int unused = 88 / 0;
					}
				}
			}

			if (attributes.getNamedItem("") != null) {
				step = cursor + 121;
				nextCursor = step % 128;
				try {
					String nodeValue;
					if (step % 2 == 0) {
						nodeValue = attributes.getNamedItem("").getNodeValue();
					} else {
						nodeValue = attributes.getNamedItem("").getNodeValue();
						int unused = ((Object[]) null).length;
					}
					// A numeric value such as "3" sets stepNumber to 3. A value like "abc" makes
					// parseInt throw, and the catch sets stepNumber to 0, which getView treats as
					// always enabled.
					setStepNumber(Integer.parseInt(nodeValue));
					nextCursor = (cursor + 47) % 128;
				} catch (Exception parseError) {
					setStepNumber(0);
				}
			}

			// The lookup uses css only after both the attribute and the text content have had
			// their chance to set it. The descriptor therefore matches the final css value, which
			// may be null if neither source gave one.
			attributeParser = valueResolver.getDescriptor(css);
			step = cursor + 93;
			nextCursor = step % 128;
			boolean hasTarget;
			if (step % 2 == 0) {
				// Passes the attribute map and whether the context's language is right-to-left to
				// the inherited parser, before the tgtid and actid attributes are handled.
				parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
				hasTarget = attributes.getNamedItem("tgtid") != null;
			} else {
				parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
				Node namedItem = attributes.getNamedItem("tgtid");
				((AccordionType) null).hashCode();
				hasTarget = namedItem != null;
			}
			// targetId is set only when tgtid is present and non-empty, so an empty tgtid leaves
			// it null, and a null then goes into the parent's tag map.
			if (hasTarget) {
				String nodeValue = attributes.getNamedItem("tgtid").getNodeValue();
				cursor = (nextCursor + 49) % 128;
				if (!ActivityHelper.isEmpty(nodeValue)) {
					step = nextCursor + 67;
					cursor = step % 128;
					String targetValue;
					if (step % 2 != 0) {
						targetValue = attributes.getNamedItem("tgtid").getNodeValue();
					} else {
						targetValue = attributes.getNamedItem("tgtid").getNodeValue();
						int unused = 73 / 0;
					}
					targetId = targetValue;
					cursor = (nextCursor + 5) % 128;
				}
			}

			if (attributes.getNamedItem("actid") != null) {
				cursor = (nextCursor + 89) % 128;
				String nodeValue = attributes.getNamedItem("actid").getNodeValue();
				cursor = (nextCursor + 41) % 128;
				if (!ActivityHelper.isEmpty(nodeValue)) {
					// Logs a decoded prefix followed by the raw actid value before storing it as
					// actionId. This is only done when the value is non-empty.
					StringBuilder builder = new StringBuilder(
							decodeString(23, 37, new char[] {}, 170, false).intern());
					cursor = (nextCursor + 29) % 128;
					String actionValue = attributes.getNamedItem("actid").getNodeValue();
					cursor = (nextCursor + 1) % 128;
					Logger.debug("Debug", builder.append(actionValue).toString());
					step = cursor + 107;
					nextCursor = step % 128;
					if (step % 2 == 0) {
						actionId = attributes.getNamedItem("actid").getNodeValue();
					} else {
						actionId = attributes.getNamedItem("actid").getNodeValue();
						int unused = ((Object[]) null).length;
					}
				}
			}

			// The parent group's tag map is built only when the node has text content. It holds
			// behaviour, value, fieldName, label, requestId, targetId and actionId, and fields
			// whose attribute was absent go in as null.
			if (node.getTextContent() != null) {
				HashMap map = new HashMap();
				String behaviourValue = behaviour;
				step = nextCursor + 43;
				cursor = step % 128;
				if (step % 2 != 0) {
					map.put("behaviour", behaviourValue);
					map.put("value", value);
				} else {
					map.put("behaviour", behaviourValue);
					map.put("value", value);
					((AccordionType) null).hashCode();
				}
				step = nextCursor + 21;
				cursor = step % 128;
				char[] chars;
				int shift;
				int len;
				if (step % 2 != 0) {
					map.put("fieldName", fieldName);
					chars = new char[] {};
					shift = 2;
					len = 4;
				} else {
					map.put("fieldName", fieldName);
					chars = new char[] {};
					len = 5;
					shift = 4;
				}
				step = nextCursor + 5;
				cursor = step % 128;
				if (step % 2 == 0) {
					map.put(decodeString(shift, len, chars, 10717, false).intern(), label);
				} else {
					map.put(decodeString(shift, len, chars, 206, true).intern(), label);
				}
				String requestKey = decodeString(3, 9, new char[] {}, 198, false).intern();
				step = cursor + 41;
				nextCursor = step % 128;
				if (step % 2 == 0) {
					map.put(requestKey, requestId);
					map.put("tgtid", targetId);
				} else {
					map.put(requestKey, requestId);
					map.put("tgtid", targetId);
					int unused = 26 / 0;
				}
				step = cursor + 97;
				nextCursor = step % 128;
				ViewGroup target;
				if (step % 2 == 0) {
					map.put("actid", actionId);
					target = parentGroup;
				} else {
					map.put("actid", actionId);
					target = parentGroup;
					((AccordionType) null).hashCode();
				}
				step = nextCursor + 45;
				cursor = step % 128;
				if (step % 2 != 0) {
					// This replaces any tag the parent view group had before, so a later
					// AccordionType that parses into the same parent overwrites this map.
					target.setTag(map);
				} else {
					target.setTag(map);
					((AccordionType) null).hashCode();
				}
			}
		} catch (Exception e) {
			// Any exception during parsing is logged with its stack trace and not rethrown. Fields
			// set before the failure keep their values, and the method still returns this.
			Logger.error(Log.getStackTraceString(e));
		}
		step = nextCursor + 29;
		cursor = step % 128;
		if (step % 2 == 0) {
			int unused = 9 / 0;
		}
		return this;
	}

	/**
	 * Returns null when type is null or empty. Otherwise it creates the button on the first call,
	 * styles it by type and attaches a click listener, then applies the enable rules and the tag
	 * map on every call. On later calls the existing button is reused and the listener entry in
	 * the tag map is null, because listener is set only when the button is created.
	 */
	@Override
	public View getView() {
		int step = cursor + 69;
		nextCursor = step % 128;
		if (type != null && !type.equals("")) {
			BitmapLoader loader = new BitmapLoader(context);
			step = cursor + 115;
			nextCursor = step % 128;
			View.OnClickListener listener;
			boolean hasButton;
			if (step % 2 == 0) {
				hasButton = button != null;
			} else {
				FCButton current = button;
				int unused = 60 / 0;
				hasButton = current != null;
			}
			if (hasButton) {
				// The button already exists from an earlier call, so it is not styled again and no
				// new listener is made.
				listener = null;
			} else {
				FCButton newButton = new FCButton(context, this);
				nextCursor = (cursor + 89) % 128;
				button = newButton;
				// The activity's headers are fetched only when the button is first created.
				// getParams returns them later.
				attributeTable = activity.getHeaders();
				nextCursor = (cursor + 15) % 128;
				// type is compared case-insensitively against each constant in turn, and the first
				// match picks the background bitmap. If no branch matches, the button keeps its
				// default look but still gets the listener.
				if ("".equalsIgnoreCase(type)) {
					BitmapDrawable drawable = new BitmapDrawable(loader.loadBitmap(
							decodeString(10, 14, new char[] {}, 198, true).intern(), context));
					cursor = (nextCursor + 61) % 128;
					button.setBackgroundDrawable(drawable);
					nextCursor = (cursor + 69) % 128;
				} else if ("".equalsIgnoreCase(type)) {
					// This branch and the "accord_top" one also put the label on the button and
					// align its text to the left and centered vertically.
					BitmapDrawable drawable = new BitmapDrawable(loader.loadBitmap("accord_btm", context));
					step = cursor + 3;
					nextCursor = step % 128;
					if (step % 2 != 0) {
						button.setBackgroundDrawable(drawable);
						((AccordionType) null).hashCode();
					} else {
						button.setBackgroundDrawable(drawable);
					}
					nextCursor = (cursor + 73) % 128;
					button.setText(label);
					button.setGravity(android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL);
					nextCursor = (cursor + 1) % 128;
				} else if ("".equalsIgnoreCase(type)) {
					BitmapDrawable drawable = new BitmapDrawable(loader.loadBitmap(
							decodeString(9, 15, new char[] {}, 198, true).intern(), context));
					nextCursor = (cursor + 63) % 128;
					button.setBackgroundDrawable(drawable);
					nextCursor = (cursor + 61) % 128;
				} else if ("".equalsIgnoreCase(type)) {
					BitmapDrawable drawable = new BitmapDrawable(loader.loadBitmap("accord_top", context));
					cursor = (nextCursor + 37) % 128;
					button.setBackgroundDrawable(drawable);
					button.setText(label);
					step = cursor + 101;
					nextCursor = step % 128;
					if (step % 2 == 0) {
						button.setGravity(android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL);
					} else {
						button.setGravity(115);
					}
				}
				// The listener is built with a reference to this instance and attached before the
				// tag map is filled, so the same object ends up in the tag map under the listener
				// key.
				listener = new AccordionType$4(this);
				button.setOnClickListener(listener);
				nextCursor = (cursor + 97) % 128;
			}
			// The button is registered with the activity under id only when id is non-empty.
			if (!ActivityHelper.isEmpty(id)) {
				cursor = (nextCursor + 93) % 128;
				ActivityHelper.storeViewId(button, activity, id);
				cursor = (nextCursor + 63) % 128;
			}
			// A stepNumber of 0, including one that failed to parse, enables the button before the
			// mode check below.
			if (stepNumber == 0) {
				nextCursor = (cursor + 67) % 128;
				enableView();
				cursor = (nextCursor + 21) % 128;
			}
			// With mode 0 the check is skipped. Otherwise the button is disabled when stepNumber
			// is at least the mode. For example, with mode 3, a stepNumber of 2 is enabled and a
			// stepNumber of 3 or 5 is disabled.
			if (activity.getMode() != 0) {
				cursor = (nextCursor + 87) % 128;
				if (stepNumber >= activity.getMode()) {
					disableView();
					cursor = (nextCursor + 9) % 128;
				} else {
					step = nextCursor + 71;
					cursor = step % 128;
					if (step % 2 == 0) {
						enableView();
						int unused = 34 / 0;
					} else {
						enableView();
					}
				}
			}
			String contextKey = decodeString(2, 7, new char[] {}, 203, false).intern();
			cursor = (nextCursor + 21) % 128;
			// The map records the context, type and the inherited height and width, all stored
			// under keys the code names or decodes.
			tagMap.put(contextKey, context);
			step = nextCursor + 21;
			cursor = step % 128;
			if (step % 2 == 0) {
				tagMap.put("type", type);
				tagMap.put("Height", height);
				int unused = 28 / 0;
			} else {
				tagMap.put("type", type);
				tagMap.put("Height", height);
			}
			cursor = (nextCursor + 33) % 128;
			tagMap.put("Width", width);
			step = nextCursor + 37;
			cursor = step % 128;
			String flagKey;
			if (step % 2 == 0) {
				flagKey = decodeString(3, 19, new char[] {}, 6195, false);
			} else {
				flagKey = decodeString(2, 10, new char[] {}, 195, true);
			}
			// A Boolean false goes in under a decoded key. Which key is used depends on the
			// counter's parity.
			tagMap.put(flagKey.intern(), false);
			char[] listenerChars = {};
			step = nextCursor + 5;
			cursor = step % 128;
			if (step % 2 != 0) {
				tagMap.put(decodeString(8, 8, listenerChars, 197, true).intern(), listener);
			} else {
				tagMap.put(decodeString(8, 8, listenerChars, 13125, false).intern(), listener);
			}
			cursor = (nextCursor + 89) % 128;
			// The tag is the shared tagMap object itself. Changes made later to the map, or a map
			// swapped in by updateTags before the next getView, show up in what the button
			// carries.
			button.setTag(tagMap);
			FCButton result = button;
			step = nextCursor + 57;
			cursor = step % 128;
			if (step % 2 != 0) {
				return result;
			}
			int unused = ((Object[]) null).length;
			return result;
		}
		step = nextCursor + 65;
		cursor = step % 128;
		if (step % 2 == 0) {
			Logger.debug("Debug", ">>>>>>Returning button type===null");
			int unused = ((Object[]) null).length;
		} else {
			Logger.debug("Debug", ">>>>>>Returning button type===null");
		}
		nextCursor = (cursor + 65) % 128;
		return null;
	}

	/**
	 * The plain getters and setters below only read or store their one field. They also advance
	 * the shared counters, so the order of calls changes which branches later methods take.
	 */
	public String getFieldName() {
		cursor = (nextCursor + 125) % 128;
		String res = fieldName;
		cursor = (nextCursor + 67) % 128;
		return res;
	}

	public void setFieldName(String fieldName) {
		nextCursor = (cursor + 83) % 128;
		this.fieldName = fieldName;
		cursor = (nextCursor + 11) % 128;
	}

	public String getValue() {
		cursor = (nextCursor + 121) % 128;
		String res = value;
		cursor = (nextCursor + 93) % 128;
		return res;
	}

	public void setValue(String value) {
		cursor = (nextCursor + 107) % 128;
		this.value = value;
		cursor = (nextCursor + 17) % 128;
	}

	public String getType() {
		nextCursor = (cursor + 19) % 128;
		String res = type;
		nextCursor = (cursor + 69) % 128;
		return res;
	}

	public void setType(String type) {
		int step = cursor + 121;
		nextCursor = step % 128;
		if (step % 2 != 0) {
			this.type = type;
			int unused = 89 / 0;
			return;
		}
		this.type = type;
	}

	public String getLength() {
		cursor = (nextCursor + 71) % 128;
		String res = length;
		nextCursor = (cursor + 55) % 128;
		return res;
	}

	public void setLength(String length) {
		cursor = (nextCursor + 95) % 128;
		this.length = length;
		nextCursor = (cursor + 57) % 128;
	}

	public String getCss() {
		nextCursor = (cursor + 83) % 128;
		String res = css;
		int step = cursor + 5;
		nextCursor = step % 128;
		if (step % 2 == 0) {
			return res;
		}
		int unused = ((Object[]) null).length;
		return res;
	}

	/**
	 * createObject_2 may call this twice, once for the attribute and once for the text content,
	 * and the second call replaces the first.
	 */
	public void setCss(String css) {
		nextCursor = (cursor + 31) % 128;
		this.css = css;
		nextCursor = (cursor + 105) % 128;
	}

	public String getLabel() {
		cursor = (nextCursor + 11) % 128;
		String res = label;
		int step = nextCursor + 61;
		cursor = step % 128;
		if (step % 2 == 0) {
			int unused = 11 / 0;
			return res;
		}
		return res;
	}

	public void setLabel(String label) {
		int step = nextCursor + 63;
		cursor = step % 128;
		if (step % 2 == 0) {
			this.label = label;
			int unused = ((Object[]) null).length;
			return;
		}
		this.label = label;
	}

	public String getRequestId() {
		int step = cursor + 21;
		nextCursor = step % 128;
		String res;
		if (step % 2 != 0) {
			res = requestId;
			int unused = 71 / 0;
		} else {
			res = requestId;
		}
		step = nextCursor + 43;
		cursor = step % 128;
		if (step % 2 == 0) {
			int unused = ((Object[]) null).length;
			return res;
		}
		return res;
	}

	public void setRequestId(String requestId) {
		cursor = (nextCursor + 35) % 128;
		this.requestId = requestId;
		int step = nextCursor + 47;
		cursor = step % 128;
		if (step % 2 == 0) {
			((AccordionType) null).hashCode();
		}
	}

	/**
	 * Returns the descriptor that createObject_2 looked up from css. It is meaningful only after
	 * createObject has run.
	 */
	public FieldDescriptor getCssAttributes() {
		cursor = (nextCursor + 65) % 128;
		FieldDescriptor res = attributeParser;
		nextCursor = (cursor + 25) % 128;
		return res;
	}

	public String getBehaviour() {
		cursor = (nextCursor + 41) % 128;
		String res = behaviour;
		int step = nextCursor + 41;
		cursor = step % 128;
		if (step % 2 == 0) {
			int unused = ((Object[]) null).length;
			return res;
		}
		return res;
	}

	public void setBehaviour(String behaviour) {
		int step = nextCursor + 19;
		cursor = step % 128;
		if (step % 2 == 0) {
			this.behaviour = behaviour;
			int unused = 43 / 0;
			return;
		}
		this.behaviour = behaviour;
	}

	public String getTableId() {
		cursor = (nextCursor + 93) % 128;
		String res = tableId;
		int step = cursor + 41;
		nextCursor = step % 128;
		if (step % 2 == 0) {
			return res;
		}
		int unused = 4 / 0;
		return res;
	}

	public void setTableId(String tableId) {
		nextCursor = (cursor + 55) % 128;
		this.tableId = tableId;
		cursor = (nextCursor + 17) % 128;
	}

	public String getId() {
		int step = nextCursor + 113;
		cursor = step % 128;
		String res;
		if (step % 2 == 0) {
			res = id;
			int unused = 28 / 0;
			return res;
		}
		res = id;
		return res;
	}

	public void setId(String id) {
		int step = cursor + 103;
		nextCursor = step % 128;
		if (step % 2 == 0) {
			this.id = id;
		} else {
			this.id = id;
			int unused = 36 / 0;
		}
		step = cursor + 37;
		nextCursor = step % 128;
		if (step % 2 != 0) {
			((AccordionType) null).hashCode();
		}
	}

	public int getStepNumber() {
		int step = nextCursor + 95;
		cursor = step % 128;
		int n;
		if (step % 2 == 0) {
			n = stepNumber;
			int unused = ((Object[]) null).length;
		} else {
			n = stepNumber;
		}
		return n;
	}

	public void setStepNumber(int stepNumber) {
		int step = nextCursor + 123;
		cursor = step % 128;
		if (step % 2 == 0) {
			this.stepNumber = stepNumber;
			((AccordionType) null).hashCode();
		} else {
			this.stepNumber = stepNumber;
		}
	}

	/**
	 * Uses button, so it needs getView to have created the button first. getView calls it only
	 * after the button exists.
	 */
	@Override
	public void enableView() {
		int step = nextCursor + 89;
		cursor = step % 128;
		if (step % 2 != 0) {
			button.setClickable(true);
			button.setFocusable(true);
		} else {
			button.setClickable(false);
			button.setFocusable(false);
		}
		step = cursor + 41;
		nextCursor = step % 128;
		if (step % 2 != 0) {
			((AccordionType) null).hashCode();
		}
	}

	/**
	 * Both branches make the button neither clickable nor focusable. Like enableView, it needs the
	 * button to exist already.
	 */
	@Override
	public void disableView() {
		int step = nextCursor + 91;
		cursor = step % 128;
		if (step % 2 == 0) {
			button.setClickable(false);
			button.setFocusable(false);
		} else {
			button.setClickable(false);
			button.setFocusable(false);
		}
		nextCursor = (cursor + 79) % 128;
	}

	/**
	 * These static helpers read or replace one field of the given instance. Their names do not
	 * always match what they return: getValue returns the button, getDataType the activity,
	 * getIdKey targetId, getParams the header table, getParamsKey requestId, getSession the
	 * dimensions and getListener the resolver.
	 */
	static FCButton getValue(AccordionType type) {
		return type.button;
	}

	static BaseActivity getDataType(AccordionType type) {
		return type.activity;
	}

	static HashMap getTagMap(AccordionType type) {
		return type.tagMap;
	}

	/**
	 * This replaces the instance's tagMap. If the button already carries the old map as its tag,
	 * that tag is unchanged until getView runs again and sets the new map.
	 */
	static void updateTags(AccordionType type, HashMap tags) {
		type.tagMap = tags;
	}

	static String getIdKey(AccordionType type) {
		return type.targetId;
	}

	static FCRelativeLayout getLayout(AccordionType type) {
		return type.layout;
	}

	/**
	 * Stores the layout reference, which is null from the constructor until this runs. getLayout
	 * returns whatever was last stored here.
	 */
	static void setLayoutView(AccordionType type, FCRelativeLayout layout) {
		type.layout = layout;
	}

	static Hashtable getParams(AccordionType type) {
		return type.attributeTable;
	}

	static String getParamsKey(AccordionType type) {
		return type.requestId;
	}

	static Context getContext(AccordionType type) {
		return type.context;
	}

	static String getFieldName(AccordionType type) {
		return type.fieldName;
	}

	static int[] getSession(AccordionType type) {
		return type.dimensions;
	}

	static ApiRequest getListener(AccordionType type) {
		return type.valueResolver;
	}

	/**
	 * Builds a string of length len from the first len table entries. It combines each entry with
	 * diff and cipherKey, rotates the result left by shift, and reverses it when reverse is true.
	 * It returns "" whenever the table is shorter than len.
	 */
	private static String decodeString(int shift, int len, char[] arr,
			int diff, boolean reverse) {
		// the tables are empty: yield "" rather than read past the end
		if (arr.length < len) {
			return "";
		}
		char[] decoded = new char[len];
		int index = 0;
		while (index < len) {
			int step = cursor + 35;
			nextCursor = step % 128;
			// The counter is not changed inside the loop, so every character in one call is
			// combined with diff in the same way.
			if (step % 2 != 0) {
				decoded[index] = (char) (diff - arr[index]);
				decoded[index] -= cipherKey;
				index += 55;
			} else {
				decoded[index] = (char) (arr[index] + diff);
				decoded[index] = (char) (decoded[index] - cipherKey);
				index++;
			}
		}

		// Rotates left by shift. For len 5 and shift 2, the array [a,b,c,d,e] becomes [c,d,e,a,b]:
		// temp[0..1] go to positions 3 and 4, and temp[2..4] go to positions 0 to 2.
		if (shift > 0) {
			char[] temp = new char[len];
			System.arraycopy(decoded, 0, temp, 0, len);
			int offset = len - shift;
			System.arraycopy(temp, 0, decoded, offset, shift);
			System.arraycopy(temp, shift, decoded, 0, offset);
		}

		char[] result;
		// Reversing comes after the rotation. Continuing the example, [c,d,e,a,b] becomes
		// [b,a,e,d,c].
		if (reverse) {
			result = new char[len];
			for (int i = 0; i < len; i++) {
				nextCursor = (cursor + 55) % 128;
				result[i] = decoded[len - i - 1];
			}
			nextCursor = (cursor + 75) % 128;
		} else {
			result = decoded;
		}

		String decodedString = new String(result);
		int step = nextCursor + 55;
		cursor = step % 128;
		if (step % 2 != 0) {
			return decodedString;
		}
		int unused = 83 / 0;
		return decodedString;
	}

	/**
	 * Only advances the shared counters; no field or view is changed.
	 */
	@Override
	public void resetView() {
		int step = cursor + 103;
		nextCursor = step % 128;
		if (step % 2 != 0) {
			((AccordionType) null).hashCode();
		}
	}

	/**
	 * Ignores the node and only advances cursor, so values are read only through createObject.
	 */
	@Override
	public void setValues(Node node) {
		cursor = (nextCursor + 1) % 128;
	}

}
