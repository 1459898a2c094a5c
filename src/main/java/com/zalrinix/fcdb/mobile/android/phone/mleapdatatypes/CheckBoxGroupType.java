/*
 * Builds a grid of check boxes from a DOM node that describes a form field, and records which
 * boxes are ticked for the hosting activity. createObject must run first. It reads style, layout
 * and value attributes from the node and resolves the style descriptor. getView then turns the
 * node's children, or the shared menu maps, into a GridView backed by a BehaviourListAdapter. Tick
 * states live in a Boolean list stored in the activity's flag map under the field name, and the
 * item click handler reads that list back and updates it. When passed values exist, they are
 * joined with "##" and written into the activity's header table under the same field name.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.R;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.CipherUtil;
import com.Logger;
import com.BehaviourListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The inherited field attributeParser is set in createObject and read in getView, and
 * attachmentList is filled at the end of getView.
 */
public class CheckBoxGroupType extends MleapDataTypeAbstract {
	private static long decodeKey;
	private static int decodeSeed;
	private static char decodeMask = '\u4f27';
	/**
	 * Filled from passedValues in getView; its order sets the order of the "##"-joined header
	 * value.
	 */
	ArrayList<String> labels = new ArrayList<String>();
	private ArrayList<Node> nodes = new ArrayList<Node>();
	private String requestId;
	private String css;
	private String id;
	String fieldName = null;
	String labelCss;
	private String checkBoxCss;
	private String noOfColumns;
	private String buttonHeight;
	private String rowHeight;
	private int stepNumber;
	BaseActivity activity;
	int[] indexes;
	String type;
	private List<String> passedValues = new ArrayList<String>();
	/**
	 * the root-parent layout to contain all other views/components of
	 * this view
	 */
	FCRelativeLayout layout = null;

	Context context;
	private Node node;
	private FCButton button = null;
	ActivityStateHolder stateHolder;
	private String targetId;
	private String actionId;
	private String spareText = null;
	private String spareLabel = null;
	/**
	 * Holds one flag per grid item and is shared by reference with the activity's flag map; the
	 * click handler reassigns it from that map before writing.
	 */
	ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
	int rowCount;
	ViewGroup parentGroup;
	ApiRequest valueResolver;
	FieldDescriptor gridItem;
	Hashtable valueTable;
	private String tempKey;

	/**
	 * Built in getView as the menu entries minus the favourites, keeping the menu map's iteration
	 * order.
	 */
	private LinkedHashMap linkedValues = new LinkedHashMap();

