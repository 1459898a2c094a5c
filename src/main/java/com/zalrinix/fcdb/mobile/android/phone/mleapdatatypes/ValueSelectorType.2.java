package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;
import java.util.Currency;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

	/**
	 * This class includes functionalities to create value selector type.
	 * It includes functionalities to parse the attributes of the configuration node
	 * and create a value selector.
	 */
	public class ValueSelectorType extends MleapDataTypeAbstract {

		static int dispatchCounter = 1;
		static int dispatchIndex;
		private String css;
		private Context context;
		private int[] selectedIndexes;
		private Node configNode;
		private ViewGroup container;
		private BaseActivity activity;
		private ApiRequest dataRecord;
		int decimalMultiplier;
		float currentValue;
		float max;
		float min;
		String elementName;
		private float defaultValue;
		private int maxLength;
		private int counterLimit;

	    /**
	    * Reads the attributes and child nodes of the configuration node into this value selector.
	    * @param convertView
	    * @param item
	    * @return ValueSelectorType
	    */   
		public ValueSelectorType createObject_2(ViewGroup convertView, Node item, int[] selectedIndexes, ApiRequest dataRecord, BaseActivity activity)
		{
			try
			{
				this.container = convertView;
				this.context = convertView.getContext();
				this.selectedIndexes = selectedIndexes;	
				this.activity = activity;				
				this.configNode = item;
				this.dataRecord = dataRecord;				
				final NamedNodeMap nnm = item.getAttributes();
				final NodeList nl = item.getChildNodes();

				if (nnm.getNamedItem("")!= null) {
					setCss(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setFieldName(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setType(nnm.getNamedItem("").getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null)
				 {
					 if(nnm.getNamedItem("")!= null && "".equals(nnm.getNamedItem("").getNodeValue())) {
						 // "amount~currencyCode" is shown as "<currency symbol> amount"
						 String[] parts = nnm.getNamedItem("").getNodeValue().split("~");
						 StringBuilder builder = new StringBuilder(String.valueOf(Currency.getInstance(parts[1]).getSymbol()));
						 builder.append(" ");
						 builder.append(parts[0]);
						 setValue(builder.toString());
					 }else {
						 setValue(nnm.getNamedItem("").getNodeValue());
					 }
				 }

				 if (nnm.getNamedItem(decodeString(new char[]{}).intern())!= null) {
					setLength(nnm.getNamedItem(decodeString(new char[]{}).intern()).getNodeValue());
				 }

				 if (nnm.getNamedItem("")!= null) {
					setLabel(nnm.getNamedItem("").getNodeValue());
				 }
				 
				 if (nnm.getNamedItem("") != null) {
					 setId(nnm.getNamedItem("").getNodeValue());
				 }

				 attributeParser = dataRecord.getDescriptor(css);
				 parseAttributes(nnm, ActivityHelper.isRtlLanguage(context));		 
				
				if (nnm.getNamedItem("") != null) {
					setBadgeText(nnm.getNamedItem("").getNodeValue());
				}

				// The number of decimal places of the configured value decides the seek bar scale
				if (nnm.getNamedItem("") != null) {

					decimalMultiplier = 100;
					try {
						int dotIndex = nnm.getNamedItem("").getNodeValue().indexOf(".");
						if (dotIndex >= 0) {
							decimalMultiplier = (int) Math.pow(10.0, nnm.getNamedItem("").getNodeValue().substring(dotIndex).length());
						} else {
							decimalMultiplier = 1;
						}

						if(decimalMultiplier == 1) {
							elementName = "00";
						}else {
							elementName = zeroFraction(nnm.getNamedItem("").getNodeValue().substring(dotIndex + 1).length());
						}

						if((decimalMultiplier < 1) || (decimalMultiplier > 10000)) {
							decimalMultiplier = 100;
						}
					} catch (Exception e) {
						char[] messageChars = new char[] {
							'\uf2a7', '\u4f5e', '\u5881', '\u6a2b', '\u7742', '\u0080', '\u122e', '\u1f5c', '\u28b2', '\u3a01',
							'\uc744', '\ud0e2', '\ue25e', '\uefbf', '\uf8fd', '\u8a0e', '\u97b8', '\ua0d8', '\ub266', '\ubfef',
							'\u48c9', '\u5a7f', '\u67d0', '\u70cf', '\u0267', '\u0f86', '\u1935', '\u2a5a', '\u378f', '\uc12d',
							'\ud218', '\udfe5', '\ue92b', '\ufa41', '\u87f1', '\u911a', '\ua2a5', '\uafa9', '\ub901', '\u4aa8',
							'\u5792', '\u6127', '\u72ec', '\u7fc5', '\u0967', '\u1ad1', '\u27cc', '\u3166', '\uc29c', '\ucc3c',
							'\ud941', '\uea83', '\uf466', '\u815b', '\u92f5', '\u9c28', '\ua943', '\ubaf0', '\u440f', '\u51b2',
							'\u62ae', '\u6c12', '\u79b9', '\u0ade', '\u141a', '\u21a1', '\u32c1', '\u3c3f', '\uc980', '\udac8',
							'\ue46c', '\uf18e', '\u8337', '\u8c15', '\u999b', '\uab26', '\ub44d', '\u41ff', '\u533c', '\u5c03',
							'\u69ea', '\u7b0f', '\u04bb', '\u11ff', '\u2303', '\u2cab'
						};
						Logger.log("Debug", decodeString(messageChars).intern());
					}
				}

				// The badge position is read from a different attribute depending on the device
				if (!ActivityHelper.isRtlLanguage(context)) {
					if (nnm.getNamedItem(decodeString(new char[]{'\u18d9', '\ua511', '\u8c68', '\uf74e', '\udebd'}).intern()) != null) {
						setBadgePostion(nnm.getNamedItem(decodeString(new char[]{'\u18d9', '\ua511', '\u8c68', '\uf74e', '\udebd'}).intern()).getNodeValue());
					}
				} else if (nnm.getNamedItem(decodeString(new char[]{'\ucd81', '\u7049', '\u26da', '\ud559', '\u8bc1', '\ube5c'}).intern()) != null) {
					setBadgePostion(nnm.getNamedItem(decodeString(new char[]{'\ucd81', '\u7049', '\u26da', '\ud559', '\u8bc1', '\ube5c'}).intern()).getNodeValue());
				}

				for (int i = 0; i < nl.getLength(); i++) {
					if (nl.item(i).getNodeName().equalsIgnoreCase("")) {
						NamedNodeMap nms= nl.item(i).getAttributes();
						setNumerical_value(Float.parseFloat(nms.getNamedItem("").getNodeValue()));
						defaultValue = currentValue;
					}
					if (nl.item(i).getNodeName().equalsIgnoreCase(decodeString(new char[]{'\ubaaf', '\u0776', '\uc898'}).intern())) {
						setMax(Float.parseFloat(nl.item(i).getAttributes().getNamedItem("").getNodeValue()));
						NamedNodeMap rangeAttributes = nl.item(i).getAttributes();
						setMin(Float.parseFloat(rangeAttributes.getNamedItem(decodeString(new char[]{'\ueaeb', '\u5732', '\u680e'}).intern()).getNodeValue()));
						// The seek bar works on scaled integers starting at zero
						setSeekBarMax((int) (decimalMultiplier * max - decimalMultiplier * min));
						setSeekBarMin(0);
					}
				}

				if (!ActivityHelper.isRtlLanguage(context)) {
					if (nnm.getNamedItem("") != null) {
						attributeParser.primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
						primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					}
				} else if (nnm.getNamedItem("") != null) {
					attributeParser.primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					primaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
				}

				if (nnm.getNamedItem("") != null) {
					attributeParser.primarySize = attributeParser.parseSize(nnm.getNamedItem("").getNodeValue());
					primarySize = attributeParser.parseSize(nnm.getNamedItem("").getNodeValue());
				}

				if (nnm.getNamedItem("") != null) {
					String nodeValue = nnm.getNamedItem("").getNodeValue();
					if (!ActivityHelper.isNonBlankString((Object) nodeValue)) {
						attributeParser.secondaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
						secondaryColor = attributeParser.parseColor(nnm.getNamedItem("").getNodeValue());
					}
				}

				if (nnm.getNamedItem("") != null) {
					String nodeValue = nnm.getNamedItem("").getNodeValue();
					if (!ActivityHelper.isNonBlankString((Object) nodeValue)) {
						attributeParser.secondarySize = attributeParser.parseSize(nnm.getNamedItem("").getNodeValue());
						secondarySize = attributeParser.parseSize(nnm.getNamedItem("").getNodeValue());
					}
				}
			} catch (Exception e) 
			{
				Logger.error(Log.getStackTraceString(e));
			}
			applyValues();
			return this;
		}
	}
