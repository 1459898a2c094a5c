/*
 * Builds a filter-list form field from an XML node and manages its widgets. createObject, through
 * createObject_2, stores the parent view group, its context, the index array, the ApiRequest, the
 * node and the activity, and copies the node's attributes into fields. getView then walks the
 * node's children: an InputType child becomes a text box with drawables and listeners, an
 * ImageType child an image button, and a ListType child a list view fed by a NodeListAdapter.
 * After building, the step count is compared with the activity's mode to call enableView or
 * disableView, and disableView saves the text box's key listener for enableView to restore. Static
 * counters shared by all instances advance on most calls, and static helpers that take an instance
 * expose fields and the paired-list reordering helpers.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import com.ActivityHelper;
import com.BitmapLoader;
import com.Logger;
import com.NodeListAdapter;
import com.ProgressStepHelper;
import java.lang.reflect.Method;
import java.util.List;
import java.util.ListIterator;
import org.w3c.dom.NamedNodeMap;

import android.app.Dialog;
import android.content.Context;
import android.text.method.KeyListener;
import android.view.ViewGroup;

import com.ApiRequest;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * attributeParser, width and attachmentList are used below but not declared here, so they come
 * from the MleapDataTypeAbstract supertype.
 */
public class FilterListType extends MleapDataTypeAbstract {

	// Branch state counters, advanced on every guarded call; their parity decides
	// which path a call takes.
	static int flowState = 1;
	/**
	 * Seed XORed into every output char by decodeString; set once by initDecodeKey from the static
	 * initializer, before any decoding can run.
	 */
	private static long decodeSeed;
	/**
	 * Byte table that decodeBytes reads as running increments; fixed in the static initializer.
	 */
	private static final byte[] encodedData;
	private static int encodedBase;
	/**
	 * flowMirror, opIndex, flowIndex, flowIndexMirror and flowCounter are further counters of the
	 * same kind, each stored modulo 128 so it stays in 0..127; they are static, so all instances
	 * share and advance them.
	 */
	static int flowMirror;
	static int opIndex = 1;
	static int passivationVar = 1;
	static int poolCounter;
	static int flowIndex = 1;
	static int flowIndexMirror;
	static int flowCounter = 1;
	/**
	 * Action id copied from a non-empty actid attribute, either on the node itself or on a list
	 * child.
	 */
	String actionId;
	int gravity;
	private String id;
	private boolean mandatory;
	private String filterName;
	private String filterName2;
	private String filterValue2;
	private String listType;
	/**
	 * Text of a list child attribute; when set, getView parses it as an int and registers the list
	 * view under that number in the activity lookup.
	 */
	private String listIndex;
	/**
	 * getView points this at the same list object as items, so a change through either reference
	 * is seen through both; setFilters can replace it.
	 */
	ArrayList filters;
	/**
	 * Index array from createObject, passed unchanged to each child's createObject and to the list
	 * adapter.
	 */
	int[] indexes;
	private String errorMessage;
	private String code;
	private String description;
	/**
	 * Source of field descriptors: getDescriptor is called with the css value and with a list
	 * child attribute.
	 */
	ApiRequest dataSource;
	private Node filterNode;
	ViewGroup parentGroup;
	private String label;
	String caption;
	private String listAttribute;
	Context context;
	String hint;
	Dialog dialog;
	private String listFilterKey;
	Map attributes;
	private String css;
	/**
	 * Key listener saved by disableView and put back by enableView.
	 */
	private KeyListener keyListener;
	/**
	 * Step number from the node attribute, 0 when it cannot be parsed; getView compares it with
	 * the activity mode.
	 */
	int count;
	private boolean enabled;
	FieldDescriptor handler;
	String fieldName;
	private FCRelativeLayout container;
	String filterKey;
	private String filterValue;
	private ArrayList options;
	ArrayList items;
	private ArrayList rows;
	ArrayList entries;
	FCEditText editText;
	private FCImageButton imgButton;
	FCListView listView;
	private NodeList childNodes;
	/**
	 * Starts true; within this class it is read and written only through access$1100 and
	 * access$1000.
	 */
	Boolean resetFlag;
	private HashMap cache;
	private ActivityStateHolder manager;
	BaseActivity activity;
	/**
	 * Header table taken from the activity on each getView; deselctOption removes this field's
	 * entry from it.
	 */
	Hashtable entryTable;
	private String imgButtonType;
	String defaultValue;
	boolean selected;
	private String checkedValue;

	static {
		// Runs first so decodeSeed already holds its value when any static or instance code
		// decodes.
		initDecodeKey();
		encodedData = new byte[]{80, 2, 36, -40, -7, -30, 31, -4, -11, 3, -9};
		encodedBase = 171;
		// From the initial flowState of 1 this is 58, so flowMirror starts at 58 and the even
		// branch is taken.
		int i = flowState + 57;
		flowMirror = i % 128;
		if (i % 2 != 0) {
			int failure = 30 / 0;
		}
	}

	/**
	 * Delegates construction to createObject_2, which fills this instance and returns it; the
	 * surrounding arithmetic only advances the shared counters. With flowState at its initial 1, i
	 * is 70, so the second branch runs.
	 */
	@Override
	public Object createObject(ViewGroup container, Node dataListItem,
			int[] count, ApiRequest dataSource, BaseActivity activity) {
		int i = flowState + 70 - 1;
		flowMirror = i % 128;
		FilterListType type;
		if (i % 2 != 0) {
			type = createObject_2(container, dataListItem, count, dataSource, activity);
			int length = ((Object[]) null).length;
		} else {
			type = createObject_2(container, dataListItem, count, dataSource, activity);
		}
		int i5 = flowMirror;
		// This is 2 * (i5 | 0x4f) - (i5 ^ 0x4f), which equals i5 + 79, so flowState becomes
		// (flowMirror + 79) % 128; for flowMirror 70 that is 149 % 128 = 21.
		int i6 = ((i5 ^ 0x4f | i5 & 0x4f) << 1) - (~i5 & 0x4f | i5 & ~0x4f);
		flowState = i6 % 128;
		if (i6 % 2 != 0) {
			return type;
		}
		((FilterListType) null).superHashCode();
		return type;
	}

	/**
	 * Layout fields stay null until createObject_2 and getView fill them; resetFlag starts true,
	 * cache starts empty and manager comes from ActivityStateHolder.getInstance().
	 */
	public FilterListType() {
		fieldName = null;
		container = null;
		filterKey = null;
		filterValue = null;
		options = null;
		items = null;
		rows = null;
		entries = null;
		editText = null;
		imgButton = null;
		listView = null;
		childNodes = null;
		resetFlag = true;
		cache = new HashMap<>();
		manager = ActivityStateHolder.getInstance();
		activity = null;
		entryTable = null;
		imgButtonType = null;
		defaultValue = null;
		selected = false;
		checkedValue = null;
	}

