package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActivityHelper;
import com.ApiRequest;
import com.Logger;
import java.util.HashMap;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds a button description from an XML node's attributes, stores the fields on this object and
 * tags the view group with a map of selected values.
 */
public class ButtonType extends MleapDataTypeAbstract
{
	// Control-flow state shared by the class's methods
	static int stepCounter;
	/**
	 * Both state fields are static, so every instance and every call continues from whatever
	 * values the previous call left.
	 */
	static int stepToggle = 1;
	private String buttonText;
	private String captionKey;
	Context context;
	ViewGroup viewGroup;
	String value;
	int[] indices;
	ApiRequest buttonListener;
	String requestId;
	String typeCode;
	String fieldName;
	String displayText;
	String flipValue;
	String actionId;
	private String[] piTokens;
	BaseActivity activity;
	String behaviour;
	String reference;

	public ButtonType createObject_2(ViewGroup viewgroup, Node node, int[] indices, ApiRequest dataSource, BaseActivity activity)
	{
		{
			int i = stepCounter + 39 - 1;
			// (i & ~0) is i and (i | 0xffffffff) is -1, so this is stepCounter + 37; stepCounter 0
			// gives 37.
			int i1 = (i & ~0) + (i | 0xffffffff);
			stepToggle = i1 % 128;
		}
		try
		{
			viewGroup = viewgroup;
			// A null viewgroup or a node without attributes throws here or at getAttributes; the
			// catch below logs it and this is returned with nothing set.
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
				// For example, stepCounter 80 gives 137, stored as 9.
				stepToggle = i % 128;
			}
			this.activity = activity;
			NamedNodeMap map = node.getAttributes();
			{
				int i = stepCounter;
				int i1 = (i & ~9 | ~i & 9) - ~((i & 9) << 1) - 1;
				stepToggle = i1 % 128;
			}
			// Text content handled further down calls setCss again and replaces this value when it
			// is not empty.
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
			if (map.getNamedItem(decodeString(1, '\0', 0).intern()) != null)
			{{
				int i7 = stepCounter;
				int i = (i7 & 0x71) + (i7 | 0x71);
				stepToggle = i % 128;
			}
				Node lengthItem = map.getNamedItem(decodeString(1, '\0', 0).intern());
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
				// typeCode is read here, after the "t" attribute was handled above, so that block
				// must stay before this one.
				if ("f".equalsIgnoreCase(typeCode))
				{
					// split takes a regex, so the caret is escaped; a value without "^" makes
					// as[1] throw, and the catch skips every attribute after this one.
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
				if ("f".equalsIgnoreCase(typeCode))
				{{
					int i1 = stepToggle;
					int i = ~i1 & 0x2f | i1 & ~0x2f;
					int i8 = (i1 & 0x2f) << 1;
					int i9 = (i & i8) + (i8 | i);
					stepCounter = i9 % 128;
				}
					// As with the label, a missing "^" throws and ends parsing of the remaining
					// attributes.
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
				try
				{
					// A value that is not an integer falls back to step number 0 instead of
					// aborting the parse.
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
				// Empty values leave piTokens unset rather than holding a single empty token.
				if (!ActivityHelper.isNonBlankString(map.getNamedItem("pi").getNodeValue()))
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
				// Boolean.parseBoolean gives true only for "true" in any case; any other text
				// means false.
				boolean readOnly = Boolean.parseBoolean(map.getNamedItem("rd").getNodeValue());
				int i1 = stepToggle;
				int i = i1 & 0x6b;
				int i4 = ((i1 | 0x6b) & ~i) - ~-(-(i << 1)) - 1;
				stepCounter = i4 % 128;
				setReadOnly(readOnly);
			}
			if (node.getTextContent() != null)
			{{
				int i1 = stepToggle;
				int i = i1 ^ 0x1d;
				int i4 = -(-((i1 & 0x1d) << 1));
				int i5 = (i & i4) + (i4 | i);
				stepCounter = i5 % 128;
			}
				// Non-empty text overrides the CSS taken from the "g" attribute.
				if (!ActivityHelper.isNonBlankString(node.getTextContent()))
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

			attributeParser = dataSource.resolve(captionKey);
			{
				int i1 = stepCounter;
				int i = (i1 ^ 0x23) + ((i1 & 0x23) << 1);
				stepToggle = i % 128;
			}
			// Runs after all single-attribute handling above, with the same attribute map.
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
				if (!ActivityHelper.isNonBlankString(s))
				{
					String targetId = map.getNamedItem("tgtid").getNodeValue();
					int i1 = stepToggle;
					int i = (i1 & 0x6f) + (i1 | 0x6f);
					stepCounter = i % 128;
					// The target id is kept in flipValue and published under "tgtid" in the tag
					// map.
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
				if (!ActivityHelper.isNonBlankString(s))
				{
					StringBuilder builder = new StringBuilder(decodeString(37, '\ub1e4', 1).intern());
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
					// The action id is written to the debug log after the decoded prefix.
					Logger.debug("Debug", builder.append(actId).toString());
					int i2_61_ = stepToggle;
					int i2_64_ = ((i2_61_ | 0x5d) << 1) - (~i2_61_ & 0x5d | i2_61_ & ~0x5d);
					stepCounter = i2_64_ % 128;
					actionId = map.getNamedItem("actid").getNodeValue();
				}
			}
			// For element nodes getTextContent returns a string, possibly empty, so the tag is set
			// for them.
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
				// The parity of i2_69_ selects the offset for the decoded key; the value stored is
				// the button text either way.
				if (i2_69_ % 2 == 0) {
					hashmap.put(decodeString(keyLength, '\uc06b', 38).intern(), buttonText);
				} else {
					hashmap.put(decodeString(keyLength, '\uc06b', 71).intern(), buttonText);
				}
				hashmap.put(decodeString(9, '\0', 42).intern(), requestId);
				hashmap.put("tgtid", flipValue);
				int i2_70_ = stepToggle;
				int i2_71_ = i2_70_ & 0x2f;
				int i2_72_ = ((i2_70_ | 0x2f) & ~i2_71_) - ~-(-(i2_71_ << 1)) - 1;
				stepCounter = i2_72_ % 128;
				hashmap.put("actid", actionId);
				// Replaces any earlier tag; HashMap keeps entries whose value is null, so absent
				// attributes still appear as keys.
				viewGroup.setTag(hashmap);
				int i2_73_ = stepCounter;
				int i2_74_ = ((i2_73_ | 0x45) << 1) - (~i2_73_ & 0x45 | i2_73_ & ~0x45);
				stepToggle = i2_74_ % 128;
			}
		} catch (Exception e)
		{
			// Parsing stops at the first exception; fields set before it stay, and the method
			// still returns this.
			Logger.error(Log.getStackTraceString(e));
		}
		int i2_69_ = stepToggle;
		int i2_70_ = i2_69_ & 0x2f;
		int i2_71_ = -(-(i2_69_ ^ 0x2f | i2_70_));
		int i2_74_ = (i2_70_ ^ i2_71_) + ((i2_71_ & i2_70_) << 1);
		stepCounter = i2_74_ % 128;
		return this;
	}
}