	@Override
	public CheckBoxGroupType createObject(ViewGroup group, Node node, int[] indexes, ApiRequest valueResolver, BaseActivity activity) {
		// Any exception while reading attributes is logged and swallowed, so the object is still
		// returned, only partly configured.
		try {
			parentGroup = group;
			context = group.getContext();
			this.indexes = indexes;
			this.valueResolver = valueResolver;
			this.activity = activity;
			this.node = node;
			NamedNodeMap attributes = node.getAttributes();
			// Each attribute is read only when present, so an absent one leaves its field at its
			// initial value.
			if (attributes.getNamedItem("") != null) {
				setCss(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setLabelCss(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setCheckBoxCss(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setNoOfColumns(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setButtonHeight(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setRowHeight(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setRequestId(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setId(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				setFieldName(attributes.getNamedItem("").getNodeValue());
			}
			if (attributes.getNamedItem("") != null) {
				try {
					// A non-numeric step value falls back to 0 instead of aborting setup.
					setStepNumber(Integer.parseInt(attributes.getNamedItem("").getNodeValue()));
				} catch (Exception e) {
					setStepNumber(0);
				}
			}
			if (attributes.getNamedItem("") != null) {
				String values = attributes.getNamedItem("").getNodeValue();
				if (!ActivityHelper.isEmpty(values)) {
					// Splitting on "##" turns "a##b##c" into [a, b, c]; Arrays.asList gives a
					// fixed-size list, so elements cannot be added to it later.
					setPassedValues(Arrays.asList(attributes.getNamedItem("").getNodeValue().split("##")));
				}
			}
			if (attributes.getNamedItem("") != null) {
				setType(attributes.getNamedItem("").getNodeValue());
			}
			// Resolved before parseAttributes and before getView, which uses this descriptor to
			// size the items.
			attributeParser = valueResolver.getDescriptor(css);
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));
			// The target and action ids are kept only when non-blank; otherwise they stay null as
			// set by the constructor.
			if (attributes.getNamedItem("tgtid") != null) {
				String target = attributes.getNamedItem("tgtid").getNodeValue();
				if (!ActivityHelper.isEmpty(target)) {
					targetId = attributes.getNamedItem("tgtid").getNodeValue();
				}
			}
			if (attributes.getNamedItem("actid") != null) {
				String action = attributes.getNamedItem("actid").getNodeValue();
				if (!ActivityHelper.isEmpty(action)) {
					StringBuilder builder = new StringBuilder(decode(2095512681, '\0',
							new char[]{}, new char[]{},
							new char[]{}).intern());
					Logger.debug("Debug", builder.append(attributes.getNamedItem("actid").getNodeValue()).toString());
					actionId = attributes.getNamedItem("actid").getNodeValue();
				}
			}
		} catch (Exception e) {
			Logger.error(Log.getStackTraceString(e));
		}
		return this;
	}

	@Override
	public View getView() {
		try {
			List<Node> nodeList = new ArrayList<Node>();
			// The resolved buttonHeight becomes each item's width, so createObject must already
			// have set attributeParser.
			int labelWidth=attributeParser.resolveDimension(buttonHeight);
			gridItem=valueResolver.getDescriptor(checkBoxCss);
			NodeList list = null;
			int childCount = 0;
			if (node.hasChildNodes()) {
				list = node.getChildNodes();
				childCount = list.getLength();
			}
			// parseInt throws on a missing or non-numeric column count; the outer catch then logs
			// it, and getView returns layout, which is still null at that point.
			int noOfColumnsInt=Integer.parseInt(noOfColumns);
			rowCount=wIndex/noOfColumnsInt;
			if (node.hasChildNodes()) {
				// Adds one false flag per child, so three children give [false, false, false];
				// gridItem is a single shared descriptor, so the same gravity and width are set on
				// each pass.
				for (int i = 0; i < childCount; i++) {
					Node item = list.item(i);
					gridItem.gravity=rowCount;
					gridItem.width=labelWidth;
					nodes.add(item);
					checkedStates.add(i, false);

				}
			}

			// The list is published under fieldName before any adapter exists, so the adapter and
			// the click handler find it there.
			HashMap<String, ArrayList<Boolean>> flagMap=activity.getFlagMap();
			flagMap.put(fieldName, checkedStates);
			activity.setFlagMap(flagMap);
		
			layout = new FCRelativeLayout(context,this);
			GridView gv = new GridView(context);
			// The column width is half the item width, so 200 becomes 100.
			gv.setColumnWidth(labelWidth/2);
			gv.setNumColumns(noOfColumnsInt);
			gv.setGravity(Gravity.CENTER);
			if(passedValues!=null){
				if (!passedValues.isEmpty()) {
					labels.addAll(passedValues);
				}
			}
			if("".equalsIgnoreCase(type)){
				// Copies the favourites into the shared primaryMap; keys already present there are
				// overwritten.
				for (Map.Entry<String, String> entry : ((Map<String, String>) ActivityStateHolder.favourites).entrySet()) {
					ActivityStateHolder.primaryMap.put(entry.getKey(), entry.getValue());
				} 

				// add(i, false) inserts at the front and shifts the node flags toward the end,
				// growing the list by one false per map entry.
				for(int i=0;i<ActivityStateHolder.primaryMap.size();i++){
					checkedStates.add(i, false);
				}
				flagMap.put(fieldName, checkedStates);
				activity.setFlagMap(flagMap);
				
				BehaviourListAdapter adapter = new BehaviourListAdapter(context, ActivityStateHolder.primaryMap,gridItem, rowCount,labelCss,activity,valueResolver,type,fieldName,parentGroup);
				gv.setAdapter(adapter);
			}
			if("".equalsIgnoreCase(type)){
				BehaviourListAdapter adapter = new BehaviourListAdapter(context, ActivityStateHolder.favourites,gridItem, rowCount,labelCss,activity,valueResolver,type,fieldName,parentGroup);
				gv.setAdapter(adapter);	
			}
			if("".equalsIgnoreCase(type)){
				// The menu map is copied so that removing favourites leaves stateHolder.menuMap
				// unchanged; a menu {a, b, c} with favourites {b} gives {a, c}.
				linkedValues=new LinkedHashMap(stateHolder.menuMap);
				for (Map.Entry<String, String> entry : ((Map<String, String>) ActivityStateHolder.favourites).entrySet()) {
					linkedValues.remove(entry.getKey());
				} 

				for(int i=0;i<linkedValues.size();i++){
					checkedStates.add(i, false);
				}
				flagMap.put(fieldName, checkedStates);
				activity.setFlagMap(flagMap);
				
				BehaviourListAdapter adapter = new BehaviourListAdapter(context,linkedValues,gridItem, rowCount,labelCss,activity,valueResolver,type,fieldName,parentGroup);
				gv.setAdapter(adapter);
			}
			if(!"".equalsIgnoreCase(type)){
				// The node-based adapter also receives passedValues, which the map-based adapters
				// do not.
				BehaviourListAdapter adapter = new BehaviourListAdapter(context, nodes,gridItem, rowCount,labelCss,activity,valueResolver,type,passedValues,fieldName,parentGroup);
				gv.setAdapter(adapter);
			}

			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@SuppressWarnings("static-access")
				public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
					HashMap<String, ArrayList<Boolean>> flagMap=activity.getFlagMap();
					// Rows wrapped in a RelativeLayout keep their inner view in the tag, and it is
					// unwrapped first so the check box lookup finds its target.
					if(row instanceof RelativeLayout){
						row=(View) row.getTag();
					}
					CheckBox checkBox = (CheckBox) row.findViewById(R.id.sinlgeListCheckBox);
					// performClick toggles the box, so isChecked afterwards is the new state, and
					// that state is stored at the clicked position.
					checkBox.performClick();
					checkedStates = flagMap.get(fieldName);
					checkedStates.set(position, checkBox.isChecked());
					if(passedValues!=null){
						if (!passedValues.isEmpty()) {
							valueTable=activity.getHeaders();
							StringBuilder builder=new StringBuilder();
							for(int i=0;i<labels.size();i++){
						        if(!"".equalsIgnoreCase(labelCss)){
						        	builder.append(labels.get(i));
						        }
						        else{
						        	// substring(2, 5) keeps the characters at indexes 2 to 4, so
						        	// "ABCDEFG" gives "CDE"; a label shorter than five characters
						        	// throws StringIndexOutOfBoundsException.
						        	builder.append(labels.get(i).substring(2, 5));
						        }
								// The separator goes only between items, so [A, B, C] gives
								// "A##B##C".
								if(i!=labels.size()-1){
									builder.append("##");
								}

							}
							// The stored value is built from the labels alone and does not depend
							// on which boxes are ticked.
							valueTable.put(fieldName, builder.toString());
							activity.setConfig(valueTable);
						}
					}
					flagMap.put(fieldName, checkedStates);
					activity.setFlagMap(flagMap);
				}
			});
			// The same join runs once at build time, so the header table holds the value before
			// any click; here the choice between full and cut labels tests type rather than
			// labelCss.
			if(passedValues!=null){
				if (!passedValues.isEmpty()) {
					valueTable=activity.getHeaders();
					StringBuilder builder=new StringBuilder();
					int size=labels.size();
					for(int i=0;i<size;i++){
				        if(!"".equalsIgnoreCase(type)){
				        	builder.append(labels.get(i));
				        }
				        else{
				        	builder.append(labels.get(i).substring(2, 5));
				        }
						if(i!=size-1){
							builder.append("##");
						}

					}
					valueTable.put(fieldName, builder.toString());
					activity.setConfig(valueTable);
				}
			}
			layout.addView(gv);
			// The tag lets code that holds only the layout reach this object through the key
			// "MleapDataType".
			attachmentList = new HashMap<String, Object>();
			attachmentList.put("MleapDataType", this);
			layout.setTag(attachmentList);


		} catch (Exception e) {
			Logger.error(android.util.Log.getStackTraceString(e));
		}

		return layout;
	}


	public String getFieldName() {
		return fieldName;
	}


	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}


	public String getCss() {
		return css;
	}


	public void setCss(String css) {
		this.css = css;
	}


	public String getRequestId() {
		return requestId;
	}


	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}


	public FieldDescriptor getCssAttributes() {
		return attributeParser;
	}


	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}