	/**
	 * Returns the instance's fieldName; (i2 & 0x6d) + (i2 | 0x6d) equals i2 + 109, so flowMirror
	 * becomes (flowState + 109) % 128.
	 */
	static String fieldNameOf(FilterListType type) {
		int i2 = flowState;
		int i = (i2 & 0x6d) + (i2 | 0x6d);
		flowMirror = i % 128;
		if (i % 2 == 0) {
			return type.fieldName;
		}
		String s = type.fieldName;
		int length = ((Object[]) null).length;
		return s;
	}

	/**
	 * Returns the context captured in createObject_2. The masks reduce to flowMirror = (flowState
	 * + 11) % 128, then flowState = (flowMirror + 67) % 128, because ~x + (x << 1) is x - 1.
	 */
	static Context contextOf(FilterListType type) {
		int i = flowState;
		int i1 = i ^ 0xb;
		int i2 = (i & 0xb) << 1;
		int i3 = (i1 & i2) + (i2 | i1);
		flowMirror = i3 % 128;
		Context context;
		if (i3 % 2 != 0) {
			context = type.context;
			((FilterListType) null).superHashCode();
		} else {
			context = type.context;
		}
		int i8 = flowMirror;
		int i9 = (i8 ^ 0x44) + ((i8 & 0x44) << 1);
		int i6 = ~i9 + ((i9 & ~0) << 1);
		flowState = i6 % 128;
		int parity = i6 % 2;
		return context;
	}

	/**
	 * Returns the index array. Both counter steps reduce to (flowState + 59) % 128; the second is
	 * written in the form (a & b) + (a | b).
	 */
	static int[] indexesOf(FilterListType type) {
		int i = flowState + 59;
		flowMirror = i % 128;
		int parity = i % 2;
		int[] is = type.indexes;
		int i4 = flowState;
		int i5 = i4 & 0x3b;
		int i2 = i5 - ~(i4 ^ 0x3b | i5) - 1;
		flowMirror = i2 % 128;
		if (i2 % 2 == 0) {
			return is;
		}
		int failure = 62 / 0;
		return is;
	}

	/**
	 * Returns filterKey, set from a non-empty tgtid attribute; ((i | 9) & ~(i & 9)) + ((i & 9) <<
	 * 1) is i + 9.
	 */
	static String filterKeyOf(FilterListType type) {
		int i = flowState;
		int i1 = i & 9;
		int i2 = ((i | 9) & ~i1) + (i1 << 1);
		flowMirror = i2 % 128;
		String s;
		if (i2 % 2 != 0) {
			s = type.filterKey;
			int failure = 51 / 0;
			return s;
		}
		s = type.filterKey;
		return s;
	}

	/**
	 * Returns the ApiRequest from createObject. Each counter step is an addition written with
	 * masks, giving flowState = (flowMirror + 77) % 128 and then flowMirror = (flowState + 71) %
	 * 128.
	 */
	static ApiRequest dataSourceOf(FilterListType type) {
		int i = flowMirror;
		int i1 = (i ^ 0x4d | i & 0x4d) << 1;
		int i2 = -(~i & 0x4d | i & ~0x4d);
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		flowState = i3 % 128;
		int parity = i3 % 2;
		ApiRequest source = type.dataSource;
		int j2 = flowState;
		int j3 = (j2 ^ 0x47 | j2 & 0x47) << 1;
		int j4 = -(~j2 & 0x47 | j2 & ~0x47);
		int k = (j3 & j4) + (j4 | j3);
		flowMirror = k % 128;
		int nextParity = k % 2;
		return source;
	}

	/**
	 * Returns the view group passed to createObject; the second counter step adds 59 to
	 * flowMirror.
	 */
	static ViewGroup parentGroupOf(FilterListType type) {
		int i = flowMirror + 52 - 1;
		flowState = i % 128;
		ViewGroup group;
		if (i % 2 != 0) {
			group = type.parentGroup;
		} else {
			group = type.parentGroup;
			int failure = 51 / 0;
		}
		int i5 = flowMirror;
		int i6 = i5 & ~0x3b | ~i5 & 0x3b;
		int i7 = (i5 & 0x3b) << 1;
		int i3 = ((i6 | i7) << 1) - (i7 ^ i6);
		flowState = i3 % 128;
		int parity = i3 % 2;
		return group;
	}

	/**
	 * Returns the ListType values list stored by getView, or null before that; the counter steps
	 * add 71 and then 121 to flowMirror.
	 */
	static ArrayList itemsOf(FilterListType type) {
		int i2 = flowMirror;
		int i3 = i2 & 0x47;
		int i4 = i2 ^ 0x47 | i3;
		int i = (i3 ^ i4) + ((i4 & i3) << 1);
		flowState = i % 128;
		int parity = i % 2;
		ArrayList list = type.items;
		int j4 = flowMirror;
		int j5 = ((j4 | 0x7a) << 1) - (j4 ^ 0x7a);
		int j2 = ~j5 + ((j5 & ~0) << 1);
		flowState = j2 % 128;
		if (j2 % 2 != 0) {
			return list;
		}
		int length = ((Object[]) null).length;
		return list;
	}

	/**
	 * Returns the option labels stored by getView, or null before a list child has been built; the
	 * counter steps add 73 and then 41 to flowMirror.
	 */
	static ArrayList entriesOf(FilterListType type) {
		int i = flowMirror;
		int i1 = i ^ 0x49;
		int i2 = -(-((i & 0x49) << 1));
		int i3 = (i1 & i2) + (i2 | i1);
		flowState = i3 % 128;
		ArrayList list;
		if (i3 % 2 == 0) {
			list = type.entries;
			int length = ((Object[]) null).length;
		} else {
			list = type.entries;
		}
		int i7 = flowMirror;
		int i5 = ((i7 | 0x2a) << 1) - (i7 ^ 0x2a) - 1;
		flowState = i5 % 128;
		int parity = i5 % 2;
		return list;
	}

