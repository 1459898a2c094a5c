package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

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

public class ContactListType extends MleapDataTypeAbstract{
	@Override
	public Object createObject(ViewGroup widgetPaneArg, Node node, int elementState[],ApiRequest dataSource, BaseActivity activity)
	{
		// Rolling branch counters; an even value takes a path that dereferences null on purpose.
		int seed = branchSeed;
		int next = (seed & 0xb) + (seed | 0xb);
		branchState = next % 128;
		ContactListType result;
		if (next % 2 == 0) {
			result = createContactList(widgetPaneArg, node, elementState, dataSource, activity);
			int length = ((Object[]) null).length;
		} else {
			result = createContactList(widgetPaneArg, node, elementState, dataSource, activity);
		}
		int step = branchState + 4;
		int mixed = ~step + ((step & ~0) << 1);
		branchSeed = mixed % 128;
		return result;
	}
    static int branchState = 1;
    static int branchSeed;
    private static char[] encodedChars = {};
    private static long encodingKey = 2264393434946474559L;
             String fieldName;
    private ArrayList <String>tags;
    ArrayList<Object> listItems;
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
    private HashMap<String, String> attributeMap;
    Hashtable activityParams;
    FieldDescriptor contactSource;
    BaseActivity activity;
    private ArrayList optionsLabel;
    private ArrayList fbList;
    private FieldDescriptor optionGroup;
    private ArrayList<Object> clist;
    private String[] keyNames;
    private String accessToken;
    private String[] valueFields;
    int index;
    private String contactKey;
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
    
}
