/*
 * Reads one XML node's attributes into an expandable-child data object and builds a
 * relative-layout view for it on demand. createObject hands off to createObject_2, which stores
 * the parent group, its context, the dimensions, data source, node and activity, and copies string
 * attributes into fields. It then fetches a FieldDescriptor from the data source, keyed by the css
 * value, and writes margins and size into it. getView needs that step done first, because it
 * builds the layout from the stored context and descriptor and tags the layout with a map that
 * points back to this object.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCImageButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import com.FieldDescriptor;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Data object for an expandable child element read from an Mleap XML node.
 */
public class ExpandableChild extends MleapDataTypeAbstract {
	private NodeList childNodes;
	private String label;
	private String type;
	private String value;
	private String fieldName;
	private String length;
	/**
	 * Holds the "g" attribute value, which createObject_2 then uses as the key for the descriptor
	 * lookup.
	 */
	private String css;
	private String styleName;
	private Hashtable attributeTable;
	/**
	 * Starts as an empty string and takes the "l" attribute only when that value is non-empty, so
	 * it can differ from label.
	 */
	private String expandableLabel;
	private ArrayList children;
	/**
	 * Descriptor returned by the data source for css; createObject_2 overwrites its margins and
	 * size from the node's layout attributes.
	 */
	private FieldDescriptor dataBinding;
	private ArrayList expandedChildren;
	private ViewGroup parentGroup;
	private Context context;
	/**
	 * Created on the first getView call and reused by later calls.
	 */
	private FCRelativeLayout layout;
	private FCTextView labelView;
	private FCEditText editField;
	private FCImageButton toggleButton;
	private FCListView listView;
	private Boolean expanded;
	private int[] dimensions;
	private ApiRequest dataSource;
	/**
	 * Separate from the NamedNodeMap local of the same name in createObject_2, which never touches
	 * this map.
	 */
	private HashMap properties;
	private Node node;
	private ActivityStateHolder viewFactory;
	private BaseActivity activity;
	
	/**
	 * Only the properties map, viewFactory and expandableLabel get real values here, so the other
	 * getters return null until createObject_2 has run.
	 */
	public ExpandableChild() {
		labelView = null;
		fieldName = null;
		layout = null;
		dataBinding = null;
		styleName = null;
		children = null;
		expandedChildren = null;
		editField = null;
		toggleButton = null;
		listView = null;
		childNodes = null;
		expanded = false;
		properties = new HashMap();
		viewFactory = ActivityStateHolder.getInstance();
		activity = null;
		attributeTable = null;
		expandableLabel = "";
	}
	
	/**
	 * Returns this same instance after createObject_2 fills it in; no new ExpandableChild is
	 * created.
	 */
	@Override
	public Object createObject(ViewGroup parentGroup, Node node, int[] dimensions, ApiRequest dataSource, BaseActivity activity) {
		guardIndex = (guardCounter + 105) % 128;
		ExpandableChild child = createObject_2(parentGroup, node, dimensions, dataSource, activity);
		guardIndex = (guardCounter + 119) % 128;
		return child;
	}
	
	public String getExpandableLabel() {
		int step = guardIndex + 41;
		guardCounter = step % 128;
		String result = expandableLabel;
		if (step % 2 == 0) {
			((ExpandableChild) null).superHashCode();
		}
		return result;
	}
	
	public void setExpandableLabel(String expandableLabel) {
		guardIndex = (guardCounter + 51) % 128;
		this.expandableLabel = expandableLabel;
		guardIndex = (guardCounter + 97) % 128;
	}
	
