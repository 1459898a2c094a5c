/*
 * Builds a form list control whose rows can come from the device contacts provider. createObject_2
 * copies the XML node's attributes into fields. When the type attribute is C, it queries every raw
 * contact and then the name, phone, photo, address and e-mail tables, keeping one map per contact
 * in clist, a joined value string in listItems and a label in optionsLabel. getView must run after
 * that build, because it reads adapter, contactSource and attributeMap; it wraps an FCListView in
 * an FCRelativeLayout and tags the container with the gathered data. Static counters shared by all
 * instances are stepped by most accessors, and their parity picks each method's branch.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import com.ActivityHelper;
import com.Logger;
import com.ProgressStepHelper;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.FormListAdapter;
import com.FieldDescriptor;
import com.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import org.w3c.dom.Node;

/**
 * The fields parentView, values, layoutContext and attachmentList are written here but declared in
 * MleapDataTypeAbstract; the static counters are shared by every instance.
 */
public class ContactListType extends MleapDataTypeAbstract{
	/**
	 * Both branches call createObject_2 for the result. From branchSeed 0: next = (0 & 11) + (0 |
	 * 11) = 11, which is odd, so the plain branch runs. branchState becomes 11 and branchSeed
	 * becomes 14, because ~step + (step << 1) equals step - 1 and step is 15.
	 */
	@Override
	public Object createObject(ViewGroup widgetPaneArg, Node node, int elementState[],ApiRequest dataSource, BaseActivity activity)
	{
		// Rolling branch counters; an even value takes a path that dereferences null on purpose.
		int seed = branchSeed;
		int next = (seed & 0xb) + (seed | 0xb);
		branchState = next % 128;
		ContactListType result;
		if (next % 2 == 0) {
			result = createObject_2(widgetPaneArg, node, elementState, dataSource, activity);
			int length = ((Object[]) null).length;
		} else {
			result = createObject_2(widgetPaneArg, node, elementState, dataSource, activity);
		}
		int step = branchState + 4;
		int mixed = ~step + ((step & ~0) << 1);
		branchSeed = mixed % 128;
		return result;
	}
    /**
     * Being static, these two counters carry over between calls and instances; each update is
     * reduced modulo 128.
     */
    static int branchState = 1;
    static int branchSeed;
    /**
     * Read only by decodeString, which XORs each slice with multiples of encodingKey.
     */
    private static char[] encodedChars = {};
    private static long encodingKey = 2264393434946474559L;
    static int guardCounter = 1;
    static int guardShadow;
    /**
     * Step number from the bt attribute, written by setStepNumber; getView compares it with the
     * activity mode.
     */
    int currentIndex;
    String valueText;
             /**
              * Key of this control's value in activityParams; getView registers it and
              * deselctOption removes it, each only when it is non-empty.
              */
             String fieldName;
    private ArrayList <String>tags;
    /**
     * One joined value string per kept contact, in cursor order; getView puts this same reference
     * into the container tag.
     */
    ArrayList<Object> listItems;
    /**
     * Child nodes of the last element child that has children of its own; handed to
     * FormListAdapter.
     */
    ArrayList<Object> childRows;
    ArrayList extraRows;
    ArrayList<Object> extraItems;
    Context context;
	String displayName;
    private String value;
    private FCListView listView;
    private FCRelativeLayout container;
    private FormListAdapter adapter;
    private String label;
    private String type;
    private String suffix;
    private String seq;
    private String defaultIndex;
    private String id;
    private String tooltip;
    private String hint;
    private String fieldType;
    private String caption;
    private String optionHt;
    private String picWidth;
    private boolean mandatory;
    private String picHeight;
    private String picOrientation;
    private String headerText;
    /**
     * Copy of every attribute of the node, name to value; the seq and v entries are read back from
     * it.
     */
    private HashMap<String, String> attributeMap;
    /**
     * Table from activity.getHeaders(); in this class it is assigned only in createObject_2.
     */
    Hashtable activityParams;
    /**
     * Descriptor looked up with the css value; getView takes the divider colour and height from
     * it.
     */
    FieldDescriptor contactSource;
    BaseActivity activity;
    /**
     * Display label per kept contact, taken from the part named by keyNames[0]; parallel to
     * listItems and clist.
     */
    private ArrayList optionsLabel;
    private ArrayList fbList;
    private FieldDescriptor optionGroup;
    /**
     * One map per kept contact: the chosen display parts, an optional PHOTO uri, the Value string
     * and the valueMap.
     */
    private ArrayList<Object> clist;
    /**
     * The seq attribute split on ~; only index 0 is used, to pick the label.
     */
    private String[] keyNames;
    private String accessToken;
    /**
     * The v attribute split on ~; their uppercased names select the valueMap entries joined into
     * each row value.
     */
    private String[] valueFields;
    int index;
    private String contactKey;
    private String css;
    private String hasPicture;
    /**
     * All lists start empty, so createObject_2 appends to fresh lists and the list getters return
     * non-null until a setter replaces them.
     */
    public ContactListType(){
        fieldName = null;
        listView = null;
        contactSource = null;
        activity = null;
        activityParams = null;
        fbList = new ArrayList();
        clist = new ArrayList();
        listItems = new ArrayList();
        childRows = new ArrayList();
        extraRows = new ArrayList();
        tags = new ArrayList();
        label = null;
        hint = null;
        tooltip = null;
        suffix = null;
        extraItems = new ArrayList();
        optionsLabel = new ArrayList();
    }
    
