package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ResultRenderer;
import com.ActionListener;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.Logger;
import com.IntMath;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CaptchaType extends MleapDataTypeAbstract {
	private static char cipherKey = '\u0005';
	// Branch-selection counters shared by all members
	private static int flowCounter;
	private static int flowState = 1;
	private static final char[] keyChars = {};
	private String label;
	private Context context;
	private String length;
	private FCTextView fctextview;
	private String css;
	private ViewGroup currLayout;
	private BaseActivity activity;
	private ApiRequest cssLoader;
	private int targetViewId;
	private int[] screenSize;
	private String id;
	private Node node;
	private String value;
	private String requestId;
	private FCRelativeLayout layout;
	private String fieldName;
	private String type;
	private FCLinearLayout linearLayout;
	private String actId;
	private ActivityStateHolder dataFactory;
	private Hashtable params;

	public CaptchaType() {
		this.linearLayout = null;
		this.actId = null;
		this.dataFactory = ActivityStateHolder.getInstance();
		this.params = null;
	}

	@Override
	public Object createObject(ViewGroup group, Node node, int[] screenSize, ApiRequest cssLoader,
			BaseActivity activity) {
		int i = flowState + 57;
		flowCounter = i % 128;
		try {
			this.currLayout = group;
			this.context = group.getContext();
			int i1 = flowCounter + 91;
			flowState = i1 % 128;
			this.screenSize = screenSize;
			this.cssLoader = cssLoader;
			int i2 = flowCounter + 49;
			flowState = i2 % 128;
			this.node = node;
			this.activity = activity;
			if (i2 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			NamedNodeMap attributes = node.getAttributes();
			if (attributes.getNamedItem("") != null) {
				int i3 = flowState + 81;
				flowCounter = i3 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				flowState = (flowCounter + 7) % 128;
				setCss(str);
				flowState = (flowCounter + 25) % 128;
			}
			if (attributes.getNamedItem("") != null) {
				flowState = (flowCounter + 33) % 128;
				setFieldName(attributes.getNamedItem("").getNodeValue());
				flowState = (flowCounter + 81) % 128;
			}
			if (attributes.getNamedItem("") != null) {
				int i4 = flowState + 35;
				flowCounter = i4 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				if (i4 % 2 != 0) {
					int length = ((Object[]) null).length;
				}
				int i5 = flowCounter + 101;
				flowState = i5 % 128;
				setType(str);
				if (i5 % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				flowState = (flowCounter + 17) % 128;
			}
			if (attributes.getNamedItem("") != null) {
				int i6 = flowState + 115;
				flowCounter = i6 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				if (i6 % 2 != 0) {
					int length = ((Object[]) null).length;
				}
				setValue(str);
				flowState = (flowCounter + 3) % 128;
			}
			if (attributes.getNamedItem(decodeString((byte) 90, 1, new char[] {}).intern()) != null) {
				int i7 = flowCounter + 85;
				flowState = i7 % 128;
				String name;
				if (i7 % 2 != 0) {
					name = decodeString((byte) 90, 1, new char[] {});
				} else {
					name = decodeString((byte) 98, 1, new char[] {});
				}
				int i8 = flowCounter + 69;
				flowState = i8 % 128;
				String str = attributes.getNamedItem(name.intern()).getNodeValue();
				if (i8 % 2 == 0) {
					((CaptchaType) null).superHashCode();
				}
				int i9 = flowCounter + 3;
				flowState = i9 % 128;
				setLength(str);
				if (i9 % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
			if (attributes.getNamedItem("") != null) {
				int i10 = flowCounter + 65;
				flowState = i10 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				if (i10 % 2 == 0) {
					int i11 = 61 / 0;
				}
				setLabel(str);
				flowCounter = (flowState + 61) % 128;
			}
			if (attributes.getNamedItem("") != null) {
				int i12 = flowCounter + 113;
				flowState = i12 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				if (i12 % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				setRequestId(str);
				flowCounter = (flowState + 95) % 128;
			}
			if (attributes.getNamedItem("") != null) {
				int i13 = flowState + 7;
				flowCounter = i13 % 128;
				String str = attributes.getNamedItem("").getNodeValue();
				if (i13 % 2 != 0) {
					((CaptchaType) null).superHashCode();
				}
				flowState = (flowCounter + 19) % 128;
				setId(str);
				flowState = (flowCounter + 99) % 128;
			}
			this.attributeParser = this.cssLoader.getDescriptor(this.css);
			flowState = (flowCounter + 109) % 128;
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(this.context));
			int i14 = flowState + 53;
			flowCounter = i14 % 128;
			this.params = this.activity.getConfig();
			if (i14 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			flowCounter = (flowState + 39) % 128;
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}

		this.activity.setCaptchaType(this);
		flowState = (flowCounter + 107) % 128;

		return this;
	}

	@Override
	public View getView() {
		layout = new FCRelativeLayout(context, this);
		int i = flowState + 35;
		flowCounter = i % 128;
		NodeList list;
		int count;
		if (!node.hasChildNodes()) {
			list = null;
			count = i % 2 != 0 ? 1 : 0;
		} else {
			int i1 = flowCounter + 115;
			flowState = i1 % 128;
			list = node.getChildNodes();
			count = list.getLength();
			if (i1 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			flowCounter = (flowState + 7) % 128;
			flowCounter = (flowState + 85) % 128;
		}
		if (node.hasChildNodes()) {
			int i2 = flowCounter + 3;
			flowState = i2 % 128;
			int index = i2 % 2 == 0 ? 1 : 0;
			flowCounter = (flowState + 9) % 128;
			while (index < count) {
				Node child = list.item(index);
				String nodeName = child.getNodeName();
				int i3 = flowCounter + 45;
				flowState = i3 % 128;
				MleapDataTypeAbstract dataType = ActivityHelper.createDataType(nodeName, context);
				if (i3 % 2 == 0) {
					int i4 = 9 / 0;
				}
				int i5 = flowState + 41;
				flowCounter = i5 % 128;
				MleapDataTypeAbstract created = (MleapDataTypeAbstract) dataType.createObject(currLayout, child,
						screenSize, cssLoader, activity);
				if (i5 % 2 != 0) {
					int i6 = 43 / 0;
				}
				layout.addView(created.getView());
				index++;
				flowCounter = (flowState + 53) % 128;
			}
		}
		if (!ActivityHelper.isEmpty(requestId)) {
			int i7 = flowState + 61;
			flowCounter = i7 % 128;
			params.put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", context), requestId);
			if (i7 % 2 != 0) {
				int i8 = 87 / 0;
			}
			activity.setConfig(params);
			StringBuilder builder = new StringBuilder(decodeString((byte) 11, 54, new char[] {}).intern());
			flowState = (flowCounter + 123) % 128;
			Logger.debug("Debug", builder.append(params).toString());
			dialog = activity.getDialog();
			dialog.show();
			RelativeLayout relativeLayout = new RelativeLayout(context);
			ResultRenderer listener = new ResultRenderer(context, screenSize, relativeLayout, cssLoader, activity,
					Boolean.valueOf(false));
			BackgroundRequestThread thread = new BackgroundRequestThread(context, listener, activity, null,
					new ActionListener(context, activity, listener, null));
			int i9 = flowState + 57;
			flowCounter = i9 % 128;
			thread.start();
			if (i9 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			flowState = (flowCounter + 57) % 128;
		}
		FCRelativeLayout result = layout;
		int i10 = flowCounter + 117;
		flowState = i10 % 128;
		if (i10 % 2 == 0) {
			int i11 = 75 / 0;
		}
		return result;
	}

	public String getFieldName() {
		flowState = (flowCounter + 123) % 128;
		String str = this.fieldName;
		int i = flowState + 85;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			int i1 = 22 / 0;
		}
		return str;
	}

	public void setFieldName(String paramString) {
		flowCounter = (flowState + 51) % 128;
		this.fieldName = paramString;
		flowCounter = (flowState + 43) % 128;
	}

	public String getValue() {
		flowState = (flowCounter + 47) % 128;
		String str = this.value;
		int i = flowCounter + 39;
		flowState = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return str;
	}

	public void setValue(String paramString) {
		int i = flowCounter + 31;
		flowState = i % 128;
		this.value = paramString;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getType() {
		flowCounter = (flowState + 13) % 128;
		String str = this.type;
		flowState = (flowCounter + 3) % 128;
		return str;
	}

	public void setType(String paramString) {
		flowState = (flowCounter + 37) % 128;
		this.type = paramString;
		int i = flowState + 67;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getLength() {
		int i = flowState + 43;
		flowCounter = i % 128;
		String str = this.length;
		if (i % 2 != 0) {
			int i1 = 34 / 0;
		}
		return str;
	}

	public void setLength(String paramString) {
		flowState = (flowCounter + 1) % 128;
		this.length = paramString;
		flowCounter = (flowState + 17) % 128;
	}

	public Context getContext() {
		flowState = (flowCounter + 45) % 128;
		Context localContext = this.context;
		flowState = (flowCounter + 115) % 128;
		return localContext;
	}

	public void setContext(Context paramContext) {
		int i = flowState + 87;
		flowCounter = i % 128;
		this.context = paramContext;
		if (i % 2 != 0) {
			((CaptchaType) null).superHashCode();
		}
	}

	public String getLabel() {
		int i = flowCounter + 109;
		flowState = i % 128;
		String str = this.label;
		if (i % 2 == 0) {
			int i1 = 37 / 0;
		}
		return str;
	}

	public void setLabel(String paramString) {
		int i = flowCounter + 101;
		flowState = i % 128;
		this.label = paramString;
		if (i % 2 == 0) {
			int i1 = 64 / 0;
		}
		int i2 = flowCounter + 55;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getCss() {
		flowCounter = (flowState + 17) % 128;
		String str = this.css;
		int i = flowCounter + 19;
		flowState = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return str;
	}

	public void setCss(String paramString) {
		flowCounter = (flowState + 57) % 128;
		this.css = paramString;
		flowCounter = (flowState + 35) % 128;
	}

	public FCTextView getFctextview() {
		int i = flowCounter + 95;
		flowState = i % 128;
		FCTextView localFCTextView = this.fctextview;
		if (i % 2 == 0) {
			int i1 = 24 / 0;
		}
		flowCounter = (flowState + 71) % 128;
		return localFCTextView;
	}

	public void setFctextview(FCTextView paramFCTextView) {
		flowState = (flowCounter + 3) % 128;
		this.fctextview = paramFCTextView;
		int i = flowCounter + 31;
		flowState = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public FieldDescriptor getCssAttributes() {
		flowCounter = (flowState + 67) % 128;
		FieldDescriptor localFieldDescriptor = this.attributeParser;
		int i = flowCounter + 15;
		flowState = i % 128;
		if (i % 2 == 0) {
			int i1 = 13 / 0;
		}
		return localFieldDescriptor;
	}

	public void setCssAttributes(FieldDescriptor paramFieldDescriptor) {
		flowState = (flowCounter + 21) % 128;
		this.attributeParser = paramFieldDescriptor;
		int i = flowCounter + 65;
		flowState = i % 128;
		if (i % 2 == 0) {
			((CaptchaType) null).superHashCode();
		}
	}

	public int[] getScreenSize() {
		int i = flowCounter + 39;
		flowState = i % 128;
		int[] arrayOfInt = this.screenSize;
		if (i % 2 == 0) {
			((CaptchaType) null).superHashCode();
		}
		return arrayOfInt;
	}

	public void setScreenSize(int[] paramArrayOfInt) {
		flowCounter = (flowState + 101) % 128;
		this.screenSize = paramArrayOfInt;
		int i = flowState + 9;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			((CaptchaType) null).superHashCode();
		}
	}

	public int getTargetViewId() {
		flowCounter = (flowState + 45) % 128;
		int i = this.targetViewId;
		flowCounter = (flowState + 105) % 128;
		return i;
	}

	public void setTargetViewId(int paramInt) {
		int i = flowState + 51;
		flowCounter = i % 128;
		this.targetViewId = paramInt;
		if (i % 2 != 0) {
			((CaptchaType) null).superHashCode();
		}
		flowCounter = (flowState + 33) % 128;
	}

	public ApiRequest getCssLoader() {
		int i = flowCounter + 107;
		flowState = i % 128;
		ApiRequest localAPIRequest = this.cssLoader;
		if (i % 2 == 0) {
			int i1 = 89 / 0;
		}
		int i2 = flowCounter + 71;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return localAPIRequest;
	}

	public void setCssLoader(ApiRequest paramAPIRequest) {
		flowState = (flowCounter + 109) % 128;
		this.cssLoader = paramAPIRequest;
		int i = flowState + 49;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			int i1 = 54 / 0;
		}
	}

	public ViewGroup getCurrLayout() {
		int i = flowState + 123;
		flowCounter = i % 128;
		ViewGroup localViewGroup = this.currLayout;
		if (i % 2 != 0) {
			int i1 = 82 / 0;
		}
		flowState = (flowCounter + 29) % 128;
		return localViewGroup;
	}

	public void setCurrLayout(ViewGroup paramViewGroup) {
		flowCounter = (flowState + 15) % 128;
		this.currLayout = paramViewGroup;
		flowCounter = (flowState + 81) % 128;
	}

	public String getActId() {
		int i = flowCounter + 75;
		flowState = i % 128;
		String str = this.actId;
		if (i % 2 == 0) {
			int i1 = 40 / 0;
		}
		return str;
	}

	public void setActId(String paramString) {
		flowCounter = (flowState + 91) % 128;
		this.actId = paramString;
		int i = flowState + 73;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getRequestId() {
		flowState = (flowCounter + 125) % 128;
		String str = this.requestId;
		flowCounter = (flowState + 51) % 128;
		return str;
	}

	public void setRequestId(String paramString) {
		flowCounter = (flowState + 27) % 128;
		this.requestId = paramString;
		int i = flowCounter + 27;
		flowState = i % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getId() {
		int i = flowState + 87;
		flowCounter = i % 128;
		String str = this.id;
		if (i % 2 != 0) {
			((CaptchaType) null).superHashCode();
		}
		return str;
	}

	public void setId(String paramString) {
		int i = flowState + 77;
		flowCounter = i % 128;
		this.id = paramString;
		if (i % 2 != 0) {
			((CaptchaType) null).superHashCode();
		}
	}

	public void showError() {
		int i = flowCounter + 63;
		flowState = i % 128;
		if (i % 2 == 0) {
			((CaptchaType) null).superHashCode();
		}
		if (this.layout != null) {
			ImageButton localImageButton = (ImageButton) this.layout.getChildAt(2);
			localImageButton.performClick();
			int i1 = flowCounter + 5;
			flowState = i1 % 128;
			if (i1 % 2 == 0) {
				int i2 = 92 / 0;
			}
		}
		int i3 = flowCounter + 97;
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			((CaptchaType) null).superHashCode();
		}
	}

	// Decodes a pair-substitution encoded string using keyChars and cipherKey
	private static String decodeString(byte offset, int length, char[] data) {
		char[] table = keyChars;
		char key = cipherKey;
		char[] result = new char[length];
		if (data.length == 0) {
			return "";
		}
		if (length % 2 != 0) {
			length--;
			result[length] = (char) (data[length] - offset);
			flowState = (flowCounter + 85) % 128;
		}
		if (length > 1) {
			for (int index = 0; index < length; index += 2) {
				int i = flowCounter + 51;
				flowState = i % 128;
				char first = data[index];
				char second;
				if (i % 2 == 0) {
					second = data[index % 1];
				} else {
					second = data[index + 1];
				}
				if (first == second) {
					flowCounter = (flowState + 73) % 128;
					result[index] = (char) (first - offset);
					result[index + 1] = (char) (second - offset);
					continue;
				}
				int row1 = IntMath.divide(first, key);
				int column1 = IntMath.remainder(first, key);
				int row2 = IntMath.divide(second, key);
				int column2 = IntMath.remainder(second, key);
				if (column1 == column2) {
					int shifted1 = IntMath.nextIndex(row1, key);
					int shifted2 = IntMath.nextIndex(row2, key);
					result[index] = table[IntMath.multiplyAdd(shifted1, column1, key)];
					result[index + 1] = table[IntMath.multiplyAdd(shifted2, column2, key)];
				} else if (row1 == row2) {
					int shifted1 = IntMath.nextIndex(column1, key);
					int shifted2 = IntMath.nextIndex(column2, key);
					result[index] = table[IntMath.multiplyAdd(row1, shifted1, key)];
					result[index + 1] = table[IntMath.multiplyAdd(row2, shifted2, key)];
				} else {
					int index1 = IntMath.multiplyAdd(row1, column2, key);
					int index2 = IntMath.multiplyAdd(row2, column1, key);
					result[index] = table[index1];
					result[index + 1] = table[index2];
				}
			}
		}
		String str = new String(result);
		flowCounter = (flowState + 103) % 128;
		return str;
	}

	@Override
	public void disableView() {
		int i = flowState + 89;
		flowCounter = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void enableView() {
		flowCounter = (flowState + 5) % 128;
	}

	@Override
	public void resetView() {
		flowState = (flowCounter + 21) % 128;
	}

	@Override
	public void setValues(Node node) {
		flowCounter = (flowState + 13) % 128;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