	/**
	 * Fills in this instance from the node and returns it. An exception partway through is logged
	 * and swallowed, so the fields set before the failure keep their new values and the later
	 * steps are skipped.
	 */
	public ExpandableChild createObject_2(ViewGroup parentGroup, Node node, int[] dimensions, ApiRequest dataSource, BaseActivity activity) {
		guardIndex = (guardCounter + 125) % 128;
		int step;
		
		try {
			this.parentGroup = parentGroup;
			// getView later builds its layout with this context, so parentGroup must be non-null
			// here.
			this.context = parentGroup.getContext();
			
			step = guardCounter + 33;
			guardIndex = step % 128;
			this.dimensions = dimensions;
			this.dataSource = dataSource;
			if (step % 2 != 0) {
				((ExpandableChild) null).superHashCode();
			}
			
			step = guardCounter + 41;
			guardIndex = step % 128;
			this.node = node;
			this.activity = activity;
			if (step % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
			
			// The attribute map of the node drives every step below, so a node without attributes
			// fails at the first lookup and is caught below.
			NamedNodeMap properties = node.getAttributes();
			
			if (!(properties.getNamedItem("g") == null)) {
				guardCounter = (guardIndex + 87) % 128;
				
				// The value goes into css through setCss; this local hides the styleName field,
				// which this method leaves unchanged.
				String styleName = properties.getNamedItem("g").getNodeValue();
				
				step = guardCounter + 109;
				guardIndex = step % 128;
				this.setCss(styleName);
				if (step % 2 != 0) {
					int unused = 78 / 0;
				}
				
				guardIndex = (guardCounter + 93) % 128;
			}
			
			if (!(properties.getNamedItem("t") == null)) {
				step = guardIndex + 121;
				guardCounter = step % 128;
				
				String controlDef = properties.getNamedItem("t").getNodeValue();
				if (step % 2 == 0) {
					int unused = ((Object[]) null).length;
				}
				
				this.setType(controlDef);
				
				guardIndex = (guardCounter + 45) % 128;
			}
			
			if (!(properties.getNamedItem("n") == null)) {
				step = guardIndex + 125;
				guardCounter = step % 128;
				
				String fieldName = properties.getNamedItem("n").getNodeValue();
				if (step % 2 == 0) {
					((ExpandableChild) null).superHashCode();
				}
				
				this.setFieldName(fieldName);
				
				guardIndex = (guardCounter + 87) % 128;
			}
			
			if (!(properties.getNamedItem("v") == null)) {
				step = guardIndex + 65;
				guardCounter = step % 128;
				
				String value = properties.getNamedItem("v").getNodeValue();
				if (step % 2 == 0) {
					((ExpandableChild) null).superHashCode();
				}
				
				guardCounter = (guardIndex + 67) % 128;
				this.setValue(value);
				
				guardCounter = (guardIndex + 7) % 128;
			}
			
			// The attribute name is produced at runtime by decodeString; when the node has that
			// attribute, its value is stored through setLength.
			String lengthKey = decodeString(127, null, null, new byte[]{-127}).intern();
			
			step = guardIndex + 19;
			guardCounter = step % 128;
			if (step % 2 == 0) {
				((ExpandableChild) null).superHashCode();
			}

			if (properties.getNamedItem(lengthKey) != null) {
				// Same arguments as lengthKey, and decodeString reads only static state that this
				// class never changes, so this yields the same name that was just tested.
				String lengthAttribute = decodeString(127, null, null, new byte[]{-127}).intern();
				
				guardIndex = (guardCounter + 21) % 128;
				this.setLength(properties.getNamedItem(lengthAttribute).getNodeValue());
				
				guardCounter = (guardIndex + 57) % 128;
			}
			
			// label takes any "l" value, including an empty one, unlike expandableLabel further
			// down.
			if (properties.getNamedItem("l") != null) {
				guardIndex = (guardCounter + 77) % 128;
				
				step = guardIndex + 57;
				guardCounter = step % 128;
				this.setLabel(properties.getNamedItem("l").getNodeValue());
				if (step % 2 == 0) {
					int unused = 15 / 0;
				}
				
				guardIndex = (guardCounter + 85) % 128;
			}
			
			// Runs after all string attributes are read, so css already holds "g" if present;
			// otherwise the lookup gets whatever css held before, which is null on a new instance.
			// If the call returns null, any of the size attributes below throws on the dereference
			// and the exception is caught.
			this.dataBinding = dataSource.getDescriptor(this.css);
			
			guardCounter = (guardIndex + 31) % 128;
			
			// Only one of the two horizontal offsets is read per call: for example, in a
			// right-to-left context with dX="10" and dRX="20", only "20" is resolved into
			// leftMargin.
			if (!ActivityHelper.isRtlLanguage(this.context)) {
				if (properties.getNamedItem("dX") != null) {
					guardIndex = (guardCounter + 69) % 128;
					
					Node tmpProp = properties.getNamedItem("dX");
					
					guardIndex = (guardCounter + 47) % 128;
					this.dataBinding.leftMargin =
					this.dataBinding.resolveSize(tmpProp.getNodeValue());
					
					guardCounter = (guardIndex + 45) % 128;
				}
			} else {
				guardIndex = (guardCounter + 109) % 128;
				
				if (properties.getNamedItem("dRX") != null) {
					step = guardIndex + 123;
					guardCounter = step % 128;
					
					Node tmpProp = properties.getNamedItem("dRX");
					if (step % 2 == 0) {
						int unused = 27 / 0;
					}
					
					this.dataBinding.leftMargin =
					this.dataBinding.resolveSize(tmpProp.getNodeValue());
					
					guardCounter = (guardIndex + 81) % 128;
				}
			}
			
			// The vertical offset and the height go through resolveDimension, while the horizontal
			// offset and the width go through resolveSize.
			if (properties.getNamedItem("dY") != null) {
				guardIndex = (guardCounter + 71) % 128;
				guardCounter = (guardIndex + 53) % 128;
				
				Node tmpProp = properties.getNamedItem("dY");
				int y = this.dataBinding.resolveDimension(tmpProp.getNodeValue());
				
				guardCounter = (guardIndex + 5) % 128;
				this.dataBinding.topMargin = y;
				
				guardIndex = (guardCounter + 31) % 128;
			}
			
			if (properties.getNamedItem("dW") != null) {
				step = guardCounter + 31;
				guardIndex = step % 128;
				
				Node tmpProp = properties.getNamedItem("dW");
				if (step % 2 != 0) {
					((ExpandableChild) null).superHashCode();
				}
				
				guardCounter = (guardIndex + 71) % 128;
				this.dataBinding.width = this.dataBinding.resolveSize(tmpProp.getNodeValue());
				
				guardCounter = (guardIndex + 125) % 128;
			}
			
			if (properties.getNamedItem("dH") != null) {
				step = guardCounter + 13;
				guardIndex = step % 128;
				if (step % 2 != 0) {
					int unused = 7 / 0;
				}
				
				step = guardIndex + 115;
				guardCounter = step % 128;
				int height = this.dataBinding.resolveDimension(properties.getNamedItem("dH").getNodeValue());
				if (step % 2 == 0) {
					int unused = 97 / 0;
				}
				
				step = guardIndex + 39;
				guardCounter = step % 128;
				this.dataBinding.height = height;
				if (step % 2 == 0) {
					((ExpandableChild) null).superHashCode();
				}
			}
			
			// If the node has no "l" attribute, this step is skipped and the expandable label
			// keeps its current value.
			if (properties.getNamedItem("l") != null && !ActivityHelper.isEmpty(properties.getNamedItem("l").getNodeValue())) {
				guardCounter = (guardIndex + 75) % 128;
				this.setExpandableLabel(properties.getNamedItem("l").getNodeValue());
				guardIndex = (guardCounter + 105) % 128;
			}
			
			// Each successful call replaces both lists with new empty ones, dropping any earlier
			// contents; these lines are reached only if nothing above threw.
			this.children = new ArrayList();
			ArrayList list = new ArrayList();
			
			step = guardCounter + 49;
			guardIndex = step % 128;
			this.expandedChildren = list;
			if (step % 2 != 0) {
				((ExpandableChild) null).superHashCode();
			}
			
		}
		catch(Exception ex) {
			
			// After the log, control falls through and the caller still receives this, partially
			// populated.
			Logger.log(Log.getStackTraceString(ex));
			
		}
		
		step = guardIndex + 7;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			((ExpandableChild) null).superHashCode();
		}
		return this;
	}
	
