/*
 * Turns one XML node into a button component for a screen and drives what the button does once it
 * is shown. createObject, through createObject_2, copies the node's attributes into fields, looks
 * up a style descriptor by the CSS class and tags the container with a map of the parsed values.
 * getView then builds or reuses an FCButton, sets its text, gravity, icons and enabled state, and
 * wraps it for the "lb" type. loadAndNavigate, flip and LogoffApp act on the same fields, and the
 * static access$ methods expose those fields to other classes. Several static counters are stepped
 * on nearly every call, and their parity picks between branches; they hold none of the button's
 * data.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.FieldDescriptor;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import java.util.Hashtable;
import org.w3c.dom.Node;
import android.util.Log;
import com.ActivityHelper;
import com.Logger;
import java.util.HashMap;
import org.w3c.dom.NamedNodeMap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.ProgressStepHelper;
import com.BitmapLoader;
import android.content.Intent;
import com.ResultRenderer;
import com.XmlNodeCollector;
import java.util.ArrayList;
import org.w3c.dom.Document;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

public class ButtonType extends MleapDataTypeAbstract {

    /**
     * Shared table that decodeText slices by offset and length; decodeKey is mixed into each
     * character it returns.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = -5614287919447780643L;

    String groupName;
    /**
     * Shared state holder: getView reads its options for the reused activity button's text, and
     * loadAndNavigate hands collected nodes to it through pending.
     */
    ActivityStateHolder buttonModel;
    private FCRelativeLayout cachedLayout;
    /**
     * Icon names, one per compound-drawable slot in left, top, right, bottom order, with "#" for
     * an empty slot; when null, getView applies no icons.
     */
    private String[] attributeNames;
    ViewGroup container;
    ApiRequest buttonListener;
    String fieldName;
    /**
     * Layout key from the "tgtid" attribute; when set, loadAndNavigate renders into that layout
     * instead of the content view.
     */
    String flipValue;
    String behaviour;
    FCButton button;
    String value;
    /**
     * Screen id from "actid"; when set and flipValue is empty, loadAndNavigate starts that
     * screen's activity.
     */
    String actionId;
    Context context;
    Hashtable attributes;
    /**
     * Button kind from "t": "e" and "b" make getView return null, "f" splits label and behaviour
     * on "^", and "lb" wraps the button with a hidden layout.
     */
    String typeCode;
    String caption;
    Dialog dialog2;
    String behaviour2;
    String requestId;
    String label;
    private String buttonText;
    private String hintText;
    private String hint;
    /**
     * Step number from "bt", or 0 if it does not parse; getView compares it with the activity's
     * mode to enable or disable the button.
     */
    int index;
    FCRelativeLayout layout;
    BaseActivity activity;
    Boolean enabledFlag;
    /**
     * Set by flip; while true, applyIcons rotates every icon by 180 degrees.
     */
    private boolean flipped;
    private String flipLabel;
    private String flipBehaviour;
    /**
     * CSS class from "g" or from the node's text; createObject_2 uses it as the key for the style
     * descriptor.
     */
    private String captionKey;
    /**
     * Holds the value given to setLength and returned by getLength.
     */
    private String iconKey;
    int[] indices;
    private boolean pressedFlag;

    /**
     * Counters stepped by the accessors, flip, applyIcons and decodeText; each update is taken
     * modulo 128, and the parity of the unreduced value picks a branch.
     */
    static int stateCounter;
    static int currentIndex = 1;

    // Builds the button through createObject_2, stepping the two state counters around the call
    @Override
    public Object createObject(ViewGroup container, Node node, int[] indices, ApiRequest dataSource, BaseActivity activity) {
        // The bit arithmetic reduces to currentIndex = (stateCounter + 109) % 128; with
        // stateCounter 0 that is 109, an odd value, so the else branch builds the button.
        int temp = stateCounter;
        int var1 = (temp + 111 - 1);
        int var2 = ((var1 & -1) << 1);
        int var3 = (var2 + ~var1);
        int var4 = var3 % 128;
        currentIndex = var4;
        boolean mod = var3 % 2 == 0;
        ButtonType buttonType;
        if (mod) {
            buttonType = createObject_2(container, node, indices, dataSource, activity);
            int r = 94 / 0;
        } else {
            buttonType = createObject_2(container, node, indices, dataSource, activity);
        }
        // var22 equals currentIndex + 115, since (a & b) + (a | b) is a + b; from 109 that gives
        // 224, which is stored as 96, and because 224 is even the final return is taken.
        int temp2 = currentIndex;
        int var21 = (temp2 ^ 115);
        var2 = ((temp2 & 115) << 1);
        int var22 = ((var21 & var2) + (var2 | var21));
        int var23 = var22 % 128;
        stateCounter = var23;
        if ((var22 % 2 != 0 ? 1 : 0) == 1) {
            Object[] temper2 = null;
            int length = temper2.length;
            return buttonType;
        }
        return buttonType;
    }

    /**
     * Fields not set here, such as index, readOnly and typeCode, keep Java defaults until
     * createObject_2 fills them.
     */
    public ButtonType() {
        this.fieldName = null;
        this.behaviour = null;
        this.caption = null;
        this.button = null;
        this.flipValue = null;
        this.actionId = null;
        this.attributeNames = null;
        this.activity = null;
        this.attributes = null;
        this.behaviour2 = null;
        this.buttonModel = ActivityStateHolder.getInstance();
        this.cachedLayout = null;
        this.pressedFlag = false;
        this.flipped = false;
        this.groupName = null;
    }


   static int callCounter;
   static int callCounterSeed = 1;
   int[] stateImages;
   /**
    * Dialog taken from the activity and shown at the start of loadAndNavigate.
    */
   Dialog dialog;
   ApiRequest dataSource;

	String listtoenable;
	String text;

	/**
	 * Static reader of listtoenable; the counter step is currentIndex = (stateCounter + 9) % 128,
	 * because ((x | 9) << 1) - (x ^ 9) equals x + 9.
	 */
	static String listtoenableOf(ButtonType type) {
		try {
			int stateValue = stateCounter;
			int next = ((stateValue | 9) << 1) - (stateValue ^ 9);
			currentIndex = next % 128;
			String s = type.listtoenable;
			if (next % 2 == 0) {
				int trap = 77 / 0;
			}
			return s;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns listtoenable; the shifts and masks reduce to currentIndex = (stateCounter + 1) %
	 * 128.
	 */
	public String getListtoenable() {
		int i = stateCounter;
		int low = i & 1;
		int shifted = (i ^ 1 | low) << 1;
		int negated = -((i | 1) & ~low);
		int next = (shifted & negated) + (negated | shifted);
		currentIndex = next % 128;
		if (next % 2 == 0) {
			String s = listtoenable;
			((ButtonType) null).superHashCode();
			return s;
		}
		return listtoenable;
	}

	/**
	 * Stores the "n1" attribute value; the masks work out to currentIndex = (stateCounter + 33) %
	 * 128 before the write and stateCounter + 27 after it.
	 */
	public void setListtoenable(String listtoenable) {
		try {
			int stateValue = stateCounter;
			int common = stateValue & 0x21;
			int combined = stateValue ^ 0x21 | common;
			int next = ((common | combined) << 1) - (combined ^ common);
			currentIndex = next % 128;
			if (next % 2 != 0) {
				this.listtoenable = listtoenable;
			} else {
				this.listtoenable = listtoenable;
				int trap = 22 / 0;
			}
			int after = stateCounter + 27;
			currentIndex = after % 128;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Static reader of the step number; afterwards stateCounter becomes (currentIndex + 29) % 128,
	 * for example 10 + 29 = 39.
	 */
	static int indexOf(ButtonType type) {
		try {
			int next = stateCounter + 19;
			currentIndex = next % 128;
			int value;
			if (next % 2 != 0) {
				value = type.index;
			} else {
				value = type.index;
				int length = ((Object[]) null).length;
			}
			int current = currentIndex;
			int common = current & 0x1d;
			int after = common - ~(current ^ 0x1d | common) - 1;
			stateCounter = after % 128;
			return value;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static FCRelativeLayout layoutOf(ButtonType type) {
		try {
			int next = currentIndex + 31;
			stateCounter = next % 128;
			FCRelativeLayout result = type.layout;
			int after = currentIndex + 104 - 1;
			stateCounter = after % 128;
			if (after % 2 == 0) {
				return result;
			}
			int trap = 81 / 0;
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Writes enabledFlag for other classes; the XOR-and-carry sum after the write is currentIndex
	 * + 123.
	 */
	static void setEnabledFlag(ButtonType type, Boolean flag) {
		try {
			int next = stateCounter + 78 - 1;
			currentIndex = next % 128;
			type.enabledFlag = flag;
			int current = currentIndex;
			int toggled = current & ~0x7b | ~current & 0x7b;
			int carried = (current & 0x7b) << 1;
			int after = (toggled & carried) + (carried | toggled);
			stateCounter = after % 128;
			if (after % 2 == 0) {
				return;
			}
			int trap = 93 / 0;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Reads enabledFlag; (x & k) + (x | k) is x + k, so stateCounter becomes currentIndex + 93,
	 * and currentIndex then becomes that plus 99, each modulo 128.
	 */
	static Boolean enabledFlagOf(ButtonType type) {
		try {
			int current = currentIndex;
			int sum = (current & 0x5e) + (current | 0x5e);
			int next = (sum & ~0) + (sum | 0xffffffff);
			stateCounter = next % 128;
			Boolean flag = type.enabledFlag;
			int stateValue = stateCounter;
			int shifted = (stateValue | 0x63) << 1;
			int negated = -(~stateValue & 0x63 | stateValue & ~0x63);
			int after = (shifted & negated) + (negated | shifted);
			currentIndex = after % 128;
			if (after % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return flag;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Reads text; stateCounter is set twice, first to currentIndex + 27 and then to currentIndex +
	 * 109, so only the second value remains.
	 */
	static String textOf(ButtonType type) {
		int current = currentIndex;
		int common = current & 0x1b;
		int next = common + (current ^ 0x1b | common);
		stateCounter = next % 128;
		String s;
		if (next % 2 == 0) {
			s = type.text;
		} else {
			s = type.text;
			int length = ((Object[]) null).length;
		}
		int latest = currentIndex;
		int toggled = latest ^ 0x6d;
		int after = ((latest & 0x6d | toggled) << 1) - ~-toggled - 1;
		stateCounter = after % 128;
		return s;
	}



	// Control-flow state shared by the class's methods
	static int stepCounter;
	static int stepToggle = 1;
	/**
	 * Container passed to createObject_2; it receives the tag map of parsed values.
	 */
	ViewGroup viewGroup;
	String displayText;
	/**
	 * Tokens of the "pi" attribute, split on "~"; filled only when that attribute is non-empty.
	 */
	private String[] piTokens;
	String reference;

	/**
	 * Copies the node's attributes into this object in a fixed order and returns this even when
	 * parsing stops part-way. "t" is read before "l" and "b" because a type of "f" makes those two
	 * values split on "^" into a normal half and a flipped half. The node's text content is
	 * applied as CSS after "g", so the text wins. Any exception, such as an "l" value of type "f"
	 * with no "^", is logged and the remaining attributes are skipped.
	 */
	public ButtonType createObject_2(ViewGroup viewgroup, Node node, int[] indices, ApiRequest dataSource, BaseActivity activity)
	{
		{
			// Each brace block only steps stepCounter or stepToggle; here (i & ~0) + (i | -1) is i
			// - 1, so stepToggle = (stepCounter + 37) % 128. None of these values affects parsing
			// except the choice of a decoded map key further down.
			int i = stepCounter + 39 - 1;
			int i1 = (i & ~0) + (i | 0xffffffff);
			stepToggle = i1 % 128;
		}
		try
		{
			viewGroup = viewgroup;
			// The container's context is kept for bitmap loading, right-to-left checks and
			// starting activities later.
			context = viewgroup.getContext();
			{
				int i = stepToggle;
				int i1 = i & 0x21;
				int i2 = i1 + (i ^ 0x21 | i1);
				stepCounter = i2 % 128;
			}
			this.indices = indices;
			buttonListener = dataSource;
			{
				int i = stepCounter + 57;
				stepToggle = i % 128;
			}
			this.activity = activity;
			NamedNodeMap map = node.getAttributes();
			{
				int i = stepCounter;
				int i1 = (i & ~9 | ~i & 9) - ~((i & 9) << 1) - 1;
				stepToggle = i1 % 128;
			}
			if (map.getNamedItem("g") != null)
			{{
				int i = stepToggle;
				int i1 = i & 0x29;
				int i2 = i ^ 0x29 | i1;
				int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
				stepCounter = i3 % 128;
			}
				setCss(map.getNamedItem("g").getNodeValue());
			}
			if (map.getNamedItem("n") != null)
			{
				setFieldName(map.getNamedItem("n").getNodeValue());
				int i = stepToggle + 32 - 0 - 1;
				stepCounter = i % 128;
			}
			if (map.getNamedItem("no") != null)
			{{
				int i = stepToggle;
				int i1 = i & 0x2d;
				int i2 = i1 - ~-(-(i ^ 0x2d | i1)) - 1;
				stepCounter = i2 % 128;
			}
				setNotificationName(map.getNamedItem("no").getNodeValue());
			}

			if (map.getNamedItem("n1") != null)
			{
				setListtoenable(map.getNamedItem("n1").getNodeValue());
			}
			if (map.getNamedItem("h") != null)
			{{
				int i = stepCounter;
				int i1 = i ^ 0x7d;
				int i2 = -(-((i & 0x7d) << 1));
				int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
				stepToggle = i3 % 128;
			}
				setFieldvalue(map.getNamedItem("h").getNodeValue());
				int i = stepCounter;
				int i1 = i & ~0x17 | ~i & 0x17;
				int i2 = (i & 0x17) << 1;
				int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
				stepToggle = i3 % 128;
			}
			if (map.getNamedItem("t") != null)
			{{
				int i = stepToggle + 5;
				stepCounter = i % 128;
			}
				setType(map.getNamedItem("t").getNodeValue());
				int i7 = stepCounter;
				int i1 = i7 & 0x1b;
				int i2 = i7 ^ 0x1b | i1;
				int i3 = (i1 & i2) + (i2 | i1);
				stepToggle = i3 % 128;
			}
			if (map.getNamedItem("v") != null)
			{{
				int i = stepCounter;
				int i1 = i & 0x45;
				int i2 = i1 - ~(i ^ 0x45 | i1) - 1;
				stepToggle = i2 % 128;
			}
				setValue(map.getNamedItem("v").getNodeValue());
				int i3 = stepToggle;
				int i7 = (i3 ^ 0x3b) - ~-(-((i3 & 0x3b) << 1)) - 1;
				stepCounter = i7 % 128;
			}
			// The attribute name here comes from decodeText; its value goes to setLength.
			if (map.getNamedItem(decodeText(1, '\0', 0).intern()) != null)
			{{
				int i7 = stepCounter;
				int i = (i7 & 0x71) + (i7 | 0x71);
				stepToggle = i % 128;
			}
				Node lengthItem = map.getNamedItem(decodeText(1, '\0', 0).intern());
				int i = stepToggle;
				int i1 = ((i ^ 0x7d | i & 0x7d) << 1) - (i & ~0x7d | ~i & 0x7d);
				stepCounter = i1 % 128;
				setLength(lengthItem.getNodeValue());
			}
			if (map.getNamedItem("l") != null)
			{
				String s = map.getNamedItem("l").getNodeValue();
				{
					int i = stepToggle;
					int i1 = (i ^ 0x39 | i & 0x39) << 1;
					int i2 = -(i & ~0x39 | ~i & 0x39);
					int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
					stepCounter = i3 % 128;
				}
				// For a flip button the label holds "normal^flipped"; for example "Show^Hide" sets
				// the label to Show and flipLabel to Hide.
				if ("f".equalsIgnoreCase(typeCode))
				{
					String as[] = s.split("\\^");
					s = as[0];
					setFlipLabel(as[1]);
					int i = stepToggle;
					int i1 = i & 0x3f;
					int i2 = i ^ 0x3f | i1;
					int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
					stepCounter = i3 % 128;
				}

				setLabel(s);
				int i = stepToggle;
				int i1 = i & 3;
				int i2 = -(-(i ^ 3 | i1));
				int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
				stepCounter = i3 % 128;
			}
			if (map.getNamedItem("b") != null)
			{{
				int i7 = stepCounter;
				int i = ((i7 | 0x1d) << 1) - (i7 ^ 0x1d);
				stepToggle = i % 128;
			}
				String s = map.getNamedItem("b").getNodeValue();
				// The same split applies to behaviour: the first half goes to setBehaviour and the
				// second half to setFlipBehaviour.
				if ("f".equalsIgnoreCase(typeCode))
				{{
					int i1 = stepToggle;
					int i = ~i1 & 0x2f | i1 & ~0x2f;
					int i8 = (i1 & 0x2f) << 1;
					int i9 = (i & i8) + (i8 | i);
					stepCounter = i9 % 128;
				}
					String as1[] = s.split("\\^");
					s = as1[0];
					setFlipBehaviour(as1[1]);
				}
				setBehaviour(s);
			}
			if (map.getNamedItem("r") != null)
			{{
				int i7 = stepCounter;
				int i = i7 & 0x1d;
				int i8 = i - ~-(-(i7 ^ 0x1d | i)) - 1;
				stepToggle = i8 % 128;
			}
				setRequestId(map.getNamedItem("r").getNodeValue());
				int i8 = stepToggle + 50;
				int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
				stepCounter = i9 % 128;
			}
			if (map.getNamedItem("of") != null)
			{{
				int i2_11_ = stepCounter;
				int i2_14_ = (i2_11_ ^ 0x16) + ((i2_11_ & 0x16) << 1) - 1;
				stepToggle = i2_14_ % 128;
			}
				String openRequest = map.getNamedItem("of").getNodeValue();
				int i2_16_ = stepToggle;
				int i2_18_ = i2_16_ & ~0x57 | ~i2_16_ & 0x57;
				int i2_21_ = -(-((i2_16_ & 0x57) << 1));
				int i2_22_ = (i2_18_ & i2_21_) + (i2_21_ | i2_18_);
				stepCounter = i2_22_ % 128;
				setOpenRequest(openRequest);
			}
			if (map.getNamedItem("id") != null)
			{{
				int i3 = stepToggle;
				int i2_26_ = ((i3 | 0x52) << 1) - (i3 ^ 0x52) - 1;
				stepCounter = i2_26_ % 128;
			}
				setId(map.getNamedItem("id").getNodeValue());
				int i2_28_ = stepCounter;
				int i2_31_ = (i2_28_ & 0x46) + (i2_28_ | 0x46) - 1;
				stepToggle = i2_31_ % 128;
			}
			if (map.getNamedItem("bt") != null)
			{{
				int i1 = stepToggle;
				int i = i1 & 9;
				int i5 = i1 ^ 9 | i;
				int i6 = (i ^ i5) + ((i5 & i) << 1);
				stepCounter = i6 % 128;
			}
				// A non-numeric "bt" falls back to step 0, which getView enables before it applies
				// the mode and readOnly checks.
				try
				{
					setStepNumber(Integer.parseInt(map.getNamedItem("bt").getNodeValue()));
					int i2_35_ = stepToggle + 126;
					int i2_36_ = ~i2_35_ + ((i2_35_ & ~0) << 1);
					stepCounter = i2_36_ % 128;
				} catch (Exception e)
				{
					setStepNumber(0);
				}
			}
			if (map.getNamedItem("pi") != null)
			{{
				int i1 = stepToggle;
				int i = i1 & 3;
				int i2_43_ = -(-(i1 | 3));
				int i2_44_ = (i & i2_43_) + (i2_43_ | i);
				stepCounter = i2_44_ % 128;
			}
				// An empty "pi" leaves piTokens as it was.
				if (!ActivityHelper.isEmpty(map.getNamedItem("pi").getNodeValue()))
				{
					String s = map.getNamedItem("pi").getNodeValue();
					{
						int i2_46_ = stepCounter;
						int i2_47_ = (i2_46_ ^ 0x26) + ((i2_46_ & 0x26) << 1);
						int i2_48_ = ((i2_47_ | 0xffffffff) << 1) - ~i2_47_;
						stepToggle = i2_48_ % 128;
					}
					piTokens = s.split("~");
					int i2_53_ = stepCounter;
					int i2_54_ = (i2_53_ ^ 0x1e) + ((i2_53_ & 0x1e) << 1);
					int i2_55_ = (i2_54_ & ~0) + (i2_54_ | 0xffffffff);
					stepToggle = i2_55_ % 128;
				}
			}
			if (map.getNamedItem("rd") != null)
			{{
				int i1 = stepToggle;
				int i = i1 & 0x21;
				int i4 = ((i1 | 0x21) & ~i) + (i << 1);
				stepCounter = i4 % 128;
			}
				boolean readOnly = Boolean.parseBoolean(map.getNamedItem("rd").getNodeValue());
				int i1 = stepToggle;
				int i = i1 & 0x6b;
				int i4 = ((i1 | 0x6b) & ~i) - ~-(-(i << 1)) - 1;
				stepCounter = i4 % 128;
				setReadOnly(readOnly);
			}
			// Non-empty text content replaces the CSS class set from "g".
			if (node.getTextContent() != null)
			{{
				int i1 = stepToggle;
				int i = i1 ^ 0x1d;
				int i4 = -(-((i1 & 0x1d) << 1));
				int i5 = (i & i4) + (i4 | i);
				stepCounter = i5 % 128;
			}
				if (!ActivityHelper.isEmpty(node.getTextContent()))
				{
					int i1 = stepToggle;
					int i = (i1 ^ 0x25) + ((i1 & 0x25) << 1);
					stepCounter = i % 128;
					setCss(node.getTextContent());
				}
			}
			if (map.getNamedItem("ref") != null)
			{{
				int i1 = stepCounter;
				int i = ((i1 | 0xa) << 1) - (i1 ^ 0xa);
				int i4 = ((i | 0xffffffff) << 1) - ~i;
				stepToggle = i4 % 128;
			}
				String s = map.getNamedItem("ref").getNodeValue();
				int i = stepToggle + 83 - 1 - 1;
				stepCounter = i % 128;
				reference = s;
			}

			// Must follow every setCss call, because the descriptor is looked up by the final CSS
			// class and getView reads its gravity.
			attributeParser = dataSource.getDescriptor(captionKey);
			{
				int i1 = stepCounter;
				int i = (i1 ^ 0x23) + ((i1 & 0x23) << 1);
				stepToggle = i % 128;
			}
			// parseAttributes is also told whether the context uses a right-to-left language.
			parseAttributes(map, ActivityHelper.isRtlLanguage(context));
			if (map.getNamedItem("tgtid") != null)
			{
				String s = map.getNamedItem("tgtid").getNodeValue();
				{
					int i1 = stepCounter;
					int i = (i1 ^ 0x2e) + ((i1 & 0x2e) << 1);
					int i4 = ~i + ((i & ~0) << 1);
					stepToggle = i4 % 128;
				}
				// An empty "tgtid" leaves flipValue unchanged, so loadAndNavigate falls back to
				// its other targets.
				if (!ActivityHelper.isEmpty(s))
				{
					String targetId = map.getNamedItem("tgtid").getNodeValue();
					int i1 = stepToggle;
					int i = (i1 & 0x6f) + (i1 | 0x6f);
					stepCounter = i % 128;
					flipValue = targetId;
				}
			}

			if (map.getNamedItem("actid") != null)
			{{
				int i = stepCounter;
				int i5 = (i ^ 0x26) + ((i & 0x26) << 1);
				int i6 = ~i5 + ((i5 & ~0) << 1);
				stepToggle = i6 % 128;
			}
				String s = map.getNamedItem("actid").getNodeValue();
				{
					int i = stepCounter;
					int i5 = (i ^ 0x2f) + ((i & 0x2f) << 1);
					stepToggle = i5 % 128;
				}
				if (!ActivityHelper.isEmpty(s))
				{
					// The decoded prefix and the action id are logged before actionId is stored.
					StringBuilder builder = new StringBuilder(decodeText(37, '\ub1e4', 1).intern());
					{
						int i = stepCounter;
						int i5 = i | 9;
						int i6 = i5 << 1;
						int i7 = -(~(i & 9) & i5);
						int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
						stepToggle = i8 % 128;
					}
					String actId = map.getNamedItem("actid").getNodeValue();
					{
						int i = stepToggle;
						int i5 = (i ^ 0x6a) + ((i & 0x6a) << 1);
						int i6 = (i5 & ~0) + (i5 | 0xffffffff);
						stepCounter = i6 % 128;
					}
					Logger.debug("Debug", builder.append(actId).toString());
					int i2_61_ = stepToggle;
					int i2_64_ = ((i2_61_ | 0x5d) << 1) - (~i2_61_ & 0x5d | i2_61_ & ~0x5d);
					stepCounter = i2_64_ % 128;
					actionId = map.getNamedItem("actid").getNodeValue();
				}
			}
			// Runs only when the node has text content; the map lets code that holds just the
			// container read the parsed values back through its tag. The keys for the label and
			// for requestId come from decodeText.
			if (node.getTextContent() != null) {
				HashMap<String, String> hashmap = new HashMap<>();
				hashmap.put("behaviour", behaviour);
				hashmap.put("value", value);
				int i2_66_ = stepToggle;
				int i2_67_ = (i2_66_ ^ 0x47) + ((i2_66_ & 0x47) << 1);
				stepCounter = i2_67_ % 128;

				hashmap.put("fieldName", fieldName);
				// The decoded key's length follows the control-flow state
				int keyLength = i2_67_ % 2 != 0 ? 2 : 4;

				int i2_68_ = stepToggle;
				int i2_69_ = (i2_68_ ^ 5) + ((i2_68_ & 5) << 1);
				stepCounter = i2_69_ % 128;
				// The parity of stepToggle + 5 picks which slice of the table names the label's
				// entry.
				if (i2_69_ % 2 == 0) {
					hashmap.put(decodeText(keyLength, '\uc06b', 38).intern(), buttonText);
				} else {
					hashmap.put(decodeText(keyLength, '\uc06b', 71).intern(), buttonText);
				}
				hashmap.put(decodeText(9, '\0', 42).intern(), requestId);
				hashmap.put("tgtid", flipValue);
				int i2_70_ = stepToggle;
				int i2_71_ = i2_70_ & 0x2f;
				int i2_72_ = ((i2_70_ | 0x2f) & ~i2_71_) - ~-(-(i2_71_ << 1)) - 1;
				stepCounter = i2_72_ % 128;
				hashmap.put("actid", actionId);
				viewGroup.setTag(hashmap);
				int i2_73_ = stepCounter;
				int i2_74_ = ((i2_73_ | 0x45) << 1) - (~i2_73_ & 0x45 | i2_73_ & ~0x45);
				stepToggle = i2_74_ % 128;
			}
		} catch (Exception e)
		{
			// Parsing errors are only logged; the caller still receives this object, partly
			// filled.
			Logger.error(Log.getStackTraceString(e));
		}
		int i2_69_ = stepToggle;
		int i2_70_ = i2_69_ & 0x2f;
		int i2_71_ = -(-(i2_69_ ^ 0x2f | i2_70_));
		int i2_74_ = (i2_70_ ^ i2_71_) + ((i2_71_ & i2_70_) << 1);
		stepCounter = i2_74_ % 128;
		return this;
	}

	private String buttonText2;
	static int stateToggle = 1;

	@Override
	public View getView() {
		if (typeCode.equals("e")) {
			Logger.log("Debug", ">>>>>>Returning button type===null");
			return null;
		}

		if (!ActivityHelper.isEmpty(typeCode)
				&& typeCode.equalsIgnoreCase("b")) {
			// The "b" type only launches the configured activity and has no view of its own.
			ActivityHelper.launchConfiguredActivity(activity);
			return null;
		}

		new BitmapLoader(context);
		// The button is only built once; later calls reuse it
		if (button == null) {
			// On this buttonText2 value the activity's own button is reused and shown; its text
			// then comes from buttonModel.options at ActivityStateHolder.languageIndex.
			if (!ActivityHelper.isEmpty(buttonText2)
					&& buttonText2.equalsIgnoreCase(decodeText(8, '\u9ebb', 51).intern())) {
				button = activity.getButton();
				button.setVisibility(View.VISIBLE);
			} else {
				button = new FCButton(context, this);
			}
			// attributes holds the activity's headers, which other classes read through
			// access$1000.
			attributes = activity.getHeaders();

			// Texts holding "K_" are resource keys and get resolved first
			if (!ActivityHelper.isEmpty(buttonText)) {
				if (!buttonText.contains("K_")) {
					if (!ActivityHelper.isEmpty(buttonText2)
							&& buttonText2.equalsIgnoreCase(decodeText(8, '\u9ebb', 51).intern()))
						button.setText(buttonModel.options[ActivityStateHolder.languageIndex]);
					else
						button.setText(buttonText);
				} else {
					try {
						// A key that cannot be resolved falls back to the raw text.
						button.setText(ActivityHelper.getLocalizedString(buttonText, context));
					} catch (Exception e) {
						button.setText(buttonText);
					}
				}
			}

			// 5 is Gravity.RIGHT, so in a right-to-left language a right-aligned button becomes
			// left-aligned and any other button is aligned right; left-to-right languages keep the
			// descriptor's gravity unchanged.
			if (ActivityHelper.isRtlLanguage(context)) {
				if (5 == attributeParser.gravity)
					button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				else
					button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			} else {
				button.setGravity(attributeParser.gravity);
			}

			if (attributeNames == null) {
				Logger.log("Debug",
						">>>>>>>>>>>>>>>>>>>>>>>>>imgArray=nul");
			} else {
				String imagearray = decodeText(29, '\ubf1f', 59).intern();
				Logger.log("Debug", imagearray);
				// Icons are applied only when attributeNames is set.
				applyIcons();
			}
			// The listener is built with this object, so it works on the same parsed fields.
			button.setOnClickListener(new ButtonClickListener(this));
		}

		if (!(ActivityHelper.isEmpty(requestId))) {
			if ((requestId.equalsIgnoreCase(decodeText(6, '\u05b4', 88).intern()))) {
				button = null;
			}
		}

		if (!(ActivityHelper.isEmpty(hint)))
			ActivityHelper.storeViewId(button, activity, hint);
		// Records the field name under this step number through a new ProgressStepHelper; failures
		// are only logged.
		if (!(ActivityHelper.isEmpty(fieldName))) {
			try {
				ProgressStepHelper progressStepHelper = new ProgressStepHelper(
						activity, context);
				progressStepHelper.addValue(index, fieldName);
			} catch (Exception e) {
				Logger.log(decodeText(9, '\0', 94).intern(),
						Log.getStackTraceString(e));
			}
		}
		// Setting enable layout for button
		if (index == 0) {
			enableView();
		}
		// A non-zero activity mode overrides the step-0 rule: steps at or past the mode are
		// disabled and earlier ones enabled; for example, mode 3 enables steps 0 to 2 and disables
		// step 3.
		if (!(activity.getMode() == 0)) {
			if (index >= activity.getMode())
				disableView();
			else
				enableView();
		}

		// readOnly is checked last, so it wins over both rules above.
		if (isReadOnly())
			disableView();
		// Label button: the button is wrapped with a hidden layout below it
		if (typeCode.equals("lb")) {
			// The third slot of setCompoundDrawablesWithIntrinsicBounds is the right side, so this
			// bitmap appears to the right of the text.
			Drawable bitmapOver = new BitmapDrawable(ActivityHelper.getScaledBitmap(context,
					decodeText(21, '\ufd65', 103).intern(),
					null, null));
			Drawable bitmapNone = null;
			Drawable bitmapUp = null;
			Drawable bitmapDown = null;
			button.setCompoundDrawablesWithIntrinsicBounds(bitmapNone,
					bitmapUp, bitmapOver, bitmapDown);

			// enabledFlag starts false for an "lb" button; other classes read and change it
			// through enabledFlagOf and setEnabledFlag.
			enabledFlag = false;
			layout = new FCRelativeLayout(
					context,
					buttonListener
							.getDescriptor(decodeText(12, '\0', 124).intern()));
			// The extra layout fills the width and is 300 pixels high; it sits below the button in
			// a vertical LinearLayout and starts as GONE, so it takes no space until it is shown.
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 300);
			layout.setLayoutParams(layoutParams);

			LinearLayout linear = new LinearLayout(context);
			linear.setGravity(Gravity.CENTER);
			linear.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			linear.setOrientation(LinearLayout.VERTICAL);
			linear.addView(button);

			linear.addView(layout);
			layout.setVisibility(View.GONE);

			// For this type the tag goes on the wrapper rather than on the button.
			attachmentList = new HashMap<String, Object>();

			attachmentList.put("MleapDataType", this);
			linear.setTag(attachmentList);
			button.setFocusable(false);
			layout.setFocusable(false);
			linear.setFocusable(false);

			return linear;
		} else {

			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);

			button.setTag(attachmentList);

			return button;
		}
	}



    // Rolling counters behind the integrity checks in the accessors
    static int opaqueCounter;
    static int opaqueIndex = 1;

    /**
     * Returns fieldName of this button component
     */
    public String getFieldName() {
        try {
            int next = opaqueIndex + 0x27;
            opaqueCounter = next % 128;
            String s = fieldName;
            next = opaqueIndex + 0x51;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                // integrity trap: throws ArithmeticException
                int trap = 16 / 0;
                return s;
            }
            return s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets fieldName of this button component
     */
    public void setFieldName(final String fieldName) {
        int next = opaqueCounter + 0x5f;
        opaqueIndex = next % 128;
        this.fieldName = fieldName;
        if (next % 2 == 0) {
            // integrity trap: throws NullPointerException
            ((ButtonType) null).superHashCode();
        }
        next = opaqueCounter + 3;
        opaqueIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the value of this button component
     */
    public String getValue() {
        int next = opaqueIndex + 0x47;
        opaqueCounter = next % 128;
        String s = this.value;
        next = opaqueIndex + 0x37;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    /**
     * Sets the value of this button component.
     * 
     * @param value
     */
    public void setValue(final String value) {
        int next = opaqueIndex + 0x43;
        opaqueCounter = next % 128;
        this.value = value;
        if (next % 2 == 0) {
            return;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Gets the type of this component.
     * 
     **/
    public String getType() {
        try {
            int next = opaqueCounter + 0x37;
            opaqueIndex = next % 128;
            String s = this.typeCode;
            if (next % 2 == 0) {
                // integrity trap: throws NullPointerException
                int length = ((Object[]) null).length;
            }
            next = opaqueCounter + 99;
            opaqueIndex = next % 128;
            if (next % 2 == 0) {
                // integrity trap: throws NullPointerException
                ((ButtonType) null).superHashCode();
                return s;
            }
            return s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the type of this component.
     * 
     * @param type
     *            type of the component
     **/
    public void setType(final String type) {
        try {
            int next = opaqueIndex + 0x57;
            opaqueCounter = next % 128;
            this.typeCode = type;
            next = opaqueCounter + 0x11;
            opaqueIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // integrity trap: throws ArithmeticException
            int trap = 72 / 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets length of the component.
     * 
     **/
    public String getLength() {
        int next = opaqueCounter + 0x73;
        opaqueIndex = next % 128;
        String s = this.iconKey;
        if (next % 2 == 0) {
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
        }
        next = opaqueIndex + 11;
        opaqueCounter = next % 128;
        return s;
    }

    /**
     * Sets length fo the component.
     * 
     * @param length
     *            length of the component
     **/
    public void setLength(final String length) {
        try {
            int next = opaqueIndex + 0x53;
            opaqueCounter = next % 128;
            this.iconKey = length;
            next = opaqueCounter + 0xf;
            opaqueIndex = next % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the style descriptor that createObject_2 looked up by the CSS class and whose
     * gravity getView applies.
     */
    public FieldDescriptor getCssAttributes() {
        return attributeParser;
    }

    /**
     * Gets CSS class of the component.
     * 
     **/
    public String getCss() {
        try {
            int next = opaqueIndex + 0x13;
            opaqueCounter = next % 128;
            String s = this.captionKey;
            next = opaqueIndex + 0x29;
            opaqueCounter = next % 128;
            if (next % 2 == 0) {
                return s;
            }
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Set the CSS class of this component.
     * 
     * @param css
     *            name of the css class.
     **/
    public void setCss(final String css) {
        try {
            int next = opaqueCounter + 87;
            opaqueIndex = next % 128;
            this.captionKey = css;
            next = opaqueCounter + 0x1f;
            opaqueIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // integrity trap: throws ArithmeticException
            int trap = 28 / 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets label of the component.
     * 
     **/
    public String getLabel() {
        int next = opaqueCounter + 113;
        opaqueIndex = next % 128;
        String s = this.buttonText;
        next = opaqueIndex + 0x27;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return s;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
        return s;
    }

    /**
     * Sets label of the component.
     * 
     * @param label
     *            label of the component
     **/
    public void setLabel(final String label) {
        int next = opaqueCounter + 33;
        opaqueIndex = next % 128;
        this.buttonText = label;
        next = opaqueCounter + 0x3f;
        opaqueIndex = next % 128;
    }

    /**
     * Gets request id of the component.
     * 
     **/
    public String getRequestId() {
        int next = opaqueIndex + 0x53;
        opaqueCounter = next % 128;
        String s = this.requestId;
        next = opaqueCounter + 0x41;
        opaqueIndex = next % 128;
        return s;
    }



    /**
     * Shows the activity's dialog, then logs off for screen "RRLGN00" or loads the named screen's
     * XML and renders its nodes. The target is chosen in this order: the layout keyed by flipValue
     * if set; otherwise a new activity for actionId, with the nodes handed over through
     * buttonModel.pending; otherwise the cleared content view. Errors while loading or rendering
     * are logged.
     */
    final void loadAndNavigate(String scrId) {
        dialog = activity.getDialog();
        dialog.show();
        // Any screen other than the logoff screen is loaded and rendered
        if (!scrId.equalsIgnoreCase("RRLGN00")) {
            // The resource is looked up by the lower-cased screen id; for example "ABC01" becomes
            // "abc01".
            String xmlFileName = (String) ActivityHelper.loadJsonResource(scrId.toLowerCase(), context);
            try {
                Document document = ActivityHelper.parseXml(xmlFileName);
                XmlNodeCollector xmlParser = new XmlNodeCollector(activity);
                ArrayList items = xmlParser.collectNodes(document);
                RelativeLayout layout;
                if (ActivityHelper.isEmpty(flipValue)) {
                    if (ActivityHelper.isEmpty(actionId)) {
                        layout = (RelativeLayout) activity.getContentView();
                        layout.removeAllViews();
                    } else {
                        buttonModel.pending = items;
                        try {
                            Intent intent = new Intent(context, Class.forName(ActivityHelper.getActivityScreen(actionId, context)));
                            // FLAG_ACTIVITY_NEW_TASK lets the start work even when context is not
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // A screen that cannot be started is skipped
                        }
                        // This branch has no layout; ResultRenderer still receives the items with
                        // a null layout.
                        layout = null;
                    }
                } else {
                    layout = (FCRelativeLayout) ActivityHelper.findViewByKey(flipValue, activity);
                }
                ResultRenderer resultRenderer = new ResultRenderer(context, indices, layout, buttonListener, activity);
                // An empty node list renders nothing, which leaves a cleared content view empty.
                if (items.size() > 0) {
                    resultRenderer.buildViews(items);
                }
            } catch (Exception e) {
                Logger.log(Log.getStackTraceString(e));
            }
            return;
        }
        LogoffApp();
    }

    /**
     * Runs ButtonType$2 on a new thread so the work stays off the calling thread; this method
     * returns at once.
     */
    public void LogoffApp() {
        Thread thread = new Thread(new ButtonType$2(this));
        thread.start();
    }

    @Override // com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
    public void enableView() {
        button.setClickable(true);
        button.setFocusable(true);
    }


	
	/**
	 * Stores the flipped behaviour, which flip swaps with the current one; the counter steps are
	 * currentIndex + 57 and then + 5.
	 */
	public void setFlipBehaviour(String flipBehaviour) {
		int i = currentIndex + 57;
		stateCounter = i % 128;
		int i2 = i % 2;
		this.flipBehaviour = flipBehaviour;
		int i3 = stateCounter + 5;
		currentIndex = i3 % 128;
		if (i3 % 2 != 0) {
			return;
		}
		Object[] objArr = null;
		int length = objArr.length;
	}

	/**
	 * Swaps the current label and behaviour with their flipped versions. All three values are read
	 * before any is written, and flipBehaviour takes the old behaviour before setBehaviour
	 * overwrites it. With label "Show", flipLabel "Hide", behaviour X and flipBehaviour Y, one
	 * call leaves label "Hide", flipLabel "Show", behaviour Y and flipBehaviour X. The text on the
	 * button is not changed here. When icons are set, the flipped flag changes and applyIcons
	 * redraws them.
	 */
	final void flip() {
		String str;
		String str2;
		String str3;
		int i = stateCounter + 9;
		currentIndex = i % 128;
		if (i % 2 != 0) {
			str = getFlipLabel();
			str2 = getFlipBehaviour();
			str3 = getLabel();
		} else {
			str = getFlipLabel();
			str2 = getFlipBehaviour();
			str3 = getLabel();
			Object[] objArr = null;
			int length = objArr.length;
		}
		int i3 = currentIndex + 109;
		stateCounter = i3 % 128;
		if (i3 % 2 != 0) {
			setFlipLabel(str3);
			setFlipBehaviour(getBehaviour());
			setLabel(str);
			int i4 = 5 / 0;
		} else {
			setFlipLabel(str3);
			setFlipBehaviour(getBehaviour());
			setLabel(str);
		}
		setBehaviour(str2);
		if (this.attributeNames != null) {
			int i4 = currentIndex + 65;
			stateCounter = i4 % 128;
			int i5 = i4 % 2;
			// From false this always sets true; from true the new value follows the parity of
			// stateCounter + 89.
			if (this.flipped) {
				int i6 = stateCounter + 89;
				currentIndex = i6 % 128;
				this.flipped = i6 % 2 == 0;
			} else {
				this.flipped = true;
				int i8 = stateCounter + 79;
				currentIndex = i8 % 128;
			}
			applyIcons();
			int i10 = stateCounter + 83;
			currentIndex = i10 % 128;
			int i9 = i10 % 2;
		}
		int i11 = stateCounter + 3;
		currentIndex = i11 % 128;
		int i12 = i11 % 2;
	}
	
	// Builds the button's compound drawables from attributeNames; "#" leaves a slot empty.
	private void applyIcons() {
		int i = stateCounter + 101;
		currentIndex = i % 128;
		int i2 = i % 2;
		// Four slots in the order setCompoundDrawablesWithIntrinsicBounds takes them, left, top,
		// right, bottom; attributeNames entries map to slots by position.
		Drawable[] drawableArr = new Drawable[4];
		int i3 = stateCounter + 115;
		currentIndex = i3 % 128;
		int i5 = i3 % 2;
		for (int i4 = 0; i4 < this.attributeNames.length; i4++) {
			if (!this.attributeNames[i4].equals("#")) {
				new BitmapLoader(this.context);
				int i6 = stateCounter + 123;
				currentIndex = i6 % 128;
				if (i6 % 2 == 0) {
					Object obj = null;
					obj.hashCode();
				}
				// Each icon is loaded by name as a scaled bitmap.
				Bitmap includeDrawable = ActivityHelper.getScaledBitmap(this.context, this.attributeNames[i4], null, null);
				if (this.flipped) {
					Matrix matrix = new Matrix();
					// A 180 degree rotation of the whole bitmap keeps its width and height.
					matrix.postRotate(180.0f);
					int i7 = currentIndex + 9;
					stateCounter = i7 % 128;
					int width = includeDrawable.getWidth();
					int height = includeDrawable.getHeight();
					int i8 = currentIndex + 67;
					stateCounter = i8 % 128;
					includeDrawable = Bitmap.createBitmap(includeDrawable, 0, 0, width, height, matrix, false);
				}
				BitmapDrawable drawable = new BitmapDrawable(includeDrawable);
				int i9 = currentIndex + 71;
				stateCounter = i9 % 128;
				drawableArr[i4] = drawable;
				int i10 = stateCounter + 27;
				currentIndex = i10 % 128;
			} else {
				StringBuilder sb = new StringBuilder(decodeText(42, (char) 0, 136).intern());
				int i7 = currentIndex + 107;
				stateCounter = i7 % 128;
				String message = sb.append(i4).append("=null").toString();
				int i8 = stateCounter + 111;
				currentIndex = i8 % 128;
				Logger.log("Debug", message);
				drawableArr[i4] = null;
				int i9 = currentIndex + 121;
				stateCounter = i9 % 128;
			}
			int i10 = stateCounter + 37;
			currentIndex = i10 % 128;
		}
		int i11 = currentIndex + 99;
		stateCounter = i11 % 128;
		boolean rtl;
		if (i11 % 2 != 0) {
			rtl = ActivityHelper.isRtlLanguage(this.context);
			Object obj = null;
			obj.hashCode();
		} else {
			rtl = ActivityHelper.isRtlLanguage(this.context);
		}
		if (rtl) {
			// Right-to-left layout swaps the left and right drawables
			int i12 = currentIndex + 97;
			stateCounter = i12 % 128;
			if (i12 % 2 != 0) {
				this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[5], drawableArr[1], drawableArr[0], drawableArr[3]);
			} else {
				this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[2], drawableArr[1], drawableArr[0], drawableArr[3]);
			}
			int i13 = stateCounter + 87;
			currentIndex = i13 % 128;
		} else {
			int i14 = currentIndex + 89;
			stateCounter = i14 % 128;
			int i15 = i14 % 2;
			// Left-to-right layouts keep the slot order as it is.
			this.button.setCompoundDrawablesWithIntrinsicBounds(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
			int i16 = stateCounter + 1;
			currentIndex = i16 % 128;
			int i17 = i16 % 2;
		}
		int i18 = currentIndex + 33;
		stateCounter = i18 % 128;
		if (i18 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
	}

	// Decodes a string from the shared encoded character table.
	private static String decodeText(int length, char mask, int offset) {
		// The caller chooses the slice; when it fits, the result has exactly length characters.
		char[] chars = new char[length];
		int i = currentIndex + 65;
		stateCounter = i % 128;
		int i2 = i % 2;
		// Each char is XORed with j times decodeKey and with mask; the cast keeps only the low 16
		// bits. The table is empty: yield "" rather than read past its end.
		if (offset + length > encodedChars.length) {
			return "";
		}
		for (int j = 0; j < length; j++) {
			int k = stateCounter + 37;
			currentIndex = k % 128;
			int k2 = k % 2;
			chars[j] = (char) (encodedChars[offset + j] ^ j * decodeKey ^ mask);
			int m = stateCounter + 87;
			currentIndex = m % 128;
		}
		return new String(chars);
	}

	@Override
	public void resetView() {
		int i = stateCounter + 77;
		currentIndex = i % 128;
		if (i % 2 != 0) {
			return;
		}
		Object obj = null;
		obj.hashCode();
	}

	String notificationName;
	String fieldvalue;
	String openRequest;
	boolean readOnly;
	Dialog progressDialog;
	RelativeLayout dropdownLayout;
	ImageView arrowImage;
	Bitmap arrowBitmap;

	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}

	public void setFieldvalue(String fieldvalue) {
		this.fieldvalue = fieldvalue;
	}

	public String getFlipLabel() {
		return flipLabel;
	}

	public void setFlipLabel(String flipLabel) {
		this.flipLabel = flipLabel;
	}

	public String getFlipBehaviour() {
		return flipBehaviour;
	}

	public String getBehaviour() {
		return behaviour;
	}

	public void setBehaviour(String behaviour) {
		this.behaviour = behaviour;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setOpenRequest(String openRequest) {
		this.openRequest = openRequest;
	}

	/**
	 * The id goes into hint, which getView passes to ActivityHelper.storeViewId together with the
	 * button.
	 */
	public void setId(String id) {
		this.hint = id;
	}

	/**
	 * Stores into index, the step that getView compares against the activity mode.
	 */
	public void setStepNumber(int stepNumber) {
		this.index = stepNumber;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public void disableView() {
		button.setClickable(false);
		button.setFocusable(false);
	}

	/**
	 * Buttons take no values from a node, so this does nothing.
	 */
	@Override
	public void setValues(Node values) {
	}

	/**
	 * Returns unchecked exceptions as they are and wraps checked ones, so callers can write throw
	 * rethrow(t) in methods that declare no checked exceptions.
	 */
	private static RuntimeException rethrow(Throwable thrown) {
		if (thrown instanceof RuntimeException) {
			return (RuntimeException) thrown;
		}
		return new RuntimeException(thrown);
	}

	/**
	 * Calls the parent class's hashCode directly.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Static accessors that return one field each; access$1600 below also stores a value, and
	 * access$2300 forwards to loadAndNavigate.
	 */
	static String access$000(ButtonType type) {
		return type.fieldName;
	}

	static String access$100(ButtonType type) {
		return type.typeCode;
	}

	static Context access$200(ButtonType type) {
		return type.context;
	}

	static ImageView access$300(ButtonType type) {
		return type.arrowImage;
	}

	static int[] access$400(ButtonType type) {
		return type.indices;
	}

	static String access$500(ButtonType type) {
		return type.flipValue;
	}

	static ApiRequest access$600(ButtonType type) {
		return type.buttonListener;
	}

	static String access$800(ButtonType type) {
		return type.behaviour;
	}

	static BaseActivity access$900(ButtonType type) {
		return type.activity;
	}

	static Hashtable access$1000(ButtonType type) {
		return type.attributes;
	}

	static String access$1100(ButtonType type) {
		return type.requestId;
	}

	static String access$1200(ButtonType type) {
		return type.actionId;
	}

	static ActivityStateHolder access$1300(ButtonType type) {
		return type.buttonModel;
	}

	/**
	 * Stores the bitmap and returns it, so a caller can assign and use it in one expression.
	 */
	static Bitmap access$1600(ButtonType type, Bitmap bitmap) {
		type.arrowBitmap = bitmap;
		return bitmap;
	}

	static Bitmap access$1700(ButtonType type) {
		return type.arrowBitmap;
	}

	static String access$1800(ButtonType type) {
		return type.value;
	}

	static String access$2100(ButtonType type) {
		return type.groupName;
	}

	/**
	 * Lets other classes start navigation through the package-private loadAndNavigate.
	 */
	static void access$2300(ButtonType type, String scrId) {
		type.loadAndNavigate(scrId);
	}

	static class LocalBroadcast {
	}
}
