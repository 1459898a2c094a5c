package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.FormListAdapter;
import com.FieldDescriptor;
import com.ApiRequest;
import com.ActivityHelper;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ContactListType extends MleapDataTypeAbstract {

	static int guardCounter = 1;
	static int guardShadow;
	BaseActivity activity;	
	ArrayList<Object> extraItems;
	ArrayList<Object> listItems;
	private ArrayList<Object> clist;	
	Context context;	
	private FieldDescriptor optionGroup;
	private ArrayList optionsLabel;
	private String[] keyNames;
	private String[] valueFields;
	FieldDescriptor contactSource;
	private FormListAdapter adapter;
	Hashtable activityParams;
	ArrayList extraRows;
	ArrayList<Object> childRows;
	private String contactKey;
	private String fieldType;
	private HashMap<String, String> attributeMap;
	String valueText;
	
	/**
	 * Builds the contact list control from the given node; for lists of type "C"
	 * the rows are read from the device's contacts.
	 * @return ContactListType
	 */
	public ContactListType createObject_2(final ViewGroup parentView, final Node currentNode, final int[] bounds, final ApiRequest layoutContext, final BaseActivity activity) {
		final String NAME = "NAME";
		final String NUMBER = "NUMBER";
		final String EMAIL = "EMAIL";
		final String ADDRESS = "ADDRESS";
		// column read for the number, address and e-mail values
		final String dataColumn = decodeString(5, '\0', 52).intern();
		final String addressKey = decodeString(7, '\0', 63).intern();
			
		try {
			this.parentGroup = parentView;
			this.context = parentView.getContext();
			this.layoutBounds = bounds;
			this.activity = activity;
			this.apiRequest = layoutContext;
			final NamedNodeMap attributes = currentNode.getAttributes();
			if (attributes.getNamedItem("g") != null) {
				this.setCss(attributes.getNamedItem("g").getNodeValue());
			}
			if (attributes.getNamedItem("n") != null) {
				this.setFieldName(attributes.getNamedItem("n").getNodeValue());
			}
			if (attributes.getNamedItem("v") != null) {
				this.setValue(attributes.getNamedItem("v").getNodeValue());
			}
			if (!(attributes.getNamedItem("l") == null)) {
				this.setLabel(attributes.getNamedItem("l").getNodeValue());
			}
			if (attributes.getNamedItem("hp") != null) {
				this.setHasPicture(attributes.getNamedItem("hp").getNodeValue());
			}
			if (attributes.getNamedItem(decodeString(3, '\0', 0).intern()) != null) {
				this.setSeq(attributes.getNamedItem(decodeString(3, '\0', 0).intern()).getNodeValue());
			}
			if (attributes.getNamedItem("t") != null) {
				this.setType(attributes.getNamedItem("t").getNodeValue());
			}
			if (!(attributes.getNamedItem("oh") == null)) {
				this.setOptionHt(attributes.getNamedItem("oh").getNodeValue());
			}
			
			if (!(attributes.getNamedItem("id") == null)) {
				this.setId(attributes.getNamedItem("id").getNodeValue());
			}
			
			if (!(attributes.getNamedItem("pW") == null)) {
				this.setPicWidth(attributes.getNamedItem("pW").getNodeValue());
			}
			
			if (!(attributes.getNamedItem("pH") == null)) {
				this.setPicHeight(attributes.getNamedItem("pH").getNodeValue());
			}
			
			if (!(attributes.getNamedItem("pO") == null)) {
				this.setPicOrientation(attributes.getNamedItem("pO").getNodeValue());
			}
			
			// An empty "i" value leaves the default index unchanged.
			if (!(attributes.getNamedItem("i") == null)
					&& !ActivityHelper.isNonBlankString((Object) attributes.getNamedItem("i").getNodeValue())) {
				this.setDefaultIndex(attributes.getNamedItem("i").getNodeValue());
			}
			
			if (attributes.getNamedItem("og") != null) {
				this.optionGroup = this.apiRequest.lookupDescriptor(attributes.getNamedItem("og").getNodeValue());
			}
			
			// A "bt" value that is not an integer sets step 0 instead of failing the build.
			if (attributes.getNamedItem("bt") != null) {
				try {
					this.setStepNumber(Integer.parseInt(attributes.getNamedItem("bt").getNodeValue()));
				} catch (Exception e2) {
					this.setStepNumber(0);
				}
			}
			
			this.contactSource = layoutContext.lookupDescriptor(contactKey);
			
			// The full attribute set is copied afterwards, so later lookups see every raw value,
			// including ones parseAttributes ignores.
			this.parseAttributes(attributes, ActivityHelper.isRtlLanguage(this.context));
			this.attributeMap = new HashMap<String, String>();
			for (int i = 0; i < attributes.getLength(); i++) {
				this.attributeMap.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
			}
			
			final NodeList listNodes = currentNode.getChildNodes();
			if (currentNode.hasChildNodes()) {
				final int listSize = listNodes.getLength();
				
				// Each child with attributes and children replaces childRows, so only the last
				// such child's nodes are kept.
				for (int j = 0; j < listSize; j++) {
					final HashMap<String, String> itemMap = new HashMap<String, String>();
					final ArrayList<Object> list = new ArrayList<Object>();
					final Node item = listNodes.item(j);
					if (item.getAttributes() != null && item.hasChildNodes()) {
						final NodeList list4 = item.getChildNodes();
						final int childNodeLength = list4.getLength();
						for (int k = 0; k < childNodeLength; k++) {
							list.add(list4.item(k));
							if (!(attributes.getNamedItem("pH") == null)) {
								setPicHeight(attributes.getNamedItem("pH")
										.getNodeValue());
							}
						}
						this.childRows = list;
					}
				}
			}
		
			this.activityParams = this.activity.getHeaders();
			// A node without this attribute or without "v" throws here; the catch below logs it
			// and returns this object without an adapter.
			final String contactSourceValue = this.attributeMap.get(decodeString(3, '\0', 0).intern()).toString();
			final String fieldValues = this.attributeMap.get("v").toString();
			// Both attribute values are "~"-separated lists, so "name~number" selects two parts.
			this.valueFields = fieldValues.split("~");
			
			this.keyNames = contactSourceValue.split("~");
			if (fieldType.equalsIgnoreCase("C")) {
				final ContentResolver cr = this.activity.getContentResolver();
				final Cursor cursor = cr.query(
						ContactsContract.RawContacts.CONTENT_URI, null,
						null, null, null);
				// With a null cursor or no rows, no contact is read and the list stays empty.
				if (cursor != null && cursor.moveToFirst()) {
					do {
						final HashMap<String, Object> contactMap = new HashMap<String, Object>();
						final HashMap<String, String> valueMap = new HashMap<String, String>();
						// The id is read as text for the selection arguments and as a long for the
						// photo URI.
						final String contactId = cursor.getString(cursor
								.getColumnIndex("_id"));

						final long contact_id = cursor
								.getLong(cursor
										.getColumnIndex("_id"));
						String dataList = "";
						// a contact that lacks a part of its value is left out
						if (contactSourceValue.contains("name")
								|| fieldValues.contains("name")) {
							final Cursor phones = this.activity
									.getContentResolver()
									.query(ContactsContract.Data.CONTENT_URI,
											new String[] { decodeString(12, '\0', 3).intern() },
											"contact_id = ? ",
											new String[] { contactId },
											null);
							if (phones.getCount() <= 0) {
								if (fieldValues.contains("name")) {
									// Inside do-while, continue jumps to the moveToNext()
									// condition, so the cursor still advances and this contact is
									// skipped.
									continue;
								}
								// When the name is only needed for the label, a contact without
								// one still gets a row with an empty label.
								contactMap.put(NAME, "");
							} else {
								// With several rows the last one read wins.
								while (phones.moveToNext()) {
									if (contactSourceValue.contains("name")) {
										contactMap.put(
												NAME,
												phones.getString(phones.getColumnIndex(decodeString(12, '\0', 3).intern())));
									}
									if (fieldValues.contains("name")) {
										valueMap.put(
												NAME,
												phones.getString(phones.getColumnIndex(decodeString(12, '\0', 3).intern())));
									}
								}
							}
						}
						if (contactSourceValue.contains("number")
								|| fieldValues.contains("number")) {
							final Cursor numbers = this.activity
									.getContentResolver()
									.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
											null,
											"contact_id = ? AND mimetype = ?",
											new String[] {
													contactId,
													decodeString(32, '\0', 15).intern()
													}, null);
							
							if (numbers.getCount() == 2) {
								// with two numbers only the one of kind 2 is taken
								while (numbers.moveToNext()) {
									final int numberKind = numbers
											.getInt(numbers
													.getColumnIndex(decodeString(5, '\0', 47).intern()));
									// If neither of the two rows is of kind 2, no number is stored
									// for this contact.
									if (numberKind == 2) {
										if (contactSourceValue.contains("number")) {
											contactMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
										}
										if (fieldValues.contains("number")) {
											valueMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
										}
									}
								}
							} else if (numbers.getCount() == 0) {
								if (fieldValues.contains("number")) {
									continue;
								}
								contactMap.put(NUMBER, "");
							} else {
								// For one number or more than two, the last row read wins.
								while (numbers.moveToNext()) {
									if (contactSourceValue.contains("number")) {
										contactMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
									}
									if (fieldValues.contains("number")) {
										valueMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
									}
								}
							}
						}
						if (this.attributeMap.get("hP").toString()
								.equalsIgnoreCase("Y")) {
							final Uri my_contact_Uri = ContentUris.withAppendedId(
									ContactsContract.Contacts.CONTENT_URI, contact_id);

							final Uri photoUri = Uri.withAppendedPath(my_contact_Uri,
									ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
							final Cursor photos = this.activity
									.getContentResolver()
									.query(photoUri,
											new String[] { decodeString(6, '\u7bec', 57).intern() },
											null, null,
											null);

							// The photo URI is stored only when the contact has a photo row.
							if (photos.getCount() > 0) {
								contactMap.put("PHOTO",
										photoUri);
							}
						} 
						if (contactSourceValue.contains(addressKey) || fieldValues.contains(addressKey)) {
							final Cursor addresses = this.activity
									.getContentResolver()
									.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
											null,
											"contact_id = ? AND mimetype = ?",
											new String[] {
							contactId,
							decodeString(41, '\0', 70).intern()
											}, null);
							// Only the first address row is used.
							if (addresses.getCount() <= 0 || !addresses.moveToFirst()) {
								if (fieldValues.contains(addressKey)) {
									continue;
								}
								contactMap.put(ADDRESS, "");
							} else {
								if (contactSourceValue.contains(addressKey)) {
									contactMap.put(ADDRESS, addresses.getString(addresses.getColumnIndex(dataColumn)));
								}
								if (fieldValues.contains(addressKey)) {
									valueMap.put(ADDRESS, addresses.getString(addresses.getColumnIndex(dataColumn)));
								}
							}
						}
						if (contactSourceValue.contains("email") || fieldValues.contains("email")) {
							final Cursor emails = this.activity
									.getContentResolver()
									.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
											null,
											"contact_id = ? AND mimetype = ?",
											new String[] { contactId, decodeString(32, '\u400c', 111).intern() }, null);
							// Only the first e-mail row is used, and a contact without one is
							// skipped only when the e-mail is part of the value.
							if (emails.getCount() > 0 && emails.moveToFirst()) {
								if (contactSourceValue.contains("email")) {
									contactMap.put(EMAIL, emails.getString(emails.getColumnIndex(dataColumn)));	
								}
								if (fieldValues.contains("email")) {
									valueMap.put(EMAIL, emails.getString(emails.getColumnIndex(dataColumn)));
								}
							} else {
								if (fieldValues.contains("email")) {
									continue;
								}
								contactMap.put(EMAIL, "");
							}
						}
						
						// the value joins the chosen parts with "~"
						for (int contactlist = 0; contactlist < this.valueFields.length; contactlist++) {
							if (contactlist == this.valueFields.length - 1) {
								dataList = dataList
										+ valueMap
										.get(this.valueFields[contactlist]
												.toUpperCase());
							} else {
								dataList = dataList
										+ valueMap
												.get(this.valueFields[contactlist]
														.toUpperCase()) + "~";
							}
						}
						// The label is the part named by the first key, or null if that part was
						// not read.
						this.optionsLabel.add(contactMap
								.get(this.keyNames[0]
										.toUpperCase()));
						this.listItems.add(dataList);
						// The row map keeps both the joined value and the separate parts for the
						// adapter.
						contactMap.put("Value", dataList);
						contactMap.put("valueMap", valueMap);
						this.clist.add(contactMap);
					} while (cursor.moveToNext());
				}
			}

			// The adapter is built even when no contacts were read, and gets the same clist the
			// loop filled.
			this.adapter = new FormListAdapter(this.context, false, this.clist,
					this.childRows, this.attributeMap, layoutContext,
					this.activity, this.parentGroup, this.layoutBounds);
			return this;
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}
}