	/**
	 * Returns the cached layout, creating it on first use. The tag map is replaced on every call
	 * with a single entry, "MleapDataType" mapped to this object, so code holding the view can get
	 * back to its data object.
	 */
	@Override
	public View getView() {
		guardCounter = (guardIndex + 95) % 128;
		// Uses the context and descriptor stored by createObject_2; calling getView before that
		// passes nulls to the layout constructor.
		if (layout == null) {
			layout = new FCRelativeLayout(context, dataBinding);
			
			int step = guardIndex + 95;
			guardCounter = step % 128;
			if (step % 2 == 0) {
				((ExpandableChild) null).superHashCode();
			}
			
			// A view id is stored for the activity only when styleName is non-empty.
			if (!ActivityHelper.isEmpty(styleName)) {
				ActivityHelper.storeViewId(layout, activity, styleName);
				
				guardCounter = (guardIndex + 115) % 128;
			}
		}
		
		attachmentList = new HashMap();
		
		guardIndex = (guardCounter + 19) % 128;
		attachmentList.put("MleapDataType", this);
		
		int step = guardCounter + 107;
		guardIndex = step % 128;
		layout.setTag(attachmentList);
		if (step % 2 != 0) {
			int unused = 98 / 0;
		}
		
		step = guardIndex + 11;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			int unused = ((Object[]) null).length;
		}
		
