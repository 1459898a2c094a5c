package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.GroupedLayoutAdapter;
import com.LayoutHolder;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.BitmapLoader;
import com.Logger;
import com.IntMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExpandableList extends MleapDataTypeAbstract {

	private static char cipherGridSize = '\u0001';
	private static char[] cipherAlphabet = {'s'};

	private BaseActivity activity;
	private Context context;
	private Node node;
	private FCRelativeLayout layout = null;

	private ApiRequest apiRequest;
	private int[] dimensions;
	private ViewGroup parentGroup;

	private String length;
	private String css;
	private String tag = null;
	private String label;
	private String value;
	private String fieldName = null;
	private String type;
	private String expandableStyle = null;
	private String notificationName = null;

	private int dimension;

	private FCTextView textView = null;
	private FCEditText editText = null;
	private FCImageButton imageButton = null;
	private FCImageView imageView = null;
	private FCListView listView = null;
	private FCButton button = null;

	private NodeList childNodeList, expandedNodes, groupNodes;
	private ArrayList childList, childGroups;

	private Boolean enabled;

	private HashMap viewsById;

	private ActivityStateHolder stateHolder;

	private Hashtable headers;

	@Override
	public Object createObject(ViewGroup parentGroup, Node node, int[] dimensions, ApiRequest apiRequest, BaseActivity activity) {
		return bindNode(parentGroup, node, dimensions, apiRequest, activity);
	}

	public ExpandableList() {
		enabled = false;
		viewsById = new HashMap();
		stateHolder = ActivityStateHolder.getInstance();
		headers = null;
	}

	public ExpandableList bindNode(ViewGroup parent, Node inputNode, int[] dimensions, ApiRequest apiRequest, BaseActivity base) {

		try {
			this.parentGroup = parent;
			this.context = parent.getContext();
			this.dimensions = dimensions;
			this.apiRequest = apiRequest;
			this.node = inputNode;
			this.activity = base;

			NamedNodeMap attributes = inputNode.getAttributes();

			if (attributes.getNamedItem("") != null) {
				String sCss = attributes.getNamedItem("").getNodeValue();
				setCss(sCss);
			}

			if (attributes.getNamedItem("") != null) {
				String typeVal = attributes.getNamedItem("").getNodeValue();
				setExpandableStyle(typeVal);
			}

			if (attributes.getNamedItem("") != null) {
				String typeValue = attributes.getNamedItem("").getNodeValue();
				setType(typeValue);
			}

			if (attributes.getNamedItem("") != null) {
				String fieldName = attributes.getNamedItem("").getNodeValue();
				setFieldName(fieldName);
			}

			if (attributes.getNamedItem("") != null) {
				String notificationName = attributes.getNamedItem("").getNodeValue();
				setNotificationName(notificationName);
			}

			if (attributes.getNamedItem("") != null) {
				String valueTag = attributes.getNamedItem("").getNodeValue();
				setValue(valueTag);
			}

			String attrName = decodeText((byte)20, 1, new char[]{});

			if (attributes.getNamedItem(attrName.intern()) != null) {
				String lengthVal = attributes.getNamedItem(decodeText((byte)20, 1, new char[]{}).intern()).getNodeValue();
				setLength(lengthVal);
			}

			if (attributes.getNamedItem("") != null) {
				String labelVal = attributes.getNamedItem("").getNodeValue();
				setLabel(labelVal);
			}

			attributeParser = apiRequest
					.getDescriptor(css);
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));

			if (attributes.getNamedItem("") != null) {
				dimension = attributeParser.resolveDimension(attributes
						.getNamedItem("").getNodeValue());
			}

			this.childList = new ArrayList();
			this.childGroups = new ArrayList();
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}

		return this;
	}

	public String getCss() {
		return css;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getNotificationName() {
		return notificationName;
	}

	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
	}

	public String getExpandableStyle() {
		return expandableStyle;
	}

	public void setExpandableStyle(String expandableStyle) {
		this.expandableStyle = expandableStyle;
	}

	@Override
	public View getView() {
		if (layout == null) {
			layout = new FCRelativeLayout(context, this);
		}

		headers = activity.getHeaders();

		if (node.hasChildNodes()) {
			NodeList childElements = node.getChildNodes();
			int count = childElements.getLength();

			ExpandableListView expandableListView = new ExpandableListView(context);
			ArrayList<LayoutHolder> childLayoutHolderList = new ArrayList<LayoutHolder>();

			for (int index = 0; index < count; index++) {
				LayoutHolder childLayoutHolder = new LayoutHolder();
				new ArrayList<FCRelativeLayout>();
				Node childNode = childElements.item(index);

				Object child;
				try {
					MleapDataTypeAbstract childType = ActivityHelper.createDataType(childNode.getNodeName(),
							context);
					child = childType.createObject(layout, childNode,
							dimensions, apiRequest, activity);
				} catch (Exception e) {
					// children whose data type cannot be built are skipped
					continue;
				}

				ArrayList<FCRelativeLayout> childrenList = new ArrayList<FCRelativeLayout>();
				Class clazz = child.getClass();

				String fieldName = "";

				if (clazz.isAssignableFrom(ExpandableChild.class)) {
					new BitmapLoader();
					fieldName = ((ExpandableChild) child).getFieldName();
					new FieldDescriptor(ActivityStateHolder.getInstance().sizes);
					FieldDescriptor fieldDescriptor = apiRequest
							.getDescriptor(expandableStyle);
					fieldDescriptor.gravity = attributeParser.gravity;
					FCRelativeLayout vi = new FCRelativeLayout(context,
							fieldDescriptor);

					AbsListView.LayoutParams absListVParams = new AbsListView.LayoutParams(
							fieldDescriptor.gravity, dimension);
					vi.setLayoutParams(absListVParams);

					childNodeList = childNode.getChildNodes();

					int grandChildCount = childNodeList.getLength();
					for (int index1 = 0; index1 < grandChildCount; index1++) {
						Node childNode1 = childNodeList.item(index1);

						try {
							MleapDataTypeAbstract grandChildType = ActivityHelper.createDataType(
									childNode1.getNodeName(), context);

							Class clz = grandChildType.createObject(layout, childNode1,
									dimensions, apiRequest, activity).getClass();

							if (clz.isAssignableFrom(
									ExpandableGrandChildType.class)) {
								ScrollView scrollView = new ScrollView(context);
								AbsListView.LayoutParams scrollParams = new AbsListView.LayoutParams(
										attributeParser.gravity, attributeParser.height / 2);
								scrollView.setLayoutParams(scrollParams);

								View vi1 = grandChildType.getView();

								if (vi1 != null) {
									childrenList.add((FCRelativeLayout) vi1);
								}

								continue;
							}

							View child1 = grandChildType.getView();

							if (child1 instanceof FCImageView) {
								child1.setFocusable(false);
								child1.setClickable(false);
							}

							if (child1 != null) {
								vi.addView(child1);
							}
						} catch (Exception e) {
							// grandchildren that fail to build are skipped
						}
					}

					childLayoutHolder.setLayout(vi);
					childLayoutHolder.setLabel(fieldName);

					stateHolder.groupLayouts.put(fieldName, vi);
				}

				childLayoutHolder.setChildren(childrenList);
				childLayoutHolderList.add(childLayoutHolder);

				stateHolder.groupChildren.put(fieldName, childrenList);
			}

			FCRelativeLayoutParams params = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize,
					FCRelativeLayoutParams.fillSize);
			expandableListView.setCacheColorHint(0);
			expandableListView.setLayoutParams(params);

			GroupedLayoutAdapter adapter = new GroupedLayoutAdapter(
					expandableListView, childLayoutHolderList, context);
			expandableListView.setAdapter(adapter);
			expandableListView.setDividerHeight(15);
			expandableListView.setGroupIndicator(null);
			expandableListView.setChildIndicator(null);

			Resources resources = context.getResources();
			expandableListView.setChildDivider(resources.getDrawable(R.drawable.callus_bkp));

			stateHolder.expandableLists.put(notificationName, expandableListView);
			layout.addView(expandableListView);
		}

		attachmentList = new HashMap();
		attachmentList.put("MleapDataType", this);

		layout.setTag(attachmentList);

		return layout;
	}

	// Decodes character pairs through a substitution grid.
	private static String decodeText(byte shift, int length, char[] encoded) {
		char[] alphabet = cipherAlphabet;
		char gridSize = cipherGridSize;
		char[] decoded = new char[length];

		if (length % 2 != 0) {
			length--;
			decoded[length] = (char) (encoded[length] - shift);
		}

		if (length > 1) {
			for (int index = 0; index < length; index += 2) {
				char first = encoded[index];
				char second = encoded[index + 1];

				if (first == second) {
					decoded[index] = (char) (first - shift);
					decoded[index + 1] = (char) (second - shift);
				} else {
					int firstRow = IntMath.divide(first, gridSize);
					int firstColumn = IntMath.remainder(first, gridSize);
					int secondRow = IntMath.divide(second, gridSize);
					int secondColumn = IntMath.remainder(second, gridSize);

					if (firstColumn == secondColumn) {
						int nextFirstRow = IntMath.nextIndex(firstRow, gridSize);
						int nextSecondRow = IntMath.nextIndex(secondRow, gridSize);
						decoded[index] = alphabet[IntMath.multiplyAdd(nextFirstRow, firstColumn, gridSize)];
						decoded[index + 1] = alphabet[IntMath.multiplyAdd(nextSecondRow, secondColumn, gridSize)];
					} else if (firstRow == secondRow) {
						int nextFirstColumn = IntMath.nextIndex(firstColumn, gridSize);
						int nextSecondColumn = IntMath.nextIndex(secondColumn, gridSize);
						decoded[index] = alphabet[IntMath.multiplyAdd(firstRow, nextFirstColumn, gridSize)];
						decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondRow, nextSecondColumn, gridSize)];
					} else {
						decoded[index] = alphabet[IntMath.multiplyAdd(firstRow, secondColumn, gridSize)];
						decoded[index + 1] = alphabet[IntMath.multiplyAdd(secondRow, firstColumn, gridSize)];
					}
				}
			}
		}

		return new String(decoded);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
	 * #disableView()
	 */
	@Override
	public void disableView() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
	 * #enableView()
	 */
	@Override
	public void enableView() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
	 * #resetView()
	 */
	@Override
	public void resetView() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
	 * #setValues(org.w3c.dom.Node)
	 */
	@Override
	public void setValues(Node node) {
	}

}
