package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ApiRequest;
import com.ActivityHelper;
import com.DialogText;
import com.Logger;

import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SpinnerType extends MleapDataTypeAbstract {

	static int flowCounter = 1;
	static int flowIndex;
	private String lookupKey;
	int[] ids;
	private String selectedText;
	private ArrayAdapter adapter;
	ApiRequest dataSource;
	String codeType;
	private ViewGroup container;
	String displayText;
	private String defaultValue;
	private String selectedValue;
	Context context;
	String key;
	String label;
	ArrayList items;
	ArrayList valueList;
	ArrayList behaviourNames;
	BaseActivity activity;
	String label3;
	String defaultIndex;
	private String description;
	private ArrayList pending;

	/**
	 * Reads the node's attributes and option children into this field, then builds the spinner
	 * adapter. Any exception is logged and the method still returns this, possibly only partly
	 * filled and without an adapter.
	 */
	public SpinnerType createObject_2(ViewGroup v, Node node,
			int[] ids, ApiRequest dataSource, BaseActivity activity) {
		try {
			this.container = v;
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
			if ((attributes.getNamedItem(decryptString(1, '\u42ef', 0).intern()) != null))
				setLength(attributes.getNamedItem(decryptString(1, '\u42ef', 0).intern()).getNodeValue());
			if ((attributes.getNamedItem("l") != null))
				setLabel(attributes.getNamedItem("l").getNodeValue());
			if (attributes.getNamedItem("r") != null)
				label3 = attributes.getNamedItem("r").getNodeValue();
			if ((attributes.getNamedItem("d") != null))
				defaultValue = attributes.getNamedItem("d").getNodeValue();
			// An empty "i" or "vi" value is ignored, so an earlier default or view index is kept.
			if ((attributes.getNamedItem("i") != null))
				if (!(ActivityHelper.isNonBlankString((Object) attributes.getNamedItem("i")
						.getNodeValue())))
				{
					setDefaultIndex(attributes.getNamedItem("i").getNodeValue());
				}
			if ((attributes.getNamedItem("vi") != null))
				if (!(ActivityHelper.isNonBlankString((Object) attributes.getNamedItem("vi")
						.getNodeValue())))
				{
					setViewIndex(attributes.getNamedItem("vi").getNodeValue());
				}

			// Any case of "Y" makes the field mandatory, and any other value clears it. If "m" is
			// absent, the flag is left unchanged.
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
			// A "bt" value that is not an integer falls back to step 0 instead of aborting the
			// build.
			if ((attributes.getNamedItem("bt") != null))
				try {
					setStepNumber(Integer.parseInt(attributes.getNamedItem("bt")
							.getNodeValue()));
				} catch (Exception e) {
					setStepNumber(0);
				}
			if ((attributes.getNamedItem("id") != null))
				setFldId(attributes.getNamedItem("id").getNodeValue());

			dataValue = dataSource.lookup(lookupKey);
			dataValue = dataSource.lookup(lookupKey);

			parseAttributes(attributes, ActivityHelper.isRtlLanguage(context));

			// "tgtid" and "actid" only override key and label when they are non-empty.
			if(attributes.getNamedItem("tgtid")!=null)
			if (!(ActivityHelper.isNonBlankString((Object) attributes.getNamedItem("tgtid")
					.getNodeValue())))
			{
				key = attributes.getNamedItem("tgtid").getNodeValue();
			}

			if ((attributes.getNamedItem("actid") != null))
				if (!(ActivityHelper.isNonBlankString((Object) attributes.getNamedItem("actid")
						.getNodeValue())))
				{
					label=attributes.getNamedItem("actid").getNodeValue();
				}

			if (node.hasChildNodes()) {
				NodeList children = node.getChildNodes();
				int count = children.getLength();
				// indexOf gives -1 when the description is not listed, so "-1" matches no child
				// position below.
				if (!(ActivityHelper.isNonBlankString((Object) this.description))) {

					this.defaultIndex = ((Integer) (this.valueList
							.indexOf(this.description))).toString();
				}

				for (int j = 0; j < count; j++) {

					Node child = children.item(j);

					if (null != child.getAttributes()) {
						// The placeholder adds one entry to items, valueList and pending, and a
						// behaviour if it has one, so these lists stay in step by index.
						if (j==0 && "dp".equalsIgnoreCase(defaultValue)) {
							// The first entry is a placeholder without value or field behaviour
							items.add(child.getAttributes()
									.getNamedItem("l").getNodeValue());
							valueList.add("");
							if (null != child.getAttributes().getNamedItem("b")) {
								this.behaviourNames
										.add( ActivityHelper.rebuildHashString(child.getAttributes().getNamedItem("b")
												.getNodeValue()));
							}
							this.pending.add("");
							continue;

						}
						// With code type "F", a child whose label is already listed is skipped
						// entirely, so none of its value, behaviour or pending entries are added.
						if("F".equals(codeType)
								&& items.contains(child.getAttributes().getNamedItem("l")
										.getNodeValue())){
							continue;
						}
						// The label must be an integer here. A parse failure escapes the inner try
						// and ends the whole build. Values above 1 take the plural text, for
						// example "3" becomes "3" plus the K_YEARS string. 1, 0 and negative
						// values take the singular.
						if("Y".equalsIgnoreCase(codeType)){
							String value=child.getAttributes().getNamedItem("l").getNodeValue();
							Integer val=Integer.valueOf(value);	
							try {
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

						// valueList only stays aligned with items when every child carries "v".
						if (child.getAttributes().getNamedItem("v") != null)

						{
							valueList.add(child.getAttributes()
									.getNamedItem("v").getNodeValue());

						}
						if (null != child.getAttributes().getNamedItem("b")) {
							// This is recomputed for each child because valueList grows during the
							// loop.
							if (!(ActivityHelper.isNonBlankString((Object) this.description))) {
								this.defaultIndex = ((Integer) (this.valueList
										.indexOf(this.description))).toString();
							}
							// j counts every child node, including ones without attributes, so
							// defaultIndex is a raw child position. Only that child's behaviour is
							// cleaned, unless the code type is "FR".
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
						}
						if (null != child.getAttributes().getNamedItem("f"))
						{

							this.pending.add(child.getAttributes()
									.getNamedItem("f").getNodeValue());

						}

					}

				}

			}

			adapter = new ArrayAdapter<String>(context,
					DialogText.getSpinnerItemLayout(context), items);
			this.adapter.setDropDownViewResource(DialogText.getDropDownLayout(context));

		} catch (Exception e) 
		{
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}

}