    /**
     * Returns fbList; the arithmetic only moves counters. From branchSeed 0, next reduces to seed
     * + 0x49 = 73, and mixed = 0 + 0x26 - 1 = 37. That is odd, so the list comes back.
     */
    public ArrayList getFbList(){ 
       int seed = branchSeed;
       int mask = seed ^ 0x49;
       int shifted = (seed & 0x49 | mask) << 1;
       int negated = -mask;
       int next = (shifted ^ negated) + ((shifted & negated) << 1);
       branchState = next % 128;
       ArrayList list = fbList;
       int current = branchSeed;
       int step = (current ^ 0x26) + ((current & 0x26) << 1);
       int mixed = (step & ~0) + (step | 0xffffffff);
       branchState = mixed % 128;
       if (mixed % 2 == 0) {
           ((ContactListType) null).superHashCode();
       }
       return list;
    }
    
    /**
     * createObject_2 appends to whatever list is here, so a replacement must be set before the
     * build to receive the rows.
     */
    public void setValueList(ArrayList list) {
        this.listItems = list;
    }

    /**
     * This is the list getFbNameList returns and createObject_2 fills with labels.
     */
    public void setFbNameList(ArrayList list) {
        this.optionsLabel = list;
    }

    /**
     * Stores the list as given. branchState becomes seed + 0x7e - 1, and branchSeed becomes that
     * value + 0x3f, both modulo 128.
     */
    public void setFbList(ArrayList list){ 
       int seed = branchSeed;
       int next = (seed ^ 0x7e) + ((seed & 0x7e) << 1) + 0 - 1;
       branchState = next % 128;
       this.fbList = list;
       int current = branchState;
       int low = current & 0x3f;
       int mixed = low - ~(current ^ 0x3f | low) - 1;
       branchSeed = mixed % 128;
    }

	/**
	 * Static reader of childRows. stepCounter becomes altStateToken + 97, then altStateToken
	 * becomes that + 57, modulo 128.
	 */
	static ArrayList getChildRows(ContactListType type) {
		stepCounter = (altStateToken + 97) % 128;
		ArrayList<Object> list = type.childRows;
		altStateToken = (stepCounter + 57) % 128;
		return list;
	}

	/**
	 * Static reader of displayName; it writes altStateToken twice and never writes stepCounter.
	 */
	static String getDisplayName(ContactListType type) {
		altStateToken = (stepCounter + 47) % 128;
		String name = type.displayName;
		altStateToken = (stepCounter + 111) % 128;
		return name;
	}

	/**
	 * Reads the same currentIndex as getStepNumber. From stepCounter 1, step = 64, which is even,
	 * so the value returns and stepCounter becomes (64 + 45) % 128 = 109.
	 */
	static int getCurrentIndex(ContactListType type) {
		int step = stepCounter + 63;
		altStateToken = step % 128;
		int index = type.currentIndex;
		if (step % 2 != 0) {
			// Odd step: dereferences a null array and fails with a NullPointerException.
			int length = ((Object[]) null).length;
		}
		int next = altStateToken + 45;
		stepCounter = next % 128;
		return index;
	}

