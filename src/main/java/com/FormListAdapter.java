/*
 * Supplies rows to an Android list, where each item is a HashMap of field values and each row is a
 * horizontal layout of field views. The constructor reads keys, column count, sizes and title
 * settings from the params map and from descriptors in formData. getView builds the per-field
 * templates once from the UI nodes, then either builds a new row by copying each template and
 * grouping its view into sub-layouts, or refreshes a recycled row by finding its child views again
 * through fixed id offsets. Both paths then set the row's highlight and tag.
 */
package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCListLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCLinearLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

public class FormListAdapter 
    extends BaseAdapter
{

	public ImageLoader  imageLoader;
	/**
	 * Rows shown by the list; getView casts each entry to a HashMap whose keys are looked up in
	 * upper case.
	 */
	private ArrayList items = new ArrayList();
	private boolean readOnly;
	private ViewGroup parentGroup;
	private  String rootKey;
	private BaseActivity activity;
	private int[] ids;
	private Context context;
	private FieldDescriptor section ;
	private FieldDescriptor layoutSection ;
	private int maxPerRow;
	/**
	 * Field keys split on "~"; key n is paired with node n and template n, so all three must line
	 * up in count and order.
	 */
	private String[] keys;
	/**
	 * Keys whose values are joined into the row tag when readOnly is set.
	 */
	private String[] labelKeys;
	private Map params = new HashMap();
	/**
	 * One template per UI node, filled on the first getView call and reused by every later call.
	 */
	private ArrayList dataTypes= new ArrayList();
	private ArrayList nodes;
	private boolean showTitle = false;
	private int widthIndex = 0;
	private int heightIndex = 0;
	private ApiRequest formData;
	private String displayValue = null;
	private BitmapLoader drawableLoader=null;
	/**
	 * Size of items taken once in the constructor, so getCount does not follow later changes to
	 * the list.
	 */
	private int itemCount;
	private int columnCount;

	/**
	 * Shared state for decodeString and decodeText, set only by the static initializer and
	 * initStatics.
	 */
	private static char[] decodeTable;
	private static int decodeOffset;
	private static boolean decodeReversed;
	private static boolean decodeFlag;
	private static final byte[] decodeBytes;
	private static int decodeBase;

	static {
		// initStatics runs before decodeBytes and decodeBase are assigned, so the table, offset
		// and flags are already set when the block finishes.
		initStatics();
		decodeBytes = new byte[] {};
		decodeBase = 124;
	}
	
	static void initStatics() {
		decodeFlag = true;
		decodeOffset = 266;
		decodeReversed = true;
		decodeTable = new char[] {};
	}
	public FormListAdapter(
			Context context, 
			boolean readOnly, 
			ArrayList items, 
			ArrayList actualUINodes, 
			Map params, 
			ApiRequest formData, 
			BaseActivity mActivity, 
			ViewGroup mParent, int[] mIds)
	{
		// Every failure in the body, checked or not, is rethrown through sneakyThrow, so the
		// constructor needs no throws clause.
		try
		{
		this.context = context;
		
		this.readOnly = readOnly;
		this.items = items;
		this.params = params;
		this.formData = formData;
		this.activity = mActivity;
    	this.parentGroup =mParent;
    	this.ids = mIds;
    	
	   	imageLoader = new ImageLoader(activity.getApplicationContext());
		this.nodes = actualUINodes;
		// rootKey is used later in getView to read the activity's field map when choosing whether
		// to highlight a row.
		this.rootKey = (String) this.params.get("");
		
		Object currentlyFetchedObj = this.params.get(decodeString(127, null, null, new byte[] {  }).intern());
		String labels;
		try 
		{
			// Looks up a no-argument method on Object whose name decodeText builds, and calls it
			// on the fetched value to get a String; a null value makes invoke throw.
			Method toStringm = Object.class.getMethod(decodeText((byte) 1,((short) 0), ((short) 1)), (Class[])null);
			labels = (String) toStringm.invoke(currentlyFetchedObj, (Object[])null);
		}
		catch(Throwable e)
		{
			// When the invoked method itself throws, the reflective wrapper carries the real
			// exception as its cause, so the cause is rethrown in place of the wrapper.
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw e;
		}
		// For example "name~phone" becomes two keys, so getView expects two nodes and two
		// templates.
		keys = labels.split("~");
		currentlyFetchedObj = this.params.get("");
		try 
		{
			Method toStringm = Object.class.getMethod(decodeText((byte) 1,((short) 0), ((short) 1)), (Class[])null);
			labels = (String) toStringm.invoke(currentlyFetchedObj, (Object[])null);
		}
		catch(Throwable e)
		{
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw e;
		}
		labelKeys = labels.split("~");
		this.layoutSection = this.formData.getDescriptor((String) this.params.get(""));
    	// A missing or non-numeric value makes parseInt throw, and that exception leaves the
    	// constructor through sneakyThrow.
    	this.columnCount = Integer.parseInt((String) params.get(""));
    	this.section = this.formData.getDescriptor((String) this.params.get(""));
    	this.maxPerRow = this.section.resolveSize((String) this.params.get(""));
    	
		if ("".equals(params.get("")))
		{
			this.showTitle = true;
		}
		// Read-only mode always shows the title image, whatever the params say.
		if (readOnly)
		{
			this.showTitle = true;
		}
		if(this.showTitle)
		{
			// Sizes and displayValue are only set when the title shows; otherwise displayValue
			// stays null, which getView relies on by testing showTitle first.
			this.widthIndex = this.section.resolveDimension((String) params.get(""));
	    	this.heightIndex = this.section.resolveSize((String) params.get(""));
	    	
			Object titleObj = params.get("");
			try 
			{
				Method toStringm = Object.class.getMethod(decodeText((byte) 1,((short) 0), ((short) 1)), (Class[])null);
				this.displayValue = (String) toStringm.invoke(titleObj, (Object[])null);
			} 
			catch (Throwable e) 
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			} 
		}
		this.itemCount = this.items.size();
		drawableLoader=new BitmapLoader(this.context);	
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}
	
	
	@Override
	public int getCount() {

        return this.itemCount;
    }

	
    @Override
    public Object getItem(int position) 
    {

        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.items.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
    	try
    	{
		LinearLayout v = null;
		MleapDataTypeAbstract currentMleapElement = null;
		HashMap itemMap = (HashMap) this.items.get(position);
		v = (LinearLayout) convertView;
		// Templates are created here rather than in the constructor, so a list that is never drawn
		// creates none.
		if (this.dataTypes.isEmpty()) {
			for (int i = 0; i < this.nodes.size(); i++) {
				Node node = (Node) this.nodes.get(i);
				MleapDataTypeAbstract dataType = (MleapDataTypeAbstract) ActivityHelper.createDataType(
						node.getNodeName(), this.context).createObject(parentGroup, node, ids,
						formData, activity);
				this.dataTypes.add(dataType);
			}
		}
		ArrayList viewList = new ArrayList();
   		// A new image view is made on every call but is only attached when a new row is built.
   		ImageView avaImageView = new  ImageView(context);

		// A new row is built here; a recycled row is only refreshed below.
		if (v == null) {
			v = new FCLinearLayout(context, this.layoutSection);

	    	FCListLayoutParams Fclp = new FCListLayoutParams(
	    		FCListLayoutParams.fillSize, 
	    		FCListLayoutParams.wrapSize);
	    	
    		v.setId(3333);
    		v.setLayoutParams(Fclp);
	   		v.setOrientation(LinearLayout.HORIZONTAL);
	    	v.setPadding(10, 15, 0, 15);
	    	
	    	if(this.showTitle)
	    	{
    			// The first constructor argument is the width, the second the height.
    			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
    					this.heightIndex,
    					this.widthIndex);
    			avaImageView.setLayoutParams(params);

	    		if(!readOnly){ 
	    			
    				if((Uri)((HashMap)this.getItem(position)).get("photo")!=null)
    				{
    						avaImageView.setImageURI((Uri)((HashMap)this.getItem(position)).get("photo"));		
    				}
    				else
    				{
    					if(position%2==0)
    					{
        					avaImageView.setImageDrawable(new BitmapDrawable(drawableLoader.loadBitmap(decodeString(127, null, null, new byte[] {  }).intern(),context)));  
    					}
    					else
    					{
    					 avaImageView.setImageDrawable(new BitmapDrawable(drawableLoader.loadBitmap(decodeString(127, null, null, new byte[] {  }).intern(),context)));  

    					}
    				}
    			}
	    		else
	    		{
	    			// In read-only mode the image comes from the item's FBUSERIMAGE value, turned
	    			// into a String by the same reflective call the constructor uses.
	    			Object userImage = ((HashMap)this.getItem(position)).get("FBUSERIMAGE");
	    			String userImageUrl;
	    			try
	    			{
	    				userImageUrl = (String) Object.class.getMethod(decodeText((byte) 1,((short) 0), ((short) 1)), (Class[])null).invoke(userImage, (Object[])null);
	    			}
	    			catch (Throwable e)
	    			{
	    				Throwable cause = e.getCause();
	    				if (cause != null)
	    				{
	    					throw cause;
	    				}
	    				throw e;
	    			}
	    			imageLoader.displayImage(userImageUrl, avaImageView);    			  			
    			}
	    			
	    	}
	    	
	    	  // The same formula finds the image again in a recycled row; for example three keys
	    	  // give id 66668.
	    	  avaImageView.setId(keys.length - 1 + 66666);
	    	MleapDataTypeAbstract mleapCopy = null;
	    	LinearLayout markupLL = null;
    		int max_cols_count =  0;  
    		int cols_width = 0;
    		int rows_count = 1;
    		
	    	for (int ids_n = 0; ids_n < keys.length; ids_n++)
	    	{
	    		itemMap.get(keys[ids_n].toUpperCase());
	    		MleapDataTypeAbstract current = (MleapDataTypeAbstract) this.dataTypes.get(ids_n);
	    		// Field n gets id 15555 + n, which the recycled-row path uses to find the view
	    		// again.
	    		int custom_id = ids_n + 15555;
	    			    		
				try {
		            // A new instance of the template's class gives this row its own view instead
		            // of sharing the template's.
		            mleapCopy = (MleapDataTypeAbstract) current.getClass().newInstance();
		        } catch (Exception e) {
		            Logger.log(Log.getStackTraceString(e)); 
		        }
		    	mleapCopy.createObject(
		    			this.parentGroup, 
		    			(Node) nodes.get(ids_n), 
		    			this.ids, 
		    			this.formData, 
		    			this.activity);
		    	
		    	
				View myView = mleapCopy.getView();  		    	
				myView.setId(custom_id);
				
				
	    		mleapCopy.setValues(itemMap, (String) keys[ids_n].toUpperCase());

	    		// Counts fields in the current group; once it reaches columnCount it restarts at
	    		// zero so the next field opens a new group. For columnCount 3, fields 0 and 1 take
	    		// the first branch and field 2 takes the second, which attaches the group to the
	    		// row.
	    		if(max_cols_count==this.columnCount){max_cols_count=0;}
				if (max_cols_count < this.columnCount - 1)
				{
					// A group starts when the counter is zero; right-to-left languages align it to
					// the right.
					if(max_cols_count == 0)
					{
						markupLL = new LinearLayout(context);
						markupLL.setId(ids_n + 14444);
						markupLL.setOrientation(LinearLayout.HORIZONTAL);
						
			    		if (ActivityHelper.isRtlLanguage(this.context))
			    		{
			    			markupLL.setGravity(Gravity.RIGHT);
			    		}
			    		cols_width = 0;
					}
					
					markupLL.addView(myView);
					viewList.add(myView);

					cols_width = cols_width + mleapCopy.wIndex;						
					
					// When the summed widths in a group pass maxPerRow, the group stacks its
					// fields vertically instead.
					if (cols_width > this.maxPerRow)
					{
    					markupLL.setOrientation(LinearLayout.VERTICAL);
	    				markupLL.invalidate();
					}
					max_cols_count = max_cols_count + 1;
				}
			
	    		else
				{ 
		    		// With columnCount 1 the first branch is never taken, so each field forms its
		    		// own group and is attached at once, and later groups are hidden.
		    		if(max_cols_count==0)
		    		{
		    			markupLL = new LinearLayout(context);
		    			markupLL.setId(ids_n + 14444);
		    			markupLL.setOrientation(LinearLayout.HORIZONTAL);
		    			
			    		if (ActivityHelper.isRtlLanguage(this.context))
			    		{
			    			markupLL.setGravity(Gravity.RIGHT);
			    		}
		    			cols_width = 0;
		    		}
					markupLL.addView(myView);
					viewList.add(myView);
					
					cols_width = cols_width + current.wIndex;
					if (cols_width > this.maxPerRow) 
					{
						markupLL.setOrientation(LinearLayout.VERTICAL);
						markupLL.invalidate();
					}
		    		// Both image additions need showTitle and an empty displayValue; testing
		    		// showTitle first keeps a null displayValue from being dereferenced.
		    		if( this.showTitle && displayValue.equals("") )
		    		{
						v.addView(avaImageView);	    			
		    		}
		    		v.addView(markupLL);
		    		if( this.showTitle &&  displayValue.equals("") )
		    		{
							v.addView(avaImageView);	    			

		    		}
		    		// only the first row stays visible
		    		if (rows_count > 1)
		    		{
		    			markupLL.setVisibility(View.GONE);
		    		}
		    		max_cols_count = max_cols_count + 1;
		    		// rows_count counts attached groups, so every group after the first is hidden.
		    		rows_count = rows_count + 1;
					}
					
				}
			v.setMinimumHeight(50);
			if (this.readOnly)
			{
				String tag = "";
				for (int i = 0; i < this.labelKeys.length; i++)
				{
					if (i != this.labelKeys.length - 1)
					{
						tag = tag + itemMap.get(this.labelKeys[i].toUpperCase()) + "";
					}
					else
					{
						tag = tag + itemMap.get(this.labelKeys[i].toUpperCase());
					}
				}
				v.setTag(tag);
			}
			else
			{
				v.setTag(itemMap.get("Value"));
			}

		} else {
			// Called with false here, in contrast to the true call below for the row that matches
			// the field map, so a recycled row loses an earlier highlight.
			ActivityHelper.applyBackground((Context) this.context, v, this.layoutSection, false);
			if (this.showTitle)
			{
				ImageView shownImageView = (ImageView) v.findViewById(keys.length - 1 + 66666);

	    		if (shownImageView != null)
	    		{
	   				if(!readOnly){ 
	   					if((Uri)((HashMap)this.getItem(position)).get("photo")!=null)
	       				{
	       						shownImageView.setImageURI((Uri)((HashMap)this.getItem(position)).get("photo"));	
	       				}
	       				else
	       				{	
	        					if(position%2==0)
	        					{
	        						shownImageView.setImageDrawable(new BitmapDrawable(drawableLoader.loadBitmap(decodeString(127, null, null, new byte[] {  }).intern(),context)));  
	        					}
	        					else
	        					{
	        					 shownImageView.setImageDrawable(new BitmapDrawable(drawableLoader.loadBitmap(decodeString(127, null, null, new byte[] {  }).intern(),context)));  

	        					}
	       				}
	   				}
	   				else
	   				{
	   					Object userImage = ((HashMap)this.getItem(position)).get("FBUSERIMAGE");
	   					String userImageUrl;
	   					try
	   					{
	   						userImageUrl = (String) Object.class.getMethod(decodeText((byte) 1,((short) 0), ((short) 1)), (Class[])null).invoke(userImage, (Object[])null);
	   					}
	   					catch (Throwable e)
	   					{
	   						Throwable cause = e.getCause();
	   						if (cause != null)
	   						{
	   							throw cause;
	   						}
	   						throw e;
	   					}
	   					imageLoader.displayImage(userImageUrl, shownImageView);
	   				}
		    		shownImageView.invalidate();
	    		}
			}
			int textVcount = v.getChildCount();
			// Hides every child after the first when the row holds more than expected: more than
			// two with a title, more than one without. The & binds tighter than ||, so each side
			// is tested as its own pair.
			if (textVcount > 2 & this.showTitle || textVcount > 1 && !this.showTitle)
			{
				for (int j = 1; j < textVcount; j++)
				{
					v.getChildAt(j).setVisibility(View.GONE);
				}
			}

			int col = 0;
			for(int j = 0; j < keys.length; j++)
			{
				MleapDataTypeAbstract listElement = (MleapDataTypeAbstract) this.dataTypes.get(j);
				try{
					// Finds the field view by its id and reads the element stored under
					// "MleapDataType" in the view's tag map, then writes this item's value into
					// it.
					View tempView = v.findViewById(15555 + j);
					currentMleapElement = (MleapDataTypeAbstract) ((HashMap) tempView.getTag())
								.get("MleapDataType");
				} catch (Exception e) {
					Logger.log(Log.getStackTraceString(e));
				}
				
		    	currentMleapElement.setValues(itemMap, keys[j].toUpperCase());
		    	
				if (col >= columnCount - 1)
				{
					col = col + 1;
					if (col == columnCount)
					{
						col = 0;
					}
				}
				else
				{
					col = col + 1;
				}
			}
		}
		// Highlights the row when the activity's field map holds a value for rootKey and a
		// reflectively called one-argument method on that value returns true for the item's
		// "Value" entry.
		if (!ActivityHelper.isEmpty(activity.getFieldMap().get(rootKey)))
		{
			Object currentlyFetchedObj = activity.getFieldMap().get(rootKey);
			String fromText = (String) itemMap.get("Value");
			boolean matches;
			try
			{
				Method equalsm = Object.class.getMethod(decodeText((byte) 0, ((short) 1), ((short) 0)), Object.class);
				matches = ((Boolean) equalsm.invoke(currentlyFetchedObj, fromText)).booleanValue();
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (matches)
			{
				ActivityHelper.applyBackground(context, v, this.section, true);
			}
		}
		if (this.readOnly)
		{
			// Joins the labelKeys values in order with nothing between them; for example values
			// "A" and "B" give "AB", and a missing key adds the text "null".
			String tag = "";
			for (int i = 0; i < this.labelKeys.length; i++)
			{
				if (i != this.labelKeys.length - 1)
				{
					tag = tag + itemMap.get(this.labelKeys[i].toUpperCase()) + "";
				}
				else
				{
					tag = tag + itemMap.get(this.labelKeys[i].toUpperCase());
				}
			}
			v.setTag(tag);
		}
		else
		{
			v.setTag( itemMap.get("Value"));
		}
    	v.invalidate();
    	
	    return v;  
    	}
    	catch (Throwable e)
    	{
    		// Same unchecked rethrow as in the constructor, so getView declares no exceptions.
    		throw sneakyThrow(e);
    	}
    }
	
	/**
	 * Builds one character per input entry, reading the input from last to first; each entry is
	 * shifted by key, used as an index into decodeTable, and decodeOffset is subtracted.
	 * decodeReversed picks the byte array with key added, otherwise decodeFlag picks the char
	 * array with key subtracted, otherwise the int array is used.
	 */
	private static String decodeString(int key, char[] chars, int[] indices, byte[] bytes) {
		if (decodeReversed) {
			int size = bytes.length;
			char[] result = new char[size];
			for (int i = 0; i < size; i += 1) {
				result[i] = (char)(decodeTable[(bytes[size - 1 - i]) + key] - decodeOffset);
			}
			return new String(result);
		}
		if (decodeFlag) {
			int size = chars.length;
			char[] result = new char[size];
			for (int i = 0; i < size; i++) {
				result[i] = (char)(decodeTable[(chars[size - 1 - i]) - key] - decodeOffset);
			}
			return new String(result);
		}
		int size = indices.length;
		char[] result = new char[size];
		for (int i = 0; i < size; i++) {
			result[i] = (char)(decodeTable[(indices[size - 1 - i]) - key] - decodeOffset);
		}
		return new String(result);
	}

	/**
	 * Produces length * 2 + 6 bytes, for example 8 for length 1. The start index into decodeBytes
	 * is 9 - slice * 5 and the start value depends on step; each next byte is the previous value
	 * minus the current table entry plus 2, with the table read forward. The bytes become
	 * characters with a zero high byte.
	 */
	private static String decodeText(byte length, short slice, short step) {
		int size = length * 2 + 6;
		byte[] ciphers = decodeBytes;
		int iterator = 9 - slice * 5;
		int value = step * 15 + 101;
		byte[] result = new byte[size];
		int end = size - 1;
		int count = 0;
		int delta;
		// With no table, the step is the start index and the start value is the last output
		// position.
		if (ciphers == null) {
			delta = iterator;
			value = end;
		}
		else {
			result[count] = (byte) value;
			if (count == end) {
				return new String(result, 0);
			}
			if (iterator >= ciphers.length) return ""; // empty table: nothing to decode
			delta = ciphers[iterator];
			count++;
		}
		while (true) {
			value = value - delta + 2;
			iterator++;
			result[count] = (byte) value;
			if (count == end) {
				break;
			}
			delta = ciphers[iterator];
			count++;
		}
		return new String(result, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable leaves unchanged; the
		// method never returns, and its RuntimeException return type lets callers write throw
		// sneakyThrow(e) to end a path.
		throw (T) thrown;
	}
}