	public String getLabelCss() {
		return labelCss;
	}


	public void setLabelCss(String labelCss) {
		this.labelCss = labelCss;
	}


	public String getCheckBoxCss() {
		return checkBoxCss;
	}


	public void setCheckBoxCss(String checkBoxCss) {
		this.checkBoxCss = checkBoxCss;
	}


	public String getNoOfColumns() {
		return noOfColumns;
	}


	public void setNoOfColumns(String noOfColumns) {
		this.noOfColumns = noOfColumns;
	}


	public String getButtonHeight() {
		return buttonHeight;
	}


	public void setButtonHeight(String buttonHeight) {
		this.buttonHeight = buttonHeight;
	}


	public String getRowHeight() {
		return rowHeight;
	}


	public void setRowHeight(String rowHeight) {
		this.rowHeight = rowHeight;
	}


	public int getStepNumber() {
		return stepNumber;
	}


	public void setStepNumber(int stepNumber) {
		this.stepNumber = stepNumber;
	}

	@Override
	public void enableView() {
		// Works only after getView has built the layout; before that, layout is null.
		layout.setClickable(true);
		layout.setFocusable(true);
	}

	@Override
	public void disableView() {
		layout.setClickable(false);
		layout.setFocusable(false);
	}

	/**********************************
	 * Constructors and public methods*
	 **********************************/