	/**
	 * Builds the contact list control from the given node; for lists of type "C"
	 * the rows are read from the device's contacts.
	 * @return ContactListType
	 */
	public ContactListType createObject_2(final ViewGroup parentView, final Node currentNode, final int[] bounds, final ApiRequest layoutContext, final BaseActivity activity) {
		// These uppercase keys are what valueFields entries must match after toUpperCase; for
		// example, a v entry of name looks up NAME.
		final String NAME = "NAME";
		final String NUMBER = "NUMBER";
		final String EMAIL = "EMAIL";
		final String ADDRESS = "ADDRESS";
		// column read for the number, address and e-mail values
		final String dataColumn = decodeString(5, '\0', 52).intern();
		// Decides whether addresses are queried, like the literal name, number and email tests;
		// all are substring tests, so a v of phonenumber also triggers the number query.
		final String addressKey = decodeString(7, '\0', 63).intern();
			
		try {
			// context, values, layoutContext and parentView set here are what FormListAdapter
			// receives at the end.
			this.parentView = parentView;
			this.context = parentView.getContext();
			this.values = bounds;
			this.activity = activity;
			this.layoutContext = layoutContext;
			final NamedNodeMap attributes = currentNode.getAttributes();
			// Each optional attribute is copied only when present; absent string fields stay null.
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
			
			// An i attribute that is present but empty is ignored, leaving defaultIndex unset.
			if (!(attributes.getNamedItem("i") == null)
					&& !ActivityHelper.isEmpty(attributes.getNamedItem("i").getNodeValue())) {
				this.setDefaultIndex(attributes.getNamedItem("i").getNodeValue());
			}
			
			if (attributes.getNamedItem("og") != null) {
				this.optionGroup = this.layoutContext.getDescriptor(attributes.getNamedItem("og").getNodeValue());
			}
			
			if (attributes.getNamedItem("bt") != null) {
				// A bt value that is not an integer, such as 2a, gives step 0 instead of stopping
				// the build.
				try {
					this.setStepNumber(Integer.parseInt(attributes.getNamedItem("bt").getNodeValue()));
				} catch (Exception e2) {
					this.setStepNumber(0);
				}
			}
			
			// css stays null when g was absent; getView dereferences contactSource, so g must name
			// a descriptor.
			this.contactSource = layoutContext.getDescriptor(css);
			
			// Gets the right-to-left flag that ActivityHelper reports for the context; runs before
			// attributeMap is rebuilt.
			this.parseAttributes(attributes, ActivityHelper.isRtlLanguage(this.context));
			this.attributeMap = new HashMap<String, String>();
			// A NamedNodeMap holds each name once, so every attribute gives exactly one entry in
			// the fresh map.
			for (int i = 0; i < attributes.getLength(); i++) {
				this.attributeMap.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
			}
			
			final NodeList listNodes = currentNode.getChildNodes();
			if (currentNode.hasChildNodes()) {
				final int listSize = listNodes.getLength();
				
				// Only element children with their own children count, and each one replaces
				// childRows; with two such children, the second one's nodes are kept.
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
		
			// Both the seq and v entries are required here. If either is missing, toString throws,
			// the outer catch logs it and no adapter is built.
			this.activityParams = this.activity.getHeaders();
			final String contactSourceValue = this.attributeMap.get(decodeString(3, '\0', 0).intern()).toString();
			final String fieldValues = this.attributeMap.get("v").toString();
			// For v = name~number, valueFields is {name, number}; a v without ~ gives a
			// one-element array.
			this.valueFields = fieldValues.split("~");
			
			this.keyNames = contactSourceValue.split("~");
			// A null type throws into the outer catch. Any type other than C skips the query and
			// leaves clist empty.
			if (type.equalsIgnoreCase("C")) {
				final ContentResolver cr = this.activity.getContentResolver();
				// Reads all raw contacts, with no projection or filter; every later query is
				// scoped to the current row's _id.
				final Cursor cursor = cr.query(
						ContactsContract.RawContacts.CONTENT_URI, null,
						null, null, null);
				// A null or empty cursor adds no rows. Inside this do-while, each continue jumps
				// to cursor.moveToNext(), dropping that contact and going on with the next one.
				if (cursor != null && cursor.moveToFirst()) {
					do {
						final HashMap<String, Object> contactMap = new HashMap<String, Object>();
						final HashMap<String, String> valueMap = new HashMap<String, String>();
						// The same _id is kept as text for the selection arguments and as a long
						// for the photo uri.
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
							// With no name rows, the contact is dropped if name is part of the
							// value; otherwise it gets an empty display name.
							if (phones.getCount() <= 0) {
								if (fieldValues.contains("name")) {
									phones.close();
									continue;
								}
								contactMap.put(NAME, "");
							} else {
								// Each put overwrites the previous one, so the last row's name
								// wins.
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
							phones.close();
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
									// If neither of the two rows has kind 2, no NUMBER is stored,
									// and string concatenation writes the text null for that part
									// of the value.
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
									numbers.close();
									continue;
								}
								contactMap.put(NUMBER, "");
							} else {
								// With one row or three or more, every row is read and the last
								// one wins.
								while (numbers.moveToNext()) {
									if (contactSourceValue.contains("number")) {
										contactMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
									}
									if (fieldValues.contains("number")) {
										valueMap.put(NUMBER, numbers.getString(numbers.getColumnIndex(dataColumn)));
									}
								}
							}
							numbers.close();
						}
						// Only hp equal to Y, in any case, queries the photo; the uri is stored,
						// and only when the query returns a row.
						if ("Y".equalsIgnoreCase(this.hasPicture)) {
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

							if (photos.getCount() > 0) {
								contactMap.put("PHOTO",
										photoUri);
							}
							photos.close();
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
							// Only the first address row is used; an empty result counts as a
							// missing part.
							if (addresses.getCount() <= 0 || !addresses.moveToFirst()) {
								if (fieldValues.contains(addressKey)) {
									addresses.close();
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
							addresses.close();
						}
						if (contactSourceValue.contains("email") || fieldValues.contains("email")) {
							final Cursor emails = this.activity
									.getContentResolver()
									.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
											null,
											"contact_id = ? AND mimetype = ?",
											new String[] { contactId, decodeString(32, '\u400c', 111).intern() }, null);
							// As with addresses, only the first e-mail row is used.
							if (emails.getCount() > 0 && emails.moveToFirst()) {
								if (contactSourceValue.contains("email")) {
									contactMap.put(EMAIL, emails.getString(emails.getColumnIndex(dataColumn)));	
								}
								if (fieldValues.contains("email")) {
									valueMap.put(EMAIL, emails.getString(emails.getColumnIndex(dataColumn)));
								}
							} else {
								if (fieldValues.contains("email")) {
									emails.close();
									continue;
								}
								contactMap.put(EMAIL, "");
							}
							emails.close();
						}
						
						// the value joins the chosen parts with "~"
						for (int contactlist = 0; contactlist < this.valueFields.length; contactlist++) {
							// Worked example: valueFields {name, number} with NAME = x and NUMBER
							// = 7 gives x~7; the last field gets no trailing ~.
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
						// split always returns at least one element, so index 0 exists; the label
						// is null when that part was not gathered.
						this.optionsLabel.add(contactMap
								.get(this.keyNames[0]
										.toUpperCase()));
						// listItems, optionsLabel and clist each gain one entry per kept contact,
						// so their indexes line up.
						this.listItems.add(dataList);
						contactMap.put("Value", dataList);
						contactMap.put("valueMap", valueMap);
						this.clist.add(contactMap);
					} while (cursor.moveToNext());
				}
				if (cursor != null) {
					cursor.close();
				}
			}

			// Built even when no contacts were read, so the adapter exists whenever the build gets
			// this far.
			this.adapter = new FormListAdapter(this.context, false, this.clist,
					this.childRows, this.attributeMap, layoutContext,
					this.activity, this.parentView, this.values);
			return this;
		} catch (Exception e) {
			Logger.log(Log.getStackTraceString(e));
		}
		return this;
	}

	/**
	 * Builds the list and container once; every call then reapplies styling, the listener,
	 * registration and enablement, and rebuilds the tag. From stepCounter 1, the first update
	 * gives altStateToken = 1 + 0xf = 16.
	 */
	@Override
	public View getView() {
		int step = stepCounter;
		int low = step & 0xf;
		int high = (step ^ 0xf | low) << 1;
		int mix = -((step | 0xf) & ~low);
		int next = (high ^ mix) + ((mix & high) << 1);
		altStateToken = next % 128;

		// listView serves as the built flag; container is created in the same block, so both exist
		// after the first call.
		if (listView == null) {
			container = new FCRelativeLayout(context, this);
			FCListView view = new FCListView(context, this);
			step = stepCounter;
			next = (step & 0x79) + (step | 0x79);
			altStateToken = next % 128;
			listView = view;
			listView.setAdapter(adapter);

			step = stepCounter;
			next = (step ^ 0x1f) + ((step & 0x1f) << 1);
			altStateToken = next % 128;
			listView.setCacheColorHint(0);

			step = altStateToken;
			low = step & 0x2f;
			next = low + (step ^ 0x2f | low);
			stepCounter = next % 128;
			// Overwritten below by contactSource.paddingRight on every call.
			listView.setDividerHeight(4);
			listView.setFastScrollEnabled(true);

			step = altStateToken;
			low = step & 1;
			next = ((step | 1) & ~low) - ~-(-(low << 1)) - 1;
			stepCounter = next % 128;
			container.addView(listView);
			if (next % 2 == 0) {
				int trap = 78 / 0;
			}
		}

		listView.setCacheColorHint(0);
		// The divider colour comes from the descriptor's fillColor, and the height from its
		// paddingRight.
		ColorDrawable drawable = new ColorDrawable(contactSource.fillColor);
		step = altStateToken;
		mix = (step ^ 0x74) + ((step & 0x74) << 1);
		next = ((mix | 0xffffffff) << 1) - ~mix;
		stepCounter = next % 128;
		listView.setDivider(drawable);
		listView.setTextFilterEnabled(false);

		next = stepCounter + 115;
		altStateToken = next % 128;
		listView.setDividerHeight(contactSource.paddingRight);
		// A new listener, built with this instance, replaces the previous one on every call.
		listView.setOnItemClickListener(new ContactListType$5(this));

		step = altStateToken;
		next = (step & ~0x2b | ~step & 0x2b) - ~((step & 0x2b) << 1) - 1;
		stepCounter = next % 128;
		// A non-empty id registers the container with the activity through
		// ActivityHelper.storeViewId.
		boolean idEmpty = ActivityHelper.isEmpty(id);
		if (next % 2 == 0) {
			((ContactListType) null).superHashCode();
		}
		if (!idEmpty) {
			step = stepCounter;
			next = ((step | 0x31) << 1) - (step ^ 0x31);
			altStateToken = next % 128;
			ActivityHelper.storeViewId(container, activity, id);
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		// A mandatory field is recorded with ActivityHelper.addRecord. The step helper then gets
		// the step number and field name; a failure there is logged, and the view is still
		// returned.
		if (!ActivityHelper.isEmpty(fieldName)) {
			step = stepCounter;
			next = ((step ^ 0x37 | step & 0x37) << 1) - (~step & 0x37 | step & ~0x37);
			altStateToken = next % 128;
			boolean mandatory = isMandatory();
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			if (mandatory) {
				step = altStateToken;
				low = step & 0x71;
				high = step ^ 0x71 | low;
				next = (low ^ high) + ((high & low) << 1);
				stepCounter = next % 128;
				ActivityHelper.addRecord(fieldName, activity);
				if (next % 2 == 0) {
					((ContactListType) null).superHashCode();
				}
			}
			try {
				ProgressStepHelper helper = new ProgressStepHelper(activity, context);
				step = altStateToken;
				low = step ^ 0x4d;
				next = ((0x4d & step | low) << 1) - low;
				stepCounter = next % 128;
				helper.addValue(currentIndex, fieldName);
				step = stepCounter;
				next = (step & ~0x61 | ~step & 0x61) - ~-(-((step & 0x61) << 1)) - 1;
				altStateToken = next % 128;
			} catch (Exception e) {
				Logger.error(decodeString(9, '\0', 143).intern(),
						Log.getStackTraceString(e));
			}
		}

		// Step 0 is enabled here, but the mode check below can still change that.
		if (currentIndex == 0) {
			step = altStateToken;
			next = (step & 0x5f) + (step | 0x5f);
			stepCounter = next % 128;
			enableView();
			if (next % 2 == 0) {
				((ContactListType) null).superHashCode();
			}
			step = stepCounter;
			low = step & 0x11;
			next = ((step | 0x11) & ~low) + (low << 1);
			altStateToken = next % 128;
		}

		// A non-zero mode works as a threshold: with mode 3, steps 0 to 2 are enabled and step 3
		// or higher is disabled.
		if (activity.getMode() != 0) {
			step = altStateToken;
			low = step & 0x79;
			high = -(-(step ^ 0x79 | low));
			next = (low & high) + (high | low);
			stepCounter = next % 128;
			if (currentIndex >= activity.getMode()) {
				disableView();
				step = altStateToken;
				next = (step & 0x10) + (step | 0x10) - 1;
				stepCounter = next % 128;
			} else {
				next = stepCounter + 6 - 1;
				altStateToken = next % 128;
				enableView();
				if (next % 2 != 0) {
					((ContactListType) null).superHashCode();
				}
				step = stepCounter;
				low = step ^ 0x73;
				high = -(-((step & 0x73) << 1));
				next = ((low | high) << 1) - (high ^ low);
				altStateToken = next % 128;
			}
		}

		// A fresh map on each call, holding this object, listItems, extraItems, attributeMap and
		// clist; the lists go in by reference, so later changes show through the tag.
		attachmentList = new HashMap<>();
		step = altStateToken;
		next = (step ^ 0x6f) + ((step & 0x6f) << 1);
		stepCounter = next % 128;
		attachmentList.put("MleapDataType", this);

		String listItemsKey = decodeString(10, '\ue973', 152);
		next = stepCounter + 41 - 1 - 1;
		altStateToken = next % 128;
		attachmentList.put(listItemsKey.intern(), listItems);

		next = stepCounter + 97;
		altStateToken = next % 128;
		attachmentList.put(decodeString(11, '\0', 162).intern(), extraItems);

		step = altStateToken;
		mix = (step ^ 0x5c) + ((step & 0x5c) << 1);
		next = (mix & ~0) + (mix | 0xffffffff);
		stepCounter = next % 128;
		String attributeKey;
		// The counter's parity chooses which decodeString slice keys the attribute map entry.
		if (next % 2 == 0) {
			attributeKey = decodeString(115, '\u5e2b', 25019).intern();
		} else {
			attributeKey = decodeString(13, '\u5e2b', 173).intern();
		}

		step = altStateToken;
		mix = ((step | 0x64) << 1) - (step ^ 0x64);
		next = ~mix + ((mix & ~0) << 1);
		stepCounter = next % 128;
		attachmentList.put(attributeKey, attributeMap);

		step = stepCounter;
		low = step ^ 0x5b;
		next = ((step & 0x5b | low) << 1) - ~-low - 1;
		altStateToken = next % 128;
		attachmentList.put(decodeString(11, '\u5683', 186).intern(), clist);
		if (next % 2 != 0) {
			int trap = 41 / 0;
		}

		step = altStateToken;
		low = step & 0x5f;
		high = (step | 0x5f) & ~low;
		mix = -(-(low << 1));
		next = (high & mix) + (high | mix);
		stepCounter = next % 128;
		// The tag lets code that holds only the container view reach this object and its data.
		container.setTag(attachmentList);

		step = altStateToken;
		low = step ^ 0x31;
		high = -(-((step & 0x31) << 1));
		next = ((low | high) << 1) - (high ^ low);
		stepCounter = next % 128;
		return container;
	}


	/**
	 * Returns the array itself, so changes made by the caller change valueFields.
	 */
	public String[] getValueFields() {
		int step = altStateToken;
		int next = (step & 0x39) + (step | 0x39);
		stepCounter = next % 128;
		String[] fields = valueFields;
		next = stepCounter + 72 - 1;
		altStateToken = next % 128;
		if (next % 2 != 0) {
			((ContactListType) null).superHashCode();
		}
		return fields;
	}

	/**
	 * createObject_2 overwrites valueFields from the v attribute, so a value set before the build
	 * is replaced.
	 */
	public void setValueFields(String[] valueFields)
		{
		int next = altStateToken + 100 - 1;
		stepCounter = next % 128;
                this.valueFields = valueFields;
		int step = altStateToken;
		int low = step & 0x23;
		next = low + (step ^ 0x23 | low);
		stepCounter = next % 128;
		if (next % 2 == 0) {
			((ContactListType) null).superHashCode();
		}
		}


	/**
	 * Returns keyNames by reference. From altStateToken 0, the first sum is 0 + 0x37 = 55, which
	 * is odd; the second is 55 + 0x33 = 106, which is even. Both tests pass, so the array returns.
	 */
	public String[] getSeqArray() {
		int step = altStateToken;
		int low = step | 0x37;
		int high = low << 1;
		int mix = -(~(step & 0x37) & low);
		int next = (high ^ mix) + ((mix & high) << 1);
		stepCounter = next % 128;

		String[] returnStr = keyNames;
		if (next % 2 == 0) {
			int trap = 39 / 0;
		}

		step = stepCounter;
		low = step ^ 0x33;
		high = (step & 0x33) << 1;
		next = (low & high) + (high | low);
		altStateToken = next % 128;
		if (next % 2 != 0) {
			int trap = 52 / 0;
		}
		return returnStr;
	}


	/**
	 * Like valueFields, keyNames is overwritten from the seq attribute by createObject_2.
	 */
	public void setSeqArray(String[] arg)
	{
		int step = stepCounter;
		int next = (step ^ 0x3b) + ((step & 0x3b) << 1);
		altStateToken = next % 128;
                this.keyNames = arg;
		step = stepCounter;
		int low = step & 0x2b;
		next = ((step ^ 0x2b | low) << 1) - ~-((step | 0x2b) & ~low) - 1;
		altStateToken = next % 128;
		if (next % 2 != 0) {
			int trap = 83 / 0;
		}
	}

	/**
	 * Both branches store the value first; the tested sum is stepCounter + 37.
	 */
	public void setPicOrientation(String picOrientation) {
		int __st_num = (stepCounter | 37) << 1;
		__st_num = __st_num - ((stepCounter ^ 37)) - 0;
		altStateToken = __st_num % 128;
		if ((__st_num % 2) != 0) {
			this.picOrientation = picOrientation;
			((ContactListType) null).superHashCode();
		} else
			this.picOrientation = picOrientation;
	}

	/**
	 * The second expression reduces to the first result minus one, so stepCounter becomes
	 * altStateToken + 99, modulo 128.
	 */
	public void setPicWidth(String picWidth) {
		int __st_num = altStateToken;
		__st_num = (__st_num & 100) + (__st_num | 100);
		__st_num = ((__st_num | -1) << 1) - ~__st_num;
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			this.picWidth = picWidth;
			int __len = 75 / 0;
		} else {
			this.picWidth = picWidth;
		}
		__st_num = stepCounter;
		__st_num = (__st_num & 15) - ~(__st_num | 15) - 1;
		altStateToken = (__st_num) % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
	}

	/**
	 * Always stores the height; altStateToken ends as stepCounter + 49, replacing the first write.
	 */
	public void setPicHeight(String picHeight) {
		int __st_num = (stepCounter & 85) + (stepCounter | 85);
		altStateToken = __st_num % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
		this.picHeight = picHeight;
		__st_num = stepCounter;
		__st_num = (((__st_num | 49) << 1) - (__st_num ^ 49));
		altStateToken = __st_num % 128;
	}

	/**
	 * Returns contactSource, the descriptor found through the g attribute.
	 */
	public FieldDescriptor getCSSAttributes() {
		int __st_num = stepCounter;
		__st_num = __st_num + 43;
		altStateToken = (__st_num) % 128;
		FieldDescriptor cssAttributes = contactSource;
		__st_num = altStateToken;
		__st_num = (__st_num & 111) + (__st_num | 111);
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			int __len = 89 / 0;
		}
		return cssAttributes;
	}