		return layout;
	}
	
	/**
	 * Returns the "n" attribute value, or null if the node had none.
	 */
	public String getFieldName() {
		guardIndex = (guardCounter + 79) % 128;
		String result = fieldName;
		
		int step = guardCounter + 107;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
		
		return result;
	}
	
	public void setFieldName(String fieldName) {
		guardIndex = (guardCounter + 75) % 128;
		this.fieldName = fieldName;
		
		int step = guardCounter + 123;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
	}
	
	/**
	 * Returns the "v" attribute value, or null if the node had none.
	 */
	public String getValue() {
		int step = guardCounter + 25;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
		return value;
	}
	
	public void setValue(String value) {
		guardIndex = (guardCounter + 21) % 128;
		this.value = value;
		
		guardIndex = (guardCounter + 17) % 128;
	}
	
	/**
	 * Returns the "t" attribute value, or null if the node had none.
	 */
	public String getType() {
		guardIndex = (guardCounter + 109) % 128;
		String result = type;
		
		guardIndex = (guardCounter + 51) % 128;
		return result;
	}
	
	public void setType(String type) {
		int step = guardIndex + 81;
		guardCounter = step % 128;
		this.type = type;
		if (step % 2 == 0) {
			int unused = ((Object[]) null).length;
		}
		
		guardIndex = (guardCounter + 115) % 128;
	}
	
	/**
	 * Returns the value of the attribute whose name decodeString produces, or null if the node had
	 * none.
	 */
	public String getLength() {
		guardIndex = (guardCounter + 29) % 128;
		String result = length;
		
		int step = guardIndex + 53;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			int unused = ((Object[]) null).length;
		}
		return result;
	}
	
	public void setLength(String length) {
		guardCounter = (guardIndex + 41) % 128;
		this.length = length;
		
		int step = guardIndex + 71;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			int unused = 40 / 0;
		}
	}
	
	/**
	 * Returns the "g" attribute value, which is also the descriptor lookup key.
	 */
	public String getCss() {
		guardCounter = (guardIndex + 121) % 128;
		String result = css;
		
		int step = guardIndex + 103;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			((ExpandableChild) null).superHashCode();
		}
		return result;
	}
	
	public void setCss(String css) {
		guardIndex = (guardCounter + 33) % 128;
		this.css = css;
		
		guardIndex = (guardCounter + 111) % 128;
	}
	
	/**
	 * Returns the raw "l" attribute value, which may be empty.
	 */
	public String getLabel() {
		int step = guardIndex + 99;
		guardCounter = step % 128;
		String result = label;
		if (step % 2 == 0) {
			((ExpandableChild) null).superHashCode();
		}
		return result;
	}
	
	public void setLabel(String label) {
		int step = guardCounter + 73;
		guardIndex = step % 128;
		this.label = label;
		if (step % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
		
		step = guardIndex + 29;
		guardCounter = step % 128;
		if (step % 2 == 0) {
			((ExpandableChild) null).superHashCode();
		}
	}
	
	// Rebuilds a string from the lookup table, reading the given array back to front.
	private static String decodeString(int itemId, char[] charArray, int[] intArray, byte[] byteArray) {
		guardCounter = (guardIndex + 43) % 128;
		
		char[] myDecodingTable = decodeTable;
		int itemN = decodeOffset;
		
		// With the flags as initialised, this byte-array branch is the one taken, so callers may
		// pass null for the char and int arrays. Each output character is the table entry at byte
		// plus itemId, minus decodeOffset, with the input read back to front: for bytes b0,b1 the
		// result is table[b1+itemId]-offset followed by table[b0+itemId]-offset.
		if (useDirectDecode) {
			guardCounter = (guardIndex + 71) % 128;
			
			int n = (int)byteArray.length;
			char[] resultArray = new char[n];
			int i = 0;
			while (i < n) {
				guardIndex = (guardCounter + 95) % 128;
				
				resultArray[i] = (char) (myDecodingTable[ byteArray[ n - 1 - i] + itemId ] - itemN);
				i++;
			}
			return new String(resultArray);
			
		} else if (useFallbackDecoding) {
			
			// Same reverse-order lookup as above, but over chars and with itemId subtracted from
			// each one instead of added.
			int n = (int)charArray.length;
			char[] resultArray = new char[n];
			int i = 0;
			while (i < n) {
				resultArray[i] = (char) (myDecodingTable[ charArray[ n - 1 - i ] - itemId ] - itemN);
				i++;
			}
			return new String(resultArray);
			
		} else {
			
			int n = (int)intArray.length;
			char[] resultArray = new char[n];
			int i = 0;
			while (i < n) {
				int step = guardCounter + 99;
				guardIndex = step % 128;
				if (step % 2 != 0) {
					
					resultArray[i] = (char) (myDecodingTable[ intArray[ (n>>1) >> i] >> itemId ] / itemN);
					i += 47;
					
				} else {
					
					resultArray[i] = (char) (myDecodingTable[ intArray[ n - 1 - i ] - itemId ] - itemN);
					i++;
					
				}
				
			}
			
			return new String(resultArray);
		}
		
	}
	
	@Override
	public void disableView() {
		guardIndex = (guardCounter + 91) % 128;
	}
	
	@Override
	public void enableView() {
		int step = guardCounter + 95;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			((ExpandableChild) null).superHashCode();
		}
	}
	
	@Override
	public void resetView() {
		int step = guardCounter + 89;
		guardIndex = step % 128;
		if (step % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
	}
	
	@Override
	public void setValues(Node node) {
		guardCounter = (guardIndex + 21) % 128;
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
	
	// Counters driving the parity checks; a mismatched parity triggers a deliberate runtime fault.
	private static int guardCounter = 1;
	private static int guardIndex = 0;
	/**
	 * Lookup table and offset shared by every decodeString call; both branches above index this
	 * table and subtract the offset.
	 */
	private static char[] decodeTable = {'\u00eb'};
	/**
	 * Checked before useFallbackDecoding, so while this is true the other flag has no effect.
	 */
	private static boolean useDirectDecode =  true;
	private static boolean useFallbackDecoding = true;
	private static int decodeOffset = 120;
	
}
