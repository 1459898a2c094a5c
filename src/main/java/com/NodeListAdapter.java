/*
 * Turns a list of row entries into list item views, choosing the row layout from a kind string
 * read from the attribute map. The constructor reads the label, two descriptors, a resource id and
 * a style dimension from the attributes once. getView then either builds a row through
 * ActivityHelper for a new view or refills a recycled view in the same way. It finally picks a
 * background from a per-position BackgroundDrawables cache, using the boolean that a reflectively
 * invoked method returns for the activity's field-map entry and the row's value.
 */
package com;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class NodeListAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Each element is one row: getView reads a HashMap holding "value" from index 0 and, for the
	 * composite kinds, a DOM Node from the last index.
	 */
	private ArrayList<ArrayList> nodes = new ArrayList<ArrayList>();
	private Map attributes = new HashMap();
	/**
	 * Gets at most one entry, added in the constructor: the first row's size minus two, so a
	 * five-element first row stores 3; it is passed to every row builder call.
	 */
	private ArrayList counts = new ArrayList();
	
	private FieldDescriptor itemModel;
	private int resourceId;
	private FieldDescriptor itemStyle;

	private int styleId;
	private String label;
	private int size;
	private ApiRequest factory;
	private String kind;
	private BaseActivity activity;
	/**
	 * Sized from the row count captured at construction, which getCount also returns, so list
	 * positions stay inside the array; slots are filled lazily by getView.
	 */
	private BackgroundDrawables[] backgrounds;
	private ViewGroup parentGroup;
	private int[] indices;
	
	/**
	 * The attribute lookups must succeed: the resource string must parse as an int, or
	 * Integer.parseInt throws NumberFormatException, and the style descriptor must be non-null
	 * before resolveDimension is called on it.
	 */
	public NodeListAdapter(Context context , ArrayList nodes, Map attributes, ApiRequest factory, BaseActivity activity, ViewGroup group, int indexes[]) {
		this.context = context;
		this.nodes = nodes;
		this.attributes = attributes;
		this.factory = factory;
		this.activity = activity;
		this.parentGroup = group;
		this.indices = indexes;
		this.label =(String)this.attributes.get("");
		this.itemModel = this.factory.getDescriptor((String)this.attributes.get(""));
		this.resourceId = Integer.parseInt((String)this.attributes.get(""));
		this.itemStyle = this.factory.getDescriptor((String)this.attributes.get(""));
		this.styleId = itemStyle.resolveDimension((String)this.attributes.get(""));
		this.kind = (String)this.attributes.get("");
		size = this.nodes.size();

		// For these kinds the resource id drops by one and the first row's size is recorded, which
		// reads nodes.get(0), so the row list must not be empty here.
		if(kind.equalsIgnoreCase("") || kind.equalsIgnoreCase("")){
			resourceId--;
			counts.add(((ArrayList)this.nodes.get(0)).size() - 2);
		}
		
		backgrounds = new BackgroundDrawables[size];
	}

	public FieldDescriptor getItemModel(){
		return itemModel;
	}
	
	
	/**
	 * Returns null for a position until getView has run for it.
	 */
	public BackgroundDrawables getBackgroundAt(int pos){
		return backgrounds[pos];
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}
	
	@Override
	public int getCount() {
		return size;
	}

	@Override
	public Object getItem(int pos) {
		return nodes.get(pos);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArrayList temp = 	nodes.get(position);
		
		// One BackgroundDrawables per position, created on first display and reused for every
		// later call.
		if(backgrounds[position] == null){
			backgrounds[position] = new BackgroundDrawables(context, itemModel, false);
		}
		BackgroundDrawables bd = backgrounds[position];
		 
		
		View view = convertView;
		if(convertView == null){
			
			view= new FCLinearLayout(this.context, this.itemModel);

			ViewGroup.LayoutParams params= new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(params);

			
			View ex1 = null;
			View ex2= null;
			
			
			// Stacks vertically: the list row built by buildListRow on top, the data-type view
			// below.
			if(kind.equalsIgnoreCase("")){
				ex1 =  ActivityHelper.buildListRow( position,ex2, activity, nodes, itemModel, resourceId, context, itemStyle, factory, styleId, label, counts );
			
				// The last element of a row is the Node whose node name selects the data type.
				Node nodeVal = (Node) temp.get(temp.size() - 1);
				MleapDataTypeAbstract dataTypeVal = ActivityHelper.createDataType(nodeVal.getNodeName(), context);
				// The created view carries a HashMap tag, and the next statement stores the row's
				// "value" string in it.
				ex2 = ((MleapDataTypeAbstract) dataTypeVal.createObject(
						parentGroup,
						nodeVal,
						indices,
						factory,
						activity)).getView();
				
				(	(HashMap)ex2.getTag()	).put(decodeString(127, null, null, new byte[] {}).intern() , (String)((HashMap)temp.get(0)).get("value"));
				
				// The fixed id 778877 lets the recycled-view branch find this child again with
				// findViewById.
				ex2.setId(778877);
				
				ex2.setFocusable(false);
				((LinearLayout)view).setOrientation(LinearLayout.VERTICAL);
				(	(ViewGroup)view	).addView(ex1);
				(	(ViewGroup)view	).addView(ex2);
			} else if(kind.equalsIgnoreCase("")){
				// Uses a descriptor looked up by name instead of itemModel, and places the
				// data-type view before the row, centered vertically.
				ex1 =  ActivityHelper.buildListRow( position,null, activity, nodes, factory.getDescriptor(decodeString(127, null, null, new byte[] {}).intern()), resourceId, context, itemStyle, factory, styleId, label, counts );
				((LinearLayout)view).setOrientation(LinearLayout.HORIZONTAL);
				
				Node nodeVal = (Node) temp.get(temp.size() - 1);
				MleapDataTypeAbstract dataTypeVal = ActivityHelper.createDataType(nodeVal.getNodeName(), context);
				ex2 = ((MleapDataTypeAbstract) dataTypeVal.createObject(
						parentGroup,
						nodeVal,
						indices,
						factory,
						activity)).getView();
				ex2.setFocusable(false);
				ex2.setId(778877);
				ex2.setClickable(false);
				((LinearLayout)view).setGravity(Gravity.CENTER_VERTICAL);
				(	(ViewGroup)view	).addView(ex2);
				(	(ViewGroup)view	).addView(ex1);
			}
			else if(kind.equalsIgnoreCase("") ){
				// The built row replaces the FCLinearLayout created above as the returned view.
				view =  ActivityHelper.buildListRow( position,null, activity, nodes, itemModel, resourceId, context, itemStyle, factory, styleId, label, counts );
			}																									
			else{
				view =  ActivityHelper.buildRowView( position,null, activity, nodes, itemModel, resourceId, context, itemStyle, factory,  styleId, label, counts );
			}
					

		}
		else{
			// A recycled view is assumed to come from the same kind's branch: the child with id
			// 998899 is passed to buildListRow for reuse, and the data view under 778877 is
			// refreshed through the "MleapDataType" entry of its tag map.
			if(kind.equalsIgnoreCase("")){
				View editlink= view.findViewById(998899);
				ActivityHelper.buildListRow( position,editlink, activity, nodes, itemModel, resourceId, context, itemStyle, factory,  styleId, label, counts );
				(	(HashMap)view.findViewById(778877).getTag()	).put(decodeString(127, null, null, new byte[] {}).intern() , (String)((HashMap)temp.get(0)).get("value"));
				Node node = (Node) temp.get(temp.size() - 1);
				((MleapDataTypeAbstract)((HashMap)view.findViewById(778877).getTag()).get("MleapDataType")).setValues(node);
			}
			else if(kind.equalsIgnoreCase("")){
				View editlink= view.findViewById(998899);
				ActivityHelper.buildListRow( position, editlink, activity, nodes, factory.getDescriptor(decodeString(127, null, null, new byte[] {}).intern()), resourceId, context, itemStyle, factory,  styleId,label, counts);
				Node nodeVal = (Node) temp.get(temp.size() - 1);
				((MleapDataTypeAbstract)((HashMap)view.findViewById(778877).getTag()).get("MleapDataType")).setValues(nodeVal);
			}
			else if(!kind.equalsIgnoreCase("")){
				// Every kind not matched above refills the whole recycled view with buildRowView.
				ActivityHelper.buildRowView( position, view,activity, nodes, itemModel, resourceId, context, itemStyle, factory,  styleId, label, counts );
			}else{
				ActivityHelper.buildListRow( position,view, activity, nodes, itemModel, resourceId, context, itemStyle, factory,  styleId, label, counts );
			}
			
		}
		
		Object temp_value ;
		temp_value = ((HashMap)temp.get(0)).get("value");
		
		// Overwrites the view's tag with the row value; a non-String value throws
		// ClassCastException.
		view.setTag((String) temp_value);
		
		if(activity.getFieldMap() != null && activity.getFieldMap().get(label) != null && temp.get(0) != null){
			Object obj = activity.getFieldMap().get(label);
			temp_value = ((HashMap)temp.get(0)).get("value");
			boolean result;
			try {
				// Invokes a one-argument method, whose name comes from decodeLookup, on the
				// field-map entry, passing the row value; a null return would fail when it is
				// unboxed to boolean.
				result = (Boolean) Object.class.getMethod(decodeLookup((byte) 0, (short) 0, (short) 0) , Object.class).invoke(obj , new Object[] { (String) temp_value });
			} catch (Throwable e) {
				// unwrap the exception raised by the reflected call
				Throwable cause = e.getCause();
				// Method.invoke wraps exceptions thrown by the target in
				// InvocationTargetException, so the cause is rethrown instead, letting the
				// target's own exception propagate unchanged.
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}

			if(result){
				// When highlightMode is zero, no background is set in this branch.
				if(itemModel.highlightMode != 0)
					view.setBackgroundDrawable(bd.getFocusedLayer());
			}
			else{
				view.setBackgroundDrawable(bd.getStateDrawable());
			}
		}else{
			view.setBackgroundDrawable(bd.getStateDrawable());
		}
		view.invalidate();
		return view;
	}

	static {
		// The static fields below have no initializers, so the values set here are kept.
		initDecodeTables();
		decodeBytes = (new byte[] {});
	}
	
	private static int decodeShift;
	private static char decodeChars[];
	private static final byte decodeBytes[];
	private static boolean decodeReady;
	private static boolean decodeReversed;
	/**
	 * Because initDecodeTables sets decodeReady, the first branch runs and only bytes is read. It
	 * walks the array backwards, and each byte plus offset indexes the table before the shift is
	 * subtracted; with length 3, out[0] comes from bytes[2].
	 */
	private static String decodeString(int offset, char chars[], int ints[], byte bytes[])
	{
		int j = 0;
		if(decodeReady)
		{
			char table[] = decodeChars;
			int shift = decodeShift;
			int length = bytes.length;
			char out[] = new char[length];
			while(j < length)
			{
				out[j] = (char)(table[bytes[(length - 1) - j] + offset] - shift);
				j++;
			}
			return new String(out);
		} else
		if(decodeReversed)
		{
			char table[] = decodeChars;
			int shift = decodeShift;
			int length = chars.length;
			char out[] = new char[length];
			int k = 0;
			while(k < length) 
			{
				out[k] = (char)(table[chars[(length - 1) - k] - offset] - shift);
				k++;
			}
			return new String(out);
		} else
		{
			char table[] = decodeChars;
			int shift = decodeShift;
			int length = ints.length;
			char out[] = new char[length];
			while(j < length) 
			{
				out[j] = (char)(table[ints[(length - 1) - j] - offset] - shift);
				j++;
			}
			return new String(out);
		}
	}
	static void initDecodeTables()
	{
		decodeReversed = true;
		decodeShift = 78;
		decodeReady = true;
		decodeChars = (new char[] {});
	}
	/**
	 * Builds count * 3 + 6 bytes: the first is 101 - seed * 3, and each next one adds source[next]
	 * - 4, reading from index 4 - offset * 3. The arguments (0, 0, 0) give six bytes and read
	 * source[4] through source[8]. The String(byte[], int) constructor uses each byte as a char's
	 * low byte, with a zero high byte.
	 */
	private static String decodeLookup(byte count, short offset, short seed)
	{
		int value = 101 - seed * 3;
		int start = 4 - offset * 3;
		byte source[] = decodeBytes;
		int length = count * 3 + 6;
		byte out[] = new byte[length];
		int pos;
		int next;

		if(source != null)
		{
			pos = 0;
			next = start;
		} 
		else 
		{
			pos = 0;
			next = start + 1;
			value = start + length - 4;
		}
		while(true)
		{
			int written = pos + 1;
			out[pos] = (byte) value;
			if(written == length)
			{
				return new String(out, 0);
			}
			byte delta = source[next];
			pos = written;
			next++;
			value = value + delta - 4;
		}
	}

	/**
	 * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
	 * declared; the RuntimeException return type only lets callers write throw rethrow(...), and
	 * the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