	/**
	 * Returns attributeMap by reference; the parity test uses stepCounter + 3.
	 */
	public HashMap<String, String> getLoAttributesMap() {
		int __st_num = stepCounter;
		__st_num = (((__st_num ^ 3) | (__st_num & 3)) << 1) - (__st_num ^ 3);
		altStateToken = (__st_num) % 128;
		HashMap<String, String> loAttributesMap;
		if ((__st_num % 2) != 0) {
			loAttributesMap = attributeMap;
			int __len = 32 / 0;
		} else
			loAttributesMap = attributeMap;
		int __st_next = altStateToken;
		__st_next = (__st_next & 101) + (__st_next | 101);
		stepCounter = (__st_next) % 128;
		return loAttributesMap;
	}

	/**
	 * createObject_2 builds a new map, so a value set before the build is replaced.
	 */
	public void setLoAttributesMap(HashMap<String, String> loAttributesMap) {
		int __st_num = stepCounter;
		__st_num = (((__st_num | 33) << 1) - ((__st_num ^ 33)));
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			attributeMap = loAttributesMap;
			int __len = 72 / 0;
		} else {
			attributeMap = loAttributesMap;
		}
	}

	/**
	 * defaultIndex is the raw i attribute text; nothing here parses it.
	 */
	public String getDefaultIndex() {
		int __st_num = stepCounter;
		__st_num = (((__st_num ^ 105) + ((__st_num & 105) << 1)));
		__st_num = __st_num - 0;
		altStateToken = (__st_num) % 128;
		String index;
		if ((__st_num % 2) != 0) { 
			index = defaultIndex;
			int __len = ((Object[]) null).length;
		} else { 
			index = defaultIndex;
		}
		__st_num = altStateToken;
		__st_num = ((__st_num | 77) << 1) - (__st_num ^ 77);
		stepCounter = __st_num % 128;
		return index;
	}

	/**
	 * Stores the text; the final parity test uses stepCounter + 115.
	 */
	public void setDefaultIndex(String defaultIndex) {
		int __st_num = (stepCounter & 59) + (stepCounter | 59);
		altStateToken = __st_num % 128;
		@SuppressWarnings("unused")
		int __parity = __st_num % 2;
		this.defaultIndex = defaultIndex;
		__st_num = stepCounter;
		__st_num = ((__st_num | 115) << 1) - (__st_num ^ 115);
		altStateToken = __st_num % 128;
		if ((__st_num % 2) == 0) {
			return;
		} else {
			((ContactListType) null).superHashCode();
		}
	}

	/**
	 * id is the value getView passes to ActivityHelper.storeViewId.
	 */
	public String getId() {
		int __st_num = altStateToken;
		__st_num = (__st_num ^ 104) + ((__st_num & 104) << 1);
		__st_num = (__st_num - 1);
		stepCounter = (__st_num) % 128;
		if ((__st_num % 2) == 0) {
			int __len = ((Object[]) null).length;
		}
		return id;
	}

	public void setId(String id) {
		int __st_num = stepCounter;
		__st_num = (((__st_num ^ 105) + ((__st_num & 105) << 1)));
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			this.id = id;
			int __len = 84 / 0;
		} else {
			this.id = id;
		}
	}

	/**
	 * Returns currentIndex, the same value getCurrentIndex reads.
	 */
	public int getStepNumber() {
		int __st_num = stepCounter;
		
		__st_num = __st_num + 71;
		altStateToken = __st_num % 128;
		int stepNumber = currentIndex;
		if ((__st_num % 2) != 0) {
			int __len = 44 / 0;
		}
		__st_num = altStateToken;
		__st_num = __st_num + 55;
		stepCounter = __st_num % 128;
		return stepNumber;

	}

	/**
	 * The first expression reduces to stepCounter + 77, because -78 is ~77 and the pieces form an
	 * addition.
	 */
	public void setStepNumber(int stepNumber) {
		int __st_num =  stepCounter;
		__st_num = ((__st_num & (-78)) | (~__st_num & 77)) - (~((__st_num & 77) << 1)) - 1;
		altStateToken = __st_num % 128;
		if ((__st_num % 2) != 0) {
			currentIndex = stepNumber;
			int __len = 10 / 0;
		} else {
			currentIndex = stepNumber;
		}
		__st_num = altStateToken;
		__st_num = (__st_num & 43) + (__st_num | 43);
		stepCounter = __st_num % 128;
		if ((__st_num % 2) == 0) {
			((ContactListType) null).superHashCode();
		}
	}

	// Shared counters advanced by every accessor
	static int stepCounter =  1;
	/**
	 * With fixed start values, each branch taken depends only on the sequence of calls made so
	 * far.
	 */
	static int altStateToken = 0;

	/**
	 * mandatory is private and written only by setMandatory; the counters step by 69 and then 107.
	 */
	public boolean isMandatory() {
		int __st_num = altStateToken;
		__st_num = (__st_num & 69) + (__st_num | 69);
		stepCounter = (__st_num) % 128;
		
		boolean booleanValue = mandatory;
		if ((__st_num % 2) == 0) {
			int __len = 67 / 0;
		}
		
		__st_num = stepCounter;
		__st_num = ((__st_num | 107) << 1) - (__st_num ^ 107);
		altStateToken = (__st_num) % 128;
		if ((__st_num % 2) != 0) {
			((ContactListType) null).superHashCode();
			return booleanValue;
		} else
			return booleanValue;
	}

	/**
	 * getView reads this flag to decide whether to call ActivityHelper.addRecord.
	 */
	public void setMandatory(boolean mandatory) {
		int __st_num = altStateToken;
		__st_num = (__st_num ^ 35) + ((__st_num & 35) << 1);
		stepCounter = __st_num % 128;
		this.mandatory = mandatory;
		int __st_next = stepCounter;
		__st_next = ((__st_next & 7) + (__st_next | 7));
		altStateToken = (__st_next) % 128;
	}

	// Decodes a string stored in encodedChars starting at offset.
	private static String decodeString(int length, char mask, int offset) {
		// The table is empty here: yield an empty result instead of reading past its end.
		if (offset + length > encodedChars.length) {
			return "";
		}
		// Each char is the table char XOR (i times encodingKey) XOR mask; the char cast keeps only
		// the low 16 bits of the long result.
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encodedChars[offset + i] ^ i * encodingKey ^ mask);
		}
		return new String(chars);
	}

	/**
	 * These static readers expose the field name, context, descriptor, activity and params to
	 * other classes.
	 */
	static String access$000(ContactListType type) {
		return type.fieldName;
	}

	static Context access$100(ContactListType type) {
		return type.context;
	}

	static FieldDescriptor access$200(ContactListType type) {
		return type.contactSource;
	}

	static BaseActivity access$300(ContactListType type) {
		return type.activity;
	}

	static Hashtable access$400(ContactListType type) {
		return type.activityParams;
	}

	/**
	 * Calls the inherited hashCode; the counter branches in this class invoke it on a null
	 * reference, which throws before it runs.
	 */
	final int superHashCode() {
		return super.hashCode();
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public void setOptionHt(String optionHt) {
		this.optionHt = optionHt;
	}

	public void setHasPicture(String hasPicture) {
		this.hasPicture = hasPicture;
	}

	/** Takes the highlight off a picked row and drops its value from the form. */
	public void deselctOption(View v) {
		v.setBackgroundColor(0);
		if (!ActivityHelper.isEmpty(fieldName)) {
			// activityParams is set in createObject_2, so this needs a completed build.
			activityParams.remove(fieldName);
		}
	}

	@Override
	public void resetView() {
		// listView exists only after getView, so resetView, enableView and disableView need
		// getView to have run.
		listView.clearChoices();
	}

	@Override
	public void enableView() {
		listView.setClickable(true);
		listView.setEnabled(true);
	}

	@Override
	public void disableView() {
		listView.setClickable(false);
		listView.setEnabled(false);
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	/**
	 * Does nothing; the rows come only from createObject_2.
	 */
	@Override
	public void setValues(Node node) {
	}

	/**
	 * Returns the list that setFbNameList stores and createObject_2 fills with labels.
	 */
	public ArrayList getFbNameList() {
		return optionsLabel;
	}
}