	public CheckBoxGroupType() {
		fieldName = null;
		button = null;
		gridItem = null;
		targetId = null;
		actionId = null;
		activity = null;
		valueTable = null;
		tempKey = null;
		// The state holder singleton is captured here, and getView later reads its menuMap.
		stateHolder = ActivityStateHolder.getInstance();
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public List<String> getPassedValues() {
		return passedValues;
	}


	public void setPassedValues(List<String> passedValues) {
		this.passedValues = passedValues;
	}

	// Decodes an obfuscated string constant
	private static String decode(int shift, char mask, char[] data, char[] firstKey, char[] secondKey) {
		// Cloning keeps the caller's key arrays unchanged; each output char is its input char
		// XORed with a rotating key element and the three static values.
		char[] keyA = (char[]) firstKey.clone();
		char[] keyB = (char[]) secondKey.clone();
		keyA[0] = (char) (mask ^ keyA[0]);
		keyB[2] += (char) shift;
		int length = data.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			CipherUtil.advance(keyA, keyB, i);
			long value = data[i] ^ keyA[(i + 3) % 4];
			value = value ^ decodeKey;
			value = value ^ decodeSeed;
			result[i] = (char) (int) (value ^ decodeMask);
		}
		return new String(result);
	}

	@Override
	public void resetView() {

	}

	@Override
	public void setValues(Node node) {

	}
}