    /**
     * Returns the step number; a null type raises NullPointerException, which rethrow$ passes on
     * unchanged.
     */
    static int getCount(FilterListType type) {
        try {
            int next = flowState + 29;
            opIndex = next % 128;
            int value = type.count;
            int after = opIndex + 21;
            flowState = after % 128;
            return value;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Replaces filters with the given list, so filters and items stop being the same object.
     */
    static void setFilters(FilterListType type, ArrayList list) {
        int next = flowState + 15;
        opIndex = next % 128;
        type.filters = list;
        // An even state value aborts after the assignment
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int after = opIndex + 15;
        flowState = after % 128;
    }

    /**
     * Returns the current filters list, which is items itself unless setFilters replaced it.
     */
    static ArrayList getFilters(FilterListType type) {
        int next = opIndex + 5;
        flowState = next % 128;
        ArrayList list = type.filters;
        int after = opIndex + 117;
        flowState = after % 128;
        return list;
    }

    /**
     * Reads the node into this instance and returns this. Every step sits in one try, so any
     * exception, such as from a null view group or ApiRequest, is logged and a partly filled
     * instance is still returned. options and rows are created only after all earlier steps
     * succeed, so they stay null after a failure.
     */
    public FilterListType createObject_2(ViewGroup viewGroup, Node element, int[] indexArray, ApiRequest apiRequest, BaseActivity baseActivity) {
        try {
            this.parentGroup = viewGroup;
            this.context = viewGroup.getContext();
            this.indexes = indexArray;
            this.dataSource = apiRequest;
            this.filterNode = element;
            this.activity = baseActivity;
            NamedNodeMap attributes = element.getAttributes();
            // Each optional attribute is looked up, and its value is copied only when the
            // attribute node exists.
            if (attributes.getNamedItem("") != null) {
                setCss(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setType(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setValue(attributes.getNamedItem("").getNodeValue());
            }
            String lengthKey = decodeString(new char[]{}).intern();
            if (attributes.getNamedItem(lengthKey) != null) {
                setLength(attributes.getNamedItem(decodeString(new char[]{}).intern()).getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                setLabel(attributes.getNamedItem("").getNodeValue());
            }
            if (attributes.getNamedItem("") != null) {
                String nodeValue = attributes.getNamedItem("").getNodeValue();
                setRequestId(nodeValue);
            }
            if (attributes.getNamedItem("") != null) {
                String nodeValue = attributes.getNamedItem("").getNodeValue();
                // Once the attribute is present the mandatory flag is set either way, matching the
                // value without regard to case.
                if ("".equalsIgnoreCase(nodeValue)) {
                    setMandatory(true);
                } else {
                    setMandatory(false);
                }
            }
            if (attributes.getNamedItem("") != null) {
                // A step number that cannot be read falls back to 0
                try {
                    setStepNumber(Integer.parseInt(attributes.getNamedItem("").getNodeValue()));
                } catch (Exception e) {
                    setStepNumber(0);
                }
            }

            // The descriptor is looked up by the css value, then parseAttributes runs with the
            // right-to-left flag from ActivityHelper. gravity and width are copied in afterwards,
            // so the descriptor gets their values as they stand after parseAttributes.
            attributeParser = apiRequest.getDescriptor(css);
            parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
            attributeParser.gravity = gravity;
            attributeParser.width = width;
            // filterKey changes only for a non-empty tgtid; an empty attribute keeps any earlier
            // value.
            if (attributes.getNamedItem("tgtid") != null) {
                String nodeValue = attributes.getNamedItem("tgtid").getNodeValue();
                if (!ActivityHelper.isEmpty(nodeValue)) {
                    filterKey = attributes.getNamedItem("tgtid").getNodeValue();
                }
            }
            if (attributes.getNamedItem("actid") != null) {
                String nodeValue = attributes.getNamedItem("actid").getNodeValue();
                if (!ActivityHelper.isEmpty(nodeValue)) {
                    // The action id is logged with a prefix before it is stored.
                    String message = new StringBuilder(decodeString(new char[]{}).intern()).append(attributes.getNamedItem("actid").getNodeValue()).toString();
                    Logger.log("Debug", message);
                    actionId = attributes.getNamedItem("actid").getNodeValue();
                }
            }
            // Fresh lists are made on each call, dropping any earlier contents.
            options = new ArrayList<>();
            rows = new ArrayList<>();
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
        return this;
    }

	/**
	 * Builds the widget tree inside one FCRelativeLayout, created on the first call and reused
	 * afterwards. Each child node becomes a data type through ActivityHelper.createDataType, and
	 * its kind picks the widget: an InputType gives the text box, an ImageType the image button,
	 * and a ListType the list view and its data. Then, for a non-empty fieldName, the field is
	 * registered, its progress step recorded and the widgets enabled or disabled. It needs
	 * createObject first, since it uses context, activity and the node.
	 */
	@Override
	public View getView() {
		if (container == null) {
			container = new FCRelativeLayout(context, this);
		}
		// Refreshed from the activity on each call, and handed back through setConfig when a list
		// child is built.
		entryTable = activity.getHeaders();
		final Drawable leftDrawable = context.getResources().getDrawable(
				android.R.drawable.presence_offline);
		final Drawable rightDrawable = new BitmapDrawable(new BitmapLoader(context)
				.loadBitmap(decodeString(new char[]{}).intern(), context));
		if (filterNode.hasChildNodes()) {
			Logger.log("Debug", decodeString(new char[]{}).intern());
			final NodeList nl = filterNode.getChildNodes();
			// Children are handled in document order, so when several children of one kind appear,
			// the last one's widget ends up in editText, imgButton or listView.
			for (int i = 0; i < nl.getLength(); i++) {
				final Node n = nl.item(i);

				MleapDataTypeAbstract mdta;
				Object view;
				try {
					final String name = n.getNodeName();
					// The child node's name selects its data type, and the child is built against
					// this container with the same indexes, data source and activity.
					mdta = ActivityHelper
							.createDataType(name, context);
					view = mdta.createObject(container, n,
							indexes, dataSource, activity);
				} catch (final Exception e) {
					// nodes whose data type cannot be built are skipped
					continue;
				}
				// isAssignableFrom is called on the runtime class, so the branch matches only when
				// that class is InputType itself or a supertype of it; a subclass of InputType
				// does not match.
				if (view.getClass().isAssignableFrom(InputType.class)) {

					((InputType) view).getCssAttributes();

					// A view that is not an FCEditText throws ClassCastException here; this is
					// outside the try, so it leaves getView.
					editText = (FCEditText) mdta.getView();

					if (n.getAttributes().getNamedItem("") != null) {
						editText.setHint(n.getAttributes().getNamedItem(
								"").getNodeValue());
					}
					container.addView(editText);

					// setCompoundDrawables draws with each drawable's current bounds, so both are
					// first sized to their intrinsic width and height; without this their bounds
					// would be empty.
					leftDrawable.setBounds(0, 0,
							leftDrawable.getIntrinsicWidth(),
							leftDrawable.getIntrinsicHeight());
					rightDrawable.setBounds(0, 0,
							rightDrawable.getIntrinsicWidth(),
							rightDrawable.getIntrinsicHeight());

					editText
					.setCompoundDrawables(
							("".equals("")) ? null
									: leftDrawable, null,
									rightDrawable, null);
					// The touch listener and the text watcher get the drawables to work with;
					// addTextChangedListener adds to any earlier watchers on the box rather than
					// replacing them.
					editText.setOnTouchListener(new FilterListType$2(this, leftDrawable));
					final TextWatcher textWatcher = new FilterListType$3(this, rightDrawable, leftDrawable);
					editText.addTextChangedListener(textWatcher);

				} else if (view.getClass().isAssignableFrom(
						ImageType.class)) {
					// An image child can name a background; when present it is stored in
					// imgButtonType and overrides the ImageType's own background below.
					if (n.getAttributes().getNamedItem("") != null) {
						this.setImgButtonType(n.getAttributes().getNamedItem(
								"").getNodeValue());

						try {
							imgButton.setBackgroundDrawable(new BitmapDrawable(
									ActivityHelper.getScaledBitmap(context,
											n.getAttributes().getNamedItem(
													"").getNodeValue(), null, null)));
						} catch (final Exception e) {
							// ignored
						}

					}
					final ImageType imgButtonType = (ImageType) view;
					imgButtonType.getCssAttributes();

					imgButton = new FCImageButton(context, (MleapDataTypeAbstract) view);
					new BitmapLoader();
					// With no stored type, the button uses the ImageType's background image name;
					// otherwise it uses the stored name. Both cases install the same click
					// listener with both drawables.
					if (ActivityHelper.isEmpty(this.imgButtonType)) {
						imgButton
						.setBackgroundDrawable(new BitmapDrawable(
								ActivityHelper.getScaledBitmap(context,
										imgButtonType.getbgImageName(),
										null, null)));
						imgButton.setOnClickListener(new FilterListType$1(this, leftDrawable, rightDrawable));
					} else {
						imgButton
						.setBackgroundDrawable(new BitmapDrawable(
								ActivityHelper.getScaledBitmap(context,
										this.imgButtonType, null, null)));
						imgButton.setOnClickListener(new FilterListType$1(this, leftDrawable, rightDrawable));
					}

					container.addView(imgButton);
				}

				else if (view.getClass().isAssignableFrom(ListType.class)) {
					// A list child supplies the field name, request id, id, action id, target id,
					// list index and a descriptor key. Each is read only when its attribute
					// exists, and action id, target id and list index only when the value is
					// non-empty.
					if (n.getAttributes().getNamedItem("") != null) {
						this.setFieldName(n.getAttributes().getNamedItem("")
								.getNodeValue());
					}
					if (n.getAttributes().getNamedItem("") != null) {
						this.setRequestId(n.getAttributes().getNamedItem("")
								.getNodeValue());
					}
					if (n.getAttributes().getNamedItem("") != null) {
						this.setId(n.getAttributes().getNamedItem("").getNodeValue());
					}
					if (n.getAttributes().getNamedItem("actid") != null) {
						if (!ActivityHelper.isEmpty(n
								.getAttributes().getNamedItem("actid")
								.getNodeValue())) {
							actionId = n.getAttributes()
									.getNamedItem("actid").getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("tgtid") != null) {
						if (!ActivityHelper.isEmpty(n
								.getAttributes().getNamedItem("tgtid")
								.getNodeValue())) {
							filterKey = n.getAttributes().getNamedItem("tgtid")
							.getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("") != null) {
						if (!ActivityHelper.isEmpty(n
								.getAttributes().getNamedItem("")
								.getNodeValue())) {
							listIndex = n.getAttributes()
									.getNamedItem("").getNodeValue();
						}
					}
					if (n.getAttributes().getNamedItem("") != null) {
						handler = dataSource.getDescriptor(n
								.getAttributes().getNamedItem("").getNodeValue());

					}

					// Maps this component's id to its field name in the activity's tag map, using
					// the values just read.
					activity.getTagMap().put(getId(), getFieldName());

					final FieldDescriptor cssAttributes = ((ListType) view)
							.getCSSAttributes();
					listType = ((ListType) view).getType();
					final FCRelativeLayout rl = new FCRelativeLayout(context,
							(MleapDataTypeAbstract) view);

					// Labels, values and the attribute map come from the ListType data type;
					// filters is pointed at the values list itself, not a copy.
					entries = ((ListType) mdta).getOptionLabels();
					items = ((ListType) mdta).getvList();
					filters = items;
					attributes = ((ListType) mdta).getLoAttributesMap();
					childNodes = n.getChildNodes();
					childNodes.getLength();
					listView = new FCListView(context, cssAttributes);
					listView.setFastScrollEnabled(true);
					// A non-numeric list index throws NumberFormatException, which is not caught
					// inside getView.
					if (listIndex != null) {
						activity.getLookup()
						.put(listView,
								Integer.parseInt(listIndex));
					}

					// The adapter receives the filters list object as it is at this point,
					// together with the attribute map and the same data source, activity, parent
					// group and indexes.
					listView.setAdapter(new NodeListAdapter(context, filters,
							attributes, dataSource, activity, parentGroup,
							indexes));

					// A cache color hint of 0 is transparent; the divider color comes from the
					// descriptor's fillColor and its height from its paddingRight.
					listView.setCacheColorHint(0);
					listView.setDivider(new ColorDrawable(
							attributeParser.fillColor));
					listView.setTextFilterEnabled(true);
					listView.setDividerHeight(attributeParser.paddingRight);
					// The click listener gets both drawables; the touch listener gets only this
					// instance.
					listView.setOnItemClickListener(new FilterListType$5(this, leftDrawable, rightDrawable));
					listView.setOnTouchListener(new FilterListType$9(this));

					rl.addView(listView);
					container.addView(rl);

					activity.setConfig(entryTable);
				}
			}
		}
		// Registration and enabling run only when fieldName is non-empty; inside getView it is set
		// from a list child's attribute.
		if (!ActivityHelper.isEmpty(fieldName)) {
			// A mandatory field is recorded with the activity under its field name.
			if (isMandatory()) {

				ActivityHelper.addRecord(fieldName, activity);
			}
			try {
				final ProgressStepHelper progHelper = new ProgressStepHelper(
						activity, context);
				progHelper.addValue(count, fieldName);
			} catch (final Exception e) {
				Logger.log(decodeString(new char[]{}).intern(), Log.getStackTraceString(e));
			}
			Logger.log("Debug", decodeString(new char[]{}).intern() + activity.getMode());
			Logger.log("Debug", decodeString(new char[]{}).intern() + count);

			// Example: count 0 enables. With mode 3, count 2 is below it and enables, while count
			// 3 or more disables. Mode 0 skips the comparison, so count 0 is enabled and other
			// counts keep their built state.
			if (count == 0) {
				enableView();
			}
			if (activity.getMode() != 0) {

				if (count < activity.getMode()) {

					enableView();

				} else {
					disableView();

				}

			}

			ActivityHelper.storeViewId(container, activity, checkedValue);

		}

		(attachmentList = new HashMap()).put("MleapDataType", this);

		container.setTag(attachmentList);

		return container;
	}

	/**
	 * Static entry point for copyListElements on the given instance.
	 */
	static void copyListElementsOf(FilterListType type, List list, List list1) {
		flowIndexMirror = (flowIndex + 65) % 128;
		type.copyListElements(list, list1);
		int step = flowIndexMirror + 71;
		flowIndex = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	/**
	 * Reorders two parallel lists together, ascending by key. Both lists are copied to arrays,
	 * sorted as pairs, then written back through ListIterator.set, so both lists must support set.
	 * list2 needs at least as many elements as list1, or li2.next() throws NoSuchElementException;
	 * if list2 is longer, its extra tail is left in place.
	 */
	final void copyListElements(List<?> list1, List<?> list2) {
		flowIndexMirror = (flowIndex + 65) % 128;
		Object[] temp1 = list1.toArray();
		Object[] temp2 = list2.toArray();
		flowIndexMirror = (flowIndex + 7) % 128;
		
		// create clones of both arrays
		Object[] temp1_clone = temp1.clone();
		Object[] temp2_clone = temp2.clone();
		
		int step = flowIndexMirror + 123;
		flowIndex = step % 128;
		ListIterator li1;
		if (step % 2 != 0) {
			// sorts temp1 and moves the elements of temp2 along with it
			sortPairedArrays(temp1_clone, temp1, temp2_clone, temp2);
			li1 = list1.listIterator();
		} else {
			sortPairedArrays(temp1_clone, temp1, temp2_clone, temp2);
			li1 = list1.listIterator();
			((FilterListType) null).superHashCode();
		}
		ListIterator li2 = list2.listIterator();
		flowIndex = (flowIndexMirror + 81) % 128;
		
		// replace the elements of both lists with the sorted order
		int i = 0;
		while (i < temp1.length) {
			li1.next();
			li1.set(temp1[i]);
			flowIndexMirror = (flowIndex + 65) % 128;
			li2.next();
			Object value = temp2[i];
			flowIndexMirror = (flowIndex + 107) % 128;
			li2.set(value);
			i++;
			flowIndex = (flowIndexMirror + 15) % 128;
		}
		step = flowIndex + 83;
		flowIndexMirror = step % 128;
		if (step % 2 != 0) {
			int quotient = 61 / 0;
		}
	}
	
	// orders keys ascending by the trimmed result of a reflectively looked-up Object method,
	// moving the entries of values in step
	private void sortPairedArrays(Object[] keysCopy, Object[] keys, Object[] valuesCopy, Object[] values) {
		// Pass p compares keys[p], read fresh on each inner step, with each later key, and swaps
		// when keys[p] is greater. So the pass leaves the smallest remaining key at p, and values
		// follows every swap. Example: key strings b, a, c with values x, y, z become a, b, c with
		// y, x, z after the first pass.
		try {
			flowIndexMirror = (flowIndex + 25) % 128;
			flowIndexMirror = (flowIndex + 73) % 128;
			int pass = 0;
			while (pass < keys.length) {
				flowIndexMirror = (flowIndex + 33) % 128;
				int i = pass;
				while (i < keys.length) {
					Object key = keys[pass];
					flowIndex = (flowIndexMirror + 61) % 128;
					flowIndex = (flowIndexMirror + 5) % 128;
					String keyName;
					try {
						// The named method is looked up on Object and called with no arguments;
						// its result must be a String or the cast fails. A null key makes invoke
						// throw NullPointerException.
						keyName = (String) Object.class.getMethod(decodeBytes(0, 0, (short) 0), null).invoke(key, null);
					} catch (Throwable e) {
						// For an InvocationTargetException, the method's own exception is
						// rethrown; a throwable without a cause is rethrown as it is.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					String trimmedName = keyName.trim();
					int step = flowIndexMirror + 33;
					flowIndex = step % 128;
					Object other = keys[i];
					if (step % 2 == 0) {
						((FilterListType) null).superHashCode();
					}
					flowIndexMirror = (flowIndex + 89) % 128;
					String otherName;
					try {
						otherName = (String) Object.class.getMethod(decodeBytes(0, 0, (short) 0), null).invoke(other, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					flowIndex = (flowIndexMirror + 79) % 128;
					// Both sides are trimmed and compared with String.compareTo, so leading and
					// trailing spaces are ignored, upper case sorts before lower case, and equal
					// strings never swap.
					if (trimmedName.compareTo(otherName.trim()) > 0) {
						flowIndexMirror = (flowIndex + 43) % 128;
						swapElements(keys, i, pass);
						flowIndex = (flowIndexMirror + 83) % 128;
						swapElements(values, i, pass);
						flowIndexMirror = (flowIndex + 99) % 128;
					}
					i++;
					flowIndexMirror = (flowIndex + 103) % 128;
				}
				int passStep = flowIndexMirror + 75;
				flowIndex = passStep % 128;
				if (passStep % 2 != 0) {
					pass += 1;
				} else {
					pass += 9;
				}
				flowIndexMirror = (flowIndex + 45) % 128;
			}
			flowIndex = (flowIndexMirror + 31) % 128;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
	
	// orders keys descending by the trimmed result of a reflectively looked-up Object method,
	// moving the entries of values in step
	private void sortPairedArraysByKey(Object[] keysCopy, Object[] keys, Object[] valuesCopy, Object[] values) {
		// Mirrors sortPairedArrays with the test reversed: a swap happens when keys[p] is smaller,
		// so each pass leaves the greatest remaining key at p. Example: keys b, c, a with values
		// 2, 3, 1 become c, b, a with 3, 2, 1 in the first pass. The Method for the first key is
		// looked up again on each inner step.
		try {
			flowIndex = (flowIndexMirror + 93) % 128;
			flowIndexMirror = (flowIndex + 35) % 128;
			int pass = 0;
			while (pass < keys.length) {
				flowIndex = (flowIndexMirror + 63) % 128;
				int i = pass;
				while (i < keys.length) {
					Object key = keys[pass];
					flowIndexMirror = (flowIndex + 105) % 128;
					Method method;
					try {
						method = Object.class.getMethod(decodeBytes(0, 0, (short) 0), null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int step = flowIndexMirror + 39;
					flowIndex = step % 128;
					String keyName;
					try {
						keyName = (String) method.invoke(key, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					String trimmedName = keyName.trim();
					if (step % 2 == 0) {
						((FilterListType) null).superHashCode();
					}
					Object other = keys[i];
					flowIndex = (flowIndexMirror + 59) % 128;
					step = flowIndex + 37;
					flowIndexMirror = step % 128;
					String otherName;
					try {
						String methodName;
						if (step % 2 == 0) {
							methodName = decodeBytes(0, 0, (short) 0);
						} else {
							methodName = decodeBytes(1, 1, (short) 1);
						}
						otherName = (String) Object.class.getMethod(methodName, null).invoke(other, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					flowIndexMirror = (flowIndex + 1) % 128;
					// The test is strictly less than, so equal trimmed strings keep their current
					// order within a pass.
					if (trimmedName.compareTo(otherName.trim()) < 0) {
						flowIndex = (flowIndexMirror + 101) % 128;
						swapElements(keys, i, pass);
						step = flowIndex + 59;
						flowIndexMirror = step % 128;
						swapElements(values, i, pass);
						if (step % 2 != 0) {
							int quotient = 69 / 0;
						}
						flowIndexMirror = (flowIndex + 39) % 128;
					}
					i++;
					flowIndexMirror = (flowIndex + 117) % 128;
				}
				int passStep = flowIndex + 67;
				flowIndexMirror = passStep % 128;
				if (passStep % 2 == 0) {
					pass += 1;
				} else {
					pass += 25;
				}
			}
			flowIndex = (flowIndexMirror + 75) % 128;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Descending counterpart of copyListElements: both lists are copied to arrays, sorted as pairs
	 * by sortPairedArraysByKey and written back in place. The same preconditions hold: both lists
	 * must support ListIterator.set, and secondList must be at least as long as firstList. The
	 * masked sums only advance the counters; for instance (state & 0x37) + (state | 0x37) is state
	 * + 55.
	 */
	final void copyInto(List<?> firstList, List<?> secondList) {
		try {
			int state = flowState;
			int low = state & 0x6b;
			int high = state ^ 0x6b | low;
			int mixed = ((low | high) << 1) - (high ^ low);
			opIndex = mixed % 128;
			int parity = mixed % 2;
			Object[] firstItems = firstList.toArray();
			Object[] secondItems = secondList.toArray();
			state = flowState;
			mixed = ((state | 0x75) << 1) - (state ^ 0x75);
			opIndex = mixed % 128;
			parity = mixed % 2;
			Object[] firstCopy = firstItems.clone();
			state = flowState;
			mixed = (state & 0x37) + (state | 0x37);
			opIndex = mixed % 128;
			parity = mixed % 2;
			Object[] secondCopy = secondItems.clone();
			state = flowState;
			mixed = (state ^ 9) + ((state & 9) << 1);
			opIndex = mixed % 128;
			parity = mixed % 2;
			sortPairedArraysByKey(firstCopy, firstItems, secondCopy, secondItems);
			ListIterator<?> firstIterator = firstList.listIterator();
			mixed = flowState + 18 - 1;
			opIndex = mixed % 128;
			parity = mixed % 2;
			ListIterator secondIterator = secondList.listIterator();
			int index = 0;
			state = flowState;
			high = state ^ 7;
			int doubled = (state & 7 | high) << 1;
			int negated = -high;
			mixed = (doubled & negated) + (doubled | negated);
			opIndex = mixed % 128;
			parity = mixed % 2;
			// Writes the array contents back into both lists, element by element
			while (true) {
				// Stops once each element of firstList has been written; any part of secondList
				// beyond that length is untouched.
				if (index >= firstItems.length) {
					mixed = opIndex + 81;
					flowState = mixed % 128;
					parity = mixed % 2;
					return;
				}
				firstIterator.next();
				((ListIterator) firstIterator).set(firstItems[index]);
				state = flowState;
				low = state & 0x6f;
				mixed = low - ~(state ^ 0x6f | low) - 1;
				opIndex = mixed % 128;
				parity = mixed % 2;
				secondIterator.next();
				Object item = secondItems[index];
				mixed = opIndex + 24 - 1;
				flowState = mixed % 128;
				parity = mixed % 2;
				secondIterator.set(item);
				index++;
				state = opIndex;
				low = state & 0x47;
				high = -(-(state ^ 0x47 | low));
				mixed = ((low | high) << 1) - (high ^ low);
				flowState = mixed % 128;
				parity = mixed % 2;
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Swaps two slots through a held temporary. Equal indexes leave the array as it was, and an
	 * index outside the array throws ArrayIndexOutOfBoundsException. The counter steps add 15, 7
	 * and 61.
	 */
	private void swapElements(Object[] items, int first, int second) {
		int state = opIndex;
		int mixed = ((state | 0xf) << 1) - (state ^ 0xf);
		flowState = mixed % 128;
		Object held;
		if (mixed % 2 != 0) {
			held = items[first];
			items[first] = items[second];
			((FilterListType) null).superHashCode();
		}
		else {
			held = items[first];
			items[first] = items[second];
		}
		state = opIndex;
		mixed = (state & 7) + (state | 7);
		flowState = mixed % 128;
		if (mixed % 2 == 0) {
			items[second] = held;
		}
		else {
			items[second] = held;
			((FilterListType) null).superHashCode();
		}
		state = flowState;
		int low = state & 0x3d;
		int high = state ^ 0x3d | low;
		mixed = ((low | high) << 1) - (high ^ low);
		opIndex = mixed % 128;
		if (mixed % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Returns fieldName, written by setFieldName, which getView calls with a list child's
	 * attribute.
	 */
	public String getFieldName() {
		try {
			int mixed = opIndex + 89 - 1 - 1;
			flowState = mixed % 128;
			int parity = mixed % 2;
			String result = fieldName;
			mixed = opIndex + 15;
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The masked expression reduces to flowState + 43 before the modulo.
	 */
	public void setFieldName(String value) {
		int state = flowState;
		int low = state & 0x2b;
		int mixed = ((state ^ 0x2b | low) << 1) - ~-((state | 0x2b) & ~low) - 1;
		opIndex = mixed % 128;
		if (mixed % 2 != 0) {
			fieldName = value;
		}
		else {
			fieldName = value;
			int quotient = 46 / 0;
		}
	}

	/**
	 * The value is kept in code, which setValue writes; createObject_2 sets it from a node
	 * attribute.
	 */
	public String getValue() {
		try {
			int state = flowState;
			int flipped = state & ~0xb | ~state & 0xb;
			int carry = (state & 0xb) << 1;
			int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
			opIndex = mixed % 128;
			int parity = mixed % 2;
			String result = code;
			state = opIndex;
			flipped = state & ~0x13 | ~state & 0x13;
			carry = (state & 0x13) << 1;
			mixed = ((flipped | carry) << 1) - (carry ^ flipped);
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				((FilterListType) null).superHashCode();
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * ~sum + (sum << 1) is sum - 1, so flowState becomes (opIndex + 109) % 128.
	 */
	public void setValue(String value) {
		int mixed = flowState + 62 - 1;
		opIndex = mixed % 128;
		int parity = mixed % 2;
		code = value;
		int sum = opIndex + 110;
		mixed = ~sum + ((sum & ~0) << 1);
		flowState = mixed % 128;
		parity = mixed % 2;
	}

	/**
	 * The type is kept in filterName; the mask expression reduces to opIndex + 1.
	 */
	public String getType() {
		int state = opIndex;
		int low = state & 1;
		int mixed = low - ~-(-(state ^ 1 | low)) - 1;
		flowState = mixed % 128;
		String result;
		if (mixed % 2 != 0) {
			result = filterName;
			int length = ((Object[]) null).length;
			return result;
		}
		result = filterName;
		return result;
	}

	/**
	 * Writes filterName, which getType returns; the two counter steps add 29 and 77.
	 */
	public void setType(String value) {
		int state = flowState;
		int low = state & 0x1d;
		int mixed = ((state | 0x1d) & ~low) - ~-(-(low << 1)) - 1;
		opIndex = mixed % 128;
		int parity = mixed % 2;
		filterName = value;
		state = flowState;
		int doubled = (state | 0x4d) << 1;
		int negated = -(state ^ 0x4d);
		mixed = (doubled ^ negated) + ((negated & doubled) << 1);
		opIndex = mixed % 128;
		parity = mixed % 2;
	}

	/**
	 * Returns filterValue2, the field that setLength writes.
	 */
	public String getLength() {
		try {
			int state = opIndex;
			int low = state & 0x65;
			int mixed = low - ~-(-(state ^ 0x65 | low)) - 1;
			flowState = mixed % 128;
			String result;
			if (mixed % 2 == 0) {
				result = filterValue2;
			}
			else {
				result = filterValue2;
				((FilterListType) null).superHashCode();
			}
			state = flowState;
			mixed = (state ^ 6) + ((state & 6) << 1) - 1;
			opIndex = mixed % 128;
			int parity = mixed % 2;
			return result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * The counter step adds 51 to opIndex; the stored value is what getLength returns.
	 */
	public void setLength(String value) {
		int state = opIndex;
		int mixed = (state & ~0x33 | ~state & 0x33) - ~((state & 0x33) << 1) - 1;
		flowState = mixed % 128;
		if (mixed % 2 == 0) {
			filterValue2 = value;
		}
		else {
			filterValue2 = value;
			((FilterListType) null).superHashCode();
		}
	}

	/**
	 * Returns the css string, the key createObject_2 passes to getDescriptor; the counter step
	 * adds 47.
	 */
	public String getCss() {
		int state = opIndex;
		int flipped = state ^ 0x2f;
		int mixed = ((state & 0x2f | flipped) << 1) - flipped;
		flowState = mixed % 128;
		String result;
		if (mixed % 2 == 0) {
			result = css;
		}
		else {
			result = css;
			((FilterListType) null).superHashCode();
		}
		return result;
	}

	/**
	 * The request id is kept in caption, which access$1400 also reads.
	 */
	public String getRequestId() {
		try {
			int state = opIndex;
			int low = state & 0x75;
			int high = -(-(state ^ 0x75 | low));
			int mixed = (low & high) + (high | low);
			flowState = mixed % 128;
			if (mixed % 2 != 0) {
				String result = caption;
				int quotient = 23 / 0;
				return result;
			}
			return caption;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Stores into caption; in getView, a list child's attribute can overwrite what createObject_2
	 * set.
	 */
	public void setRequestId(String value) {
		try {
			int mixed = opIndex + 99;
			flowState = mixed % 128;
			int parity = mixed % 2;
			caption = value;
			mixed = opIndex + 122 - 1;
			flowState = mixed % 128;
			parity = mixed % 2;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Stores the css key; the counter steps add 75 and then 69.
	 */
	public void setCss(String value) {
		int state = flowState;
		int mixed = (state & 0x4b) + (state | 0x4b);
		opIndex = mixed % 128;
		int parity = mixed % 2;
		css = value;
		state = opIndex;
		mixed = (state ^ 0x45) + ((state & 0x45) << 1);
		flowState = mixed % 128;
		parity = mixed % 2;
	}

	/**
	 * Turns input back on. The saved key listener, if any, goes back to the text box, and the list
	 * view and container become clickable and focusable, the list view also enabled; the image
	 * button is included depending on the filter node's name. listView and container must exist,
	 * which needs a list child built by getView.
	 */
	@Override
	public void enableView() {
        flowCounter = (flowState + 89) % 128;
        String decoded = decodeString((new char[]{}));
        Logger.log("Debug", decoded.intern());
        flowState = (((flowCounter | 33) << 1) - (flowCounter ^ 33)) % 128;
        // A null keyListener, as before any disableView, leaves the text box's current listener
        // alone.
        if (this.keyListener != null) {
            int keyOp = flowCounter + 71;
            flowState = keyOp % 128;
            this.editText.setKeyListener(this.keyListener);
            if (keyOp % 2 != 0) {
                throw new NullPointerException();
            }
        }
        String nodeName = this.filterNode.getNodeName();
        int opFinal = flowCounter + 51;
        flowState = opFinal % 128;
        boolean isEmpty = "".equalsIgnoreCase(nodeName);
        if (opFinal % 2 != 0) {
            throw new NullPointerException();
        }
        if (!isEmpty) {
            flowState = (flowCounter + 113) % 128;
            this.imgButton.setClickable(true);
            flowState = (flowCounter + 109) % 128;
            this.imgButton.setFocusable(true);
            flowState = (flowCounter + 63) % 128;
        }
        this.listView.setClickable(true);
        this.listView.setEnabled(true);
        flowState = (flowCounter + 93) % 128;
        this.listView.setFocusable(true);
        this.container.setClickable(true);
        flowCounter = (flowState + 113) % 128;
        this.container.setFocusable(true);
        opFinal = flowCounter + 89;
        flowState = opFinal % 128;
        if (opFinal % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Blocks typing by saving the text box's key listener and then clearing it, and makes the list
     * view and container unfocusable. A second call before enableView saves the already cleared
     * listener, which is null, so enableView then has nothing to restore. editText and listView
     * must have been built by getView.
     */
    @Override
    public void disableView() {
        int op = flowCounter + 23;
        flowState = op % 128;
        this.keyListener = this.editText.getKeyListener();
        if (op % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        op = flowCounter + 27;
        flowState = op % 128;
        this.editText.setKeyListener(null);
        String nodeName = this.filterNode.getNodeName();
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
        flowCounter = (flowState + 93) % 128;
        if (!"".equalsIgnoreCase(nodeName)) {
            flowState = (flowCounter + 79) % 128;
            this.imgButton.setClickable(false);
            this.imgButton.setFocusable(false);
            flowState = (flowCounter + 99) % 128;
        }
        this.listView.setClickable(false);
        this.listView.setEnabled(false);
        this.listView.setFocusable(false);
        int sumVal = flowState + 115;
        flowCounter = sumVal % 128;
        if (sumVal % 2 == 0) {
            this.container.setClickable(true);
            this.container.setFocusable(false);
        } else {
            this.container.setClickable(false);
            this.container.setFocusable(false);
        }
        op = flowCounter + 67;
        flowState = op % 128;
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
    }

    
    /**
     * Returns description, written by setImgButtonRequestId.
     */
    public String getImgButtonRequestId() {
        flowCounter = (flowState + 29) % 128;
        String v1 = this.description;
        int op = flowState + 111;
        flowCounter = op % 128;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
        return v1;
    }

    
    public void setImgButtonRequestId(String str) {
        flowState = (flowCounter + 11) % 128;
        this.description = str;
        flowCounter = (flowState + 35) % 128;
    }

    
    /**
     * Returns the image name stored from an image child's attribute, or null when none was given;
     * getView treats an empty name as absent.
     */
    public String getImgButtonType() {
        int op = flowState + 119;
        flowCounter = op % 128;
        String type = this.imgButtonType;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
        return type;
    }

    
    /**
     * When non-empty, the stored name overrides the ImageType's background in getView.
     */
    public void setImgButtonType(String str) {
        int op = flowCounter + 51;
        flowState = op % 128;
        this.imgButtonType = str;
        if (op % 2 != 0) {
            throw new NullPointerException();
        }
        op = flowState + 91;
        flowCounter = op % 128;
        if (op % 2 == 0) {
            throw new NullPointerException();
        }
    }

	// The first char is the per-string key; the rest are XOR-encoded chars.
	private static String decodeString(char[] chars) {
		int opFinal = flowState + 91;
        flowCounter = opFinal % 128;
		// The tables are empty here: yield an empty result instead of reading past the end.
		if (chars.length == 0) {
			return "";
		}
		char first = chars[0];
		char[] outChars = new char[chars.length - 1];
		int i = 1;
		while (i < chars.length) {
			// Index i multiplies the key char, and the long seed is XORed in; the cast to char
			// keeps only the low 16 bits, so only the seed's low 16 bits affect the output.
			outChars[i - 1] = (char) (int) (chars[i] ^ i * first ^ decodeSeed);
			i++;
			flowCounter = (flowState + 43) % 128;
		}
		return new String(outChars);
	}

	/**
	 * Sets the seed used by decodeString; called from the static initializer.
	 */
	static void initDecodeKey() {
		decodeSeed = -8438133034843017201L;
	}

    // Rebuilds a string from running sums over the encoded byte table.
    private static String decodeBytes(int offset, int length, short total) {
        // Output holds length * 4 + 8 bytes. The first is 116 - offset * 4, and each later one
        // adds the next table byte plus 2, with reads starting at index total * 2 + 4, so a call
        // uses length * 4 + 7 table entries from that start.
        byte[] array = encodedData;
        int size = length * 4 + 8;
        int charSize = total * 2 + 4;
        int decodedValue = 116 - offset * 4;

        byte[] outputBytes = new byte[size];
        int i = 0;

        if (array == null) {
            int op = flowState + 51;
            flowCounter = op % 128;
            if (op % 2 == 0) {
                throw new NullPointerException();
            }
            decodedValue = charSize + decodedValue + 2;
            charSize++;
        }

        while (true) {
            int next = i + 1;
            // The cast to byte keeps the low 8 bits, so the running sum wraps modulo 256.
            outputBytes[i] = (byte) decodedValue;

            if (next == size) {
                // String(byte[], int hibyte) builds each char as hibyte shifted left 8 plus the
                // byte's unsigned value, so with 0 each byte maps to a char from 0 to 255.
                return new String(outputBytes, 0);
            }
            byte currentByte = array[charSize];
            flowCounter = (flowState + 37) % 128;
            decodedValue = decodedValue + currentByte + 2;
            charSize++;
            i = next;
        }
    }

	@Override
    public void setValues(Node node) {
        int flowVal = flowCounter + 91;
        flowState = flowVal % 128;
        if (flowVal % 2 != 0) {
            throw new NullPointerException();
        }
    }

	/**
	 * Static accessors read or write the given instance's fields directly, without advancing the
	 * counters.
	 */
	static FCEditText access$800(FilterListType type) {
		return type.editText;
	}

	static FCListView access$900(FilterListType type) {
		return type.listView;
	}

	static void access$1000(FilterListType type, boolean flag) {
		type.resetFlag = flag;
	}

	static Boolean access$1100(FilterListType type) {
		return type.resetFlag;
	}

	static BaseActivity access$1200(FilterListType type) {
		return type.activity;
	}

	static Hashtable access$1300(FilterListType type) {
		return type.entryTable;
	}

	static String access$1400(FilterListType type) {
		return type.caption;
	}

	static Dialog access$1600(FilterListType type) {
		return type.dialog;
	}

	/**
	 * Stores the dialog and returns it, since a Java assignment yields the assigned value.
	 */
	static Dialog access$1700(FilterListType type, Dialog dialog) {
		return type.dialog = dialog;
	}

	static String access$1800(FilterListType type) {
		return type.actionId;
	}

	static Map access$1900(FilterListType type) {
		return type.attributes;
	}

	static boolean access$2000(FilterListType type, boolean flag) {
		return type.selected = flag;
	}

	static boolean access$2100(FilterListType type) {
		return type.selected;
	}

	/**
	 * Static entry point for the descending copyInto.
	 */
	static void access$2500(FilterListType type, List list, List list1) {
		type.copyInto(list, list1);
	}

	/**
	 * Calls MleapDataTypeAbstract's hashCode for this instance, bypassing any override in
	 * subclasses of FilterListType.
	 */
	final int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Throws the given throwable unchanged: the cast to T is erased, so checked exceptions pass
	 * without a throws clause. The RuntimeException return type lets callers write throw
	 * rethrow$(t), though the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * The step number is kept in count, which getView compares with the activity mode.
	 */
	public void setStepNumber(int stepNumber) {
		this.count = stepNumber;
	}

	/** Takes the highlight off a picked row and drops the row's value from the form. */
	public void deselctOption(View v) {
		v.setBackgroundColor(0);
		// entryTable is set only in getView, so with a non-empty fieldName this needs getView to
		// have run.
		if (!ActivityHelper.isEmpty(fieldName)) {
			entryTable.remove(fieldName);
		}
	}

	/**
	 * Clears the text box; editText is set only when getView met an input child.
	 */
	@Override
	public void resetView() {
		editText.setText("");
	}
}
