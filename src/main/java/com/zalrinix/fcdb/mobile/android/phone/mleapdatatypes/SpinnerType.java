/*
 * Builds a dropdown form field from an XML node and shows it. createObject reads the node's
 * attributes into fields. It also reads the element children into lists of labels, values,
 * behaviour names and "f" entries, then wraps the labels in an ArrayAdapter. getView must run
 * after that, because it needs the context, adapter, activity and attributeParser that the parse
 * sets. getView inflates the spinner, writes the first value into the activity headers, applies
 * the step and mode rules, and tags the layout with a map of this object and its lists. loadItem
 * runs the behaviour stored for a chosen position.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCSpinner;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ActivityHelper;
import com.DialogText;
import com.Logger;
import com.NfcStatusManager;
import com.ProgressStepHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpinnerType extends MleapDataTypeAbstract {
	static int primaryCounter = 1;
	static int secondaryCounter;
	static int rollingCounter = 1;
	static int rollingOffset;
	static int controlFlowSeed = 1;
	static int controlFlowState;
	static int flowCounter = 1;
	static int flowIndex;
	static int callCounter = 1;
	static int parityCounter;
	/**
	 * Source table and seed read by decodeString; every decoded string is a slice of this table.
	 */
	private static char[] stringTable = {};
	private static long stringSeed = -7077057362330142668L;

	/**
	 * Built at the end of createObject_2 over items; it stays null if parsing throws before that
	 * point.
	 */
	private ArrayAdapter adapter;
	private  String label2;

	String label3;
	/**
	 * Display labels, one per element child that is not skipped, in the order the children appear.
	 */
	ArrayList items;
	Context context;
	/**
	 * Taken from the "d" attribute; the value "dp" turns the first child into a placeholder entry.
	 */
	private String defaultValue;

	/**
	 * Parent view given to createObject; it supplies the context and is passed on to each
	 * Behaviour.
	 */
	private ViewGroup container;
	FCRelativeLayout layout;
	ApiRequest dataSource;
	BaseActivity activity;
	/**
	 * Holds the activity's header table once getView runs; createObject_2 only uses a local with
	 * the same name.
	 */
	Hashtable attributes;
	private String hint;
	String label;
	/**
	 * Read by loadItem by position; an entry of "" means that item has no behaviour.
	 */
	ArrayList behaviourNames;

	int[] ids;

	private boolean enabled6;
	/**
	 * From "t": Y, M and D add a unit word to numeric labels, F skips repeated labels, FR keeps
	 * the default item's behaviour raw, and NFC adds a broadcast in loadItem.
	 */
	String codeType;
	/**
	 * Field name from "n", replaced by a non-empty "tgtid"; getView uses it as the header key.
	 */
	String key;
	private String css;
	/**
	 * Null until getView runs, so resetView, enableView, disableView and setIndexFromPostProcessor
	 * need getView first.
	 */
	FCSpinner spinner;
	private String caption;
	private ArrayList pending;
	String displayText;
	/**
	 * Step number from "bt", or 0 when that value is not an integer; getView compares it with the
	 * activity mode.
	 */
	int position;
	/**
	 * Index as text, from "i" or from where description sits in valueList; getView parses it to
	 * pick the selection.
	 */
	String defaultIndex;
	ArrayList valueList;
	boolean enabled2;
	private String text;
	/**
	 * The node's own "v" attribute; when it matches a listed value, that value's index becomes
	 * defaultIndex.
	 */
	private String description;
	private ActivityStateHolder appState;
	private String selectedText;
	private String selectedValue;
	boolean hasItems;

	/**
	 * Starts with empty lists, the view enabled, and the shared state holder in place.
	 */
	public SpinnerType() {
		spinner = null;
		displayText = null;
		label = null;
		items = new ArrayList();
		valueList = new ArrayList();
		behaviourNames = new ArrayList();
		appState = ActivityStateHolder.getInstance();
		activity = null;
		attributes = null;
		label3 = null;
		enabled2 = true;
		defaultIndex = null;
		description = null;
		pending = new ArrayList();
	}

	/**
	 * Hands the real work to createObject_2, which fills this instance and returns it.
	 */
	@Override
	public Object createObject(ViewGroup container, Node node, int[] ids,
							   ApiRequest ds, BaseActivity activity) {
		int before = secondaryCounter + 0x23;
		primaryCounter = before % 128;

		SpinnerType m = this.createObject_2(container, node, ids, ds,
				activity);

		int after = secondaryCounter + 0x59;
		primaryCounter = after % 128;
		if (after % 2 == 0) {
			// deliberate trap: fails with a NullPointerException
			int length = ((Object[]) null).length;
		}
		return m;

	}

	/**
	 * Any exception in the parse is logged and this object is returned only partly filled.
	 */
	public SpinnerType createObject_2(ViewGroup v, Node node,
			int[] ids, ApiRequest dataSource, BaseActivity activity) {
		try {
			this.container = v;
			// Reads the field assigned just above, so a null container fails here and is caught
			// below.
			context = container.getContext();
			this.ids = ids;
			this.dataSource = dataSource;
			this.activity = activity;
			NamedNodeMap attributes = node.getAttributes();
			if (attributes.getNamedItem("g") != null)
				setCss(attributes.getNamedItem("g").getNodeValue());
			if ((attributes.getNamedItem("n") != null))
				setFieldName(attributes.getNamedItem("n").getNodeValue());
			if ((attributes.getNamedItem("t") != null))
				setType(attributes.getNamedItem("t").getNodeValue());
			if ((attributes.getNamedItem("v") != null))
				setValue(attributes.getNamedItem("v").getNodeValue());
			// The attribute name on this line comes from decodeString, not a literal; its value
			// ends up in text.
			if ((attributes.getNamedItem(decodeString(1, '\u42ef', 0).intern()) != null))
				setLength(attributes.getNamedItem(decodeString(1, '\u42ef', 0).intern()).getNodeValue());
			if ((attributes.getNamedItem("l") != null))
				setLabel(attributes.getNamedItem("l").getNodeValue());
			if (attributes.getNamedItem("r") != null)
				label3 = attributes.getNamedItem("r").getNodeValue();
			if ((attributes.getNamedItem("d") != null))
				defaultValue = attributes.getNamedItem("d").getNodeValue();
			// An empty "i" is ignored, so defaultIndex stays null unless description supplies one
			// later.
			if ((attributes.getNamedItem("i") != null))
				if (!(ActivityHelper.isEmpty(attributes.getNamedItem("i")
						.getNodeValue())))
				{
					setDefaultIndex(attributes.getNamedItem("i").getNodeValue());
				}
			if ((attributes.getNamedItem("vi") != null))
				if (!(ActivityHelper.isEmpty(attributes.getNamedItem("vi")
						.getNodeValue())))
				{
					setViewIndex(attributes.getNamedItem("vi").getNodeValue());
				}

			// Any case of "Y" makes the field mandatory and any other value clears it; a missing
			// "m" leaves it false.
			if ((attributes.getNamedItem("m") != null)) {
				if ("Y".equalsIgnoreCase(attributes.getNamedItem("m").getNodeValue()))
				{
					setMandatory(true);
				}
				else
				{
					setMandatory(false);
				}
			}
			if ((attributes.getNamedItem("bt") != null))
				try {
					// For example, "3" gives step 3, while "x" throws and gives step 0.
					setStepNumber(Integer.parseInt(attributes.getNamedItem("bt")
							.getNodeValue()));
				} catch (Exception e) {
					setStepNumber(0);
				}
			if ((attributes.getNamedItem("id") != null))
				setFldId(attributes.getNamedItem("id").getNodeValue());

			// Looks up the layout descriptor by the "g" value; css is still null when the node has
			// no "g".
			attributeParser = dataSource.getDescriptor(css);
			attributeParser = dataSource.getDescriptor(css);

			// Passes whether the context's language is right to left along with the raw attribute
			// map.
			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));

			// A non-empty "tgtid" replaces the key set from "n".
			if(attributes.getNamedItem("tgtid")!=null)
			if (!(ActivityHelper.isEmpty(attributes.getNamedItem("tgtid")
					.getNodeValue())))
			{
				key = attributes.getNamedItem("tgtid").getNodeValue();
			}

			if ((attributes.getNamedItem("actid") != null))
				if (!(ActivityHelper.isEmpty(attributes.getNamedItem("actid")
						.getNodeValue())))
				{
					label=attributes.getNamedItem("actid").getNodeValue();
				}

			if (node.hasChildNodes()) {
				NodeList children = node.getChildNodes();
				int count = children.getLength();
				// The description's index is taken only once its value is listed, so an explicit
				// default index stays until then.
				if (!(ActivityHelper.isEmpty(this.description)) && this.valueList.contains(this.description)) {

					this.defaultIndex = ((Integer) (this.valueList
							.indexOf(this.description))).toString();
				}

				// j counts every child node, text nodes included, so the j that is compared with
				// defaultIndex is a raw child index.
				for (int j = 0; j < count; j++) {

					Node child = children.item(j);

					// Under the DOM rules only element nodes have attributes, so text and comment
					// children are skipped here.
					if (null != child.getAttributes()) {
						// The placeholder adds one entry to items, valueList, pending and
						// behaviourNames ("" without a behaviour), so these lists stay in step by index.
						if (j==0 && "dp".equalsIgnoreCase(defaultValue)) {
							// The first entry is a placeholder without value or field behaviour
							items.add(child.getAttributes()
									.getNamedItem("l").getNodeValue());
							valueList.add("");
							if (null != child.getAttributes().getNamedItem("b")) {
								this.behaviourNames
										.add( ActivityHelper.rebuildHashString(child.getAttributes().getNamedItem("b")
												.getNodeValue()));
							} else { this.behaviourNames.add(""); }
							this.pending.add("");
							continue;

						}
						// With type F, a child whose label is already listed is dropped whole,
						// with its value and behaviour.
						if("F".equals(codeType)
								&& items.contains(child.getAttributes().getNamedItem("l")
										.getNodeValue())){
							continue;
						}
						// The label must be an integer, because a non-numeric label throws outside
						// the inner try and ends the whole parse.
						if("Y".equalsIgnoreCase(codeType)){
							String value=child.getAttributes().getNamedItem("l").getNodeValue();
							Integer val=Integer.valueOf(value);	
							try {
								// For example, "1" gets the singular word and "5" the plural, each
								// after a space.
								if(val>1){
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_YEARS")));
								}else{
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_YEAR")));
								}
							} catch (Exception e) {
								Logger.log(Log.getStackTraceString(e));
							}
							items.add(value);
						}else if("M".equalsIgnoreCase(codeType)){
							Node n=child.getAttributes().getNamedItem("l");
							Integer val=Integer.valueOf(n.getNodeValue());
							String value=n.getNodeValue();
							try {
								if(val>1){
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_MONTHS")));
								}else{
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_MONTH")));
								}
							} catch (Exception e) {
								Logger.log(Log.getStackTraceString(e));
							}
							items.add(value);
						}else if("D".equalsIgnoreCase(codeType)){
							Node n=child.getAttributes().getNamedItem("l");
							Integer val=Integer.valueOf(n.getNodeValue());
							String value=n.getNodeValue();
							try {
								if(val>1){
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_DAYS")));
								}else{
									value=value.concat(" "+context.getResources().getString(DialogText.getIdForName(context, "K_DAY")));
								}
							} catch (Exception e) {
								Logger.log(Log.getStackTraceString(e));
							}
							items.add(value);
						}else{
							items.add(child.getAttributes()
									.getNamedItem("l").getNodeValue());
						}

						// A child without "v" adds a label but no value, so valueList can then be
						// shorter than items.
						if (child.getAttributes().getNamedItem("v") != null)

						{
							valueList.add(child.getAttributes()
									.getNamedItem("v").getNodeValue());

						}
						if (null != child.getAttributes().getNamedItem("b")) {
							// Looks again at the values gathered so far, so the description's
							// index can be set part way through the loop.
							if (!(ActivityHelper.isEmpty(this.description)) && this.valueList.contains(this.description)) {
								this.defaultIndex = ((Integer) (this.valueList
										.indexOf(this.description))).toString();
							}
							// Only the child whose raw index equals defaultIndex has its behaviour
							// passed through rebuildHashString, unless the type is FR; all other
							// children keep the raw text.
							if (this.defaultIndex != null
									&& (Integer.parseInt(this.defaultIndex) == j)) {
								if ("FR".equalsIgnoreCase(codeType)) {

									this.behaviourNames
											.add(child.getAttributes().getNamedItem("b")
													.getNodeValue());
								} else {

									this.behaviourNames
											.add( ActivityHelper.rebuildHashString(child.getAttributes().getNamedItem("b")
													.getNodeValue()));
								}
							} else {
								this.behaviourNames
										.add(child.getAttributes().getNamedItem("b")
												.getNodeValue());
							}
						} else { this.behaviourNames.add(""); }
						// Children without "f" add nothing to pending.
						if (null != child.getAttributes().getNamedItem("f"))
						{

							this.pending.add(child.getAttributes()
									.getNamedItem("f").getNodeValue());

						}

					}

				}

			}

			// The adapter shows items through the spinner item layout and uses a separate layout
			// for the dropdown.
			adapter = new ArrayAdapter<String>(context,
					DialogText.getSpinnerItemLayout(context), items);
			this.adapter.setDropDownViewResource(DialogText.getDropDownLayout(context));

		} catch (Exception e) 
		{
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}

	public String getFldId() {
		return this.caption;
	}

	public void setFldId(String caption) {
		this.caption = caption;
	}

	/**
	 * Each call inflates a new spinner and layout and sets up the listeners again.
	 */
	@Override
	public View getView() {
		this.spinner = ((FCSpinner)LayoutInflater.from(this.context).inflate(
				DialogText.getLayoutIdFallback(this.context), null));
		this.spinner.setBackgroundResource(DialogText.getDrawableId("btn_dropdown",
				this.context));
		
		// Logs the descriptor's maximum width for debugging.
		Logger.log("Debug", new StringBuilder(decodeString(20, '\u111d', 1).intern())
				.append(this.attributeParser.maxWidth).toString());
		
		// The wrapper layout takes its size and margins from the descriptor found during the
		// parse.
		this.layout = new FCRelativeLayout(this.context, this.attributeParser);
		((FCRelativeLayoutParams)this.layout.getLayoutParams())
				.setMargins(this.attributeParser.leftMargin, this.attributeParser.topMargin, this.attributeParser.rightMargin,
						this.attributeParser.bottomMargin);
		
		this.spinner.bindData(this.context, this);
		// Must come before the header write below, because attributes is the table that write
		// uses.
		this.attributes = this.activity.getHeaders();
		this.spinner.setAdapter(this.adapter);
		this.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
		if (this.valueList.size() > 0) {
			this.spinner.setSelection(0);
			// attributes must already hold the activity headers here, so a non-empty list of a
			// named field writes its first value into them.
			if (this.key != null)
				this.attributes.put(this.key, (String) this.valueList.get(0));
		} else {
			// Marks the field as having no values to choose from.
			this.hasItems = false;
		}
		
		// Registration, step tracking and enabling happen only for fields that have a key.
		if (!ActivityHelper.isEmpty(this.key)) {
			if (isMandatory()) {
				ActivityHelper.addRecord(this.key, this.activity);
			}
			try {
				ProgressStepHelper helper = new ProgressStepHelper(this.activity, this.context);
				helper.addValue(this.position, this.key);
			} catch (Exception e) {
				Logger.log(decodeString(9, '\u58eb', 21).intern(), Log.getStackTraceString(e));
			}
			// Overrides the selection of 0 made above; for example, "2" selects the third entry.
			if (this.defaultIndex != null) {
				this.spinner.setSelection(Integer.parseInt(this.defaultIndex));
			}
			// Example: with mode 3, position 2 is enabled and position 3 disabled; with mode 0,
			// only position 0 is enabled here and others keep their current state.
			if (this.position == 0) {
				enableView();
			}
			Logger.log("Debug", new StringBuilder(decodeString(62, '\0', 30).intern())
					.append(this.activity.getMode()).toString());
			// Only fields placed before the activity's current mode stay editable
			if (this.activity.getMode() != 0) {
				if (this.position >= this.activity.getMode()) {
					disableView();
				} else {
					enableView();
				}
			}
			// Records the layout in the activity under the "id" attribute value.
			ActivityHelper.storeViewId(this.layout, this.activity, this.caption);
		}
		
		// The tag lets code that holds only the layout reach this object and its four lists, keyed
		// by name.
		this.attachmentList = new HashMap<>();
		this.attachmentList.put("MleapDataType", this);
		this.attachmentList.put(decodeString(10, '\u0a12', 92).intern(), this.valueList);
		this.attachmentList.put(decodeString(10, '\u2211', 102).intern(), this.items);
		this.attachmentList.put(decodeString(11, '\0', 112).intern(), this.pending);
		this.attachmentList.put(decodeString(13, '\ub62d', 123).intern(),
				this.behaviourNames);
		this.layout.setTag(this.attachmentList);
		this.layout.addView(this.spinner);
		this.layout.setFocusable(true);
		// The focus handling for the layout is in SpinnerType$3.
		this.layout.setOnFocusChangeListener(new SpinnerType$3(this));
		return this.layout;
	}

	public String getDp() {
		return this.defaultValue;
	}

	public void setDp(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Calls the listener directly after selecting, so its handling runs at once for the given
	 * index.
	 */
	@Override
	public void setIndexFromPostProcessor(String index) {
		spinner.setSelection(Integer.parseInt(index));
		spinner.getOnItemSelectedListener().onItemSelected(spinner,
				spinner.getSelectedView(), Integer.parseInt(index),
				spinner.getItemIdAtPosition(Integer.parseInt(index)));
	}

	final void loadItem(int position){
		// If behaviourNames list has more than 0 items
		// and the item at position is not blank string,
		// then call loadBehaviour with position'th string
		// param.

		if(behaviourNames.size()>0 && !ActivityHelper.isEmpty((String) behaviourNames.get(position))){
			try {
				// For NFC, it resets the NFC manager, sends action "R", and broadcasts the value
				// at the same position; if valueList is shorter, get throws and the error is
				// logged.
				if(codeType!=null && codeType.equalsIgnoreCase("NFC")){
					String itemValue  = (String) valueList.get(position);
					NfcStatusManager.releaseInstance();
					NfcStatusManager.getInstance(activity).handleAction("R");

					Intent tappedIntent = new Intent(decodeString(18, '\u87bc', 136).intern());
					tappedIntent.putExtra(decodeString(15, '\u0597', 154).intern(), itemValue);
					activity.sendBroadcast(tappedIntent);
				}
				// A new Behaviour is made for each call, using the ids, data source and container
				// from the parse.
				Behaviour behaviour = new Behaviour(context,
						ids, dataSource,container);

				behaviour.loadBehaviour((String) behaviourNames
						.get(position),activity);
			} catch (Exception e) {
				Logger.error(Log.getStackTraceString(e));
			}
		}
	}

	// Decodes a string stored in encodedChars starting at offset.
	private static String decodeString(int length, char mask, int offset) {
		// The table is empty here: yield an empty result instead of reading past its end.
		if (offset + length > stringTable.length) {
			// Returned whenever the requested slice runs past the end of the table.
			return "";
		}
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Each character is the table character XORed with the low 16 bits of i times
			// stringSeed and with mask, so at i = 0 only the mask applies.
			chars[i] = (char) (stringTable[offset + i] ^ i * stringSeed ^ mask);
		}
		return new String(chars);
	}

	/**
	 * Does nothing; the values come only from createObject.
	 */
	@Override
	public void setValues(Node node) {

	}

	/**
	 * Static access to the context for classes outside this one.
	 */
	static Context getContext(SpinnerType type) {
		return type.context;
	}

	/**
	 * Returns null before getView has run.
	 */
	static FCSpinner getSpinner(SpinnerType type) {
		return type.spinner;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public void setFieldName(String fieldName) {
		this.key = fieldName;
	}

	public void setType(String type) {
		this.codeType = type;
	}

	public void setValue(String value) {
		// Stores the node's "v" in description, not in a value list.
		this.description = value;
	}

	public void setLength(String length) {
		// Stores the length in text.
		this.text = length;
	}

	public void setLabel(String label) {
		this.label2 = label;
	}

	public void setDefaultIndex(String defaultIndex) {
		this.defaultIndex = defaultIndex;
	}

	public void setViewIndex(String viewIndex) {
		// Stores the view index in displayText.
		this.displayText = viewIndex;
	}

	public boolean isMandatory() {
		return this.enabled6;
	}

	public void setMandatory(boolean mandatory) {
		this.enabled6 = mandatory;
	}

	public void setStepNumber(int stepNumber) {
		this.position = stepNumber;
	}

	/**
	 * Moves the selection back to the first entry only when there are values.
	 */
	@Override
	public void resetView() {
		if (this.valueList.size() > 0) {
			this.spinner.setSelection(0);
		}
	}

	/**
	 * Keeps enabled2, the spinner and the layout's focusability in step; disableView reverses all
	 * three.
	 */
	@Override
	public void enableView() {
		this.enabled2 = true;
		this.spinner.setEnabled(true);
		this.layout.setFocusable(true);
	}

	@Override
	public void disableView() {
		this.enabled2 = false;
		this.spinner.setEnabled(false);
		this.layout.setFocusable(false);
	}
}
