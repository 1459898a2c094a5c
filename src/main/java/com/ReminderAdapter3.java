/*
 * Backs a list with the children of a TreeNode record that selectItem looks up by key in
 * XmlRecordParser.records. selectItem has to run first, because getCount reports zero until the
 * cache holds a non-null node for currentKey. getView builds one row per child, showing its
 * author. It tags the row with the child and attaches a ReminderAdapter3$2 listener that calls
 * back into sendReminderRequest. That method fills a Hashtable, some of whose keys come from
 * decode, hands it to the BaseActivity context and starts a BackgroundRequestThread.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class ReminderAdapter3 extends BaseAdapter{

	// Source table for the strings built by decode()
	private static char[] sEncodedChars = {'p', '\u00d3', '\u00db', '\u00f0', '\u00e9', '\u00ea', '\u00f0', '\u00e8', '\u00d8',
			'\u00d8', '\u00e5', '\u00e6', '6', 'i', 'e', 'f', 'k', 'm', 'n', 'i', 'c', 'd', '\u00cb', '\u00ca',
			'\u00c8', '\u00d0', '\u00c5', '\u00c3', '\u00cb', '\u00c4', '\u00cf'};

	private Context context;
	/**
	 * Maps each selected key to its TreeNode, or to null when the parser had no record for it.
	 */
	private HashMap<String,Object> cache;
	private String currentKey;
	private ArrayList<String> keys;
	/**
	 * Supplies the children read by getCount, getItem and getView. Only selectItem replaces it,
	 * and only when a record exists.
	 */
	TreeNode model;
	FieldDescriptor fontStyle;
	ActivityHelper dimens;
	SimpleDateFormat dateFormat;
	/**
	 * Holds the text view built by the most recent getView call.
	 */
	TextView textView;
	ActivityStateHolder session;
	// Rolling counters; their parity picks between the regular and the throwing branches
	static int sNextSlot = 1;
	static int sLastSlot = 0;

	/**
	 * The context must be a BaseActivity, since sendReminderRequest casts it. dateFormat is also
	 * read by the click listener.
	 */
	public ReminderAdapter3(Context context) {
		dimens = new ActivityHelper();
		cache =  new HashMap<String,Object>();
		currentKey = null;
		dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		session = ActivityStateHolder.getInstance();
		fontStyle = session.styleSheet.getDescriptor("ReminderSub");
	
		this.context = context;
	}
	
	@Override
	public int getCount() {
		sNextSlot = (sLastSlot + 7) % 128;
		// This is null both for a key never selected and for one stored as null. For example,
		// after selecting a key missing from records, the count is 0 even if model still holds an
		// earlier node.
		if(cache.get(currentKey)==null)
		{
			sNextSlot = (sLastSlot + 49) % 128;
			return 0;
		}
		sLastSlot = (sNextSlot + 21) % 128;
		int length = model.children.length;
		sLastSlot = (sNextSlot + 117) % 128;
		return length;
	} 
	
	@Override
	public Object getItem(int pos)
	{
		sLastSlot = (sNextSlot + 105) % 128;
		// pos must lie in 0..children.length - 1, or the array access throws.
		Object item = model.children[pos];
		int expr = sNextSlot + 49;
		sLastSlot = expr % 128;
		if(expr % 2 != 0)
			throw new NullPointerException();
		return item;
	}
	
	@Override
	public long getItemId(int pos) {
		
		int expr = sLastSlot + 23;
		sNextSlot = expr % 128;
		// The id is 0 or 1, chosen by the parity of the counter, and is not taken from pos.
		return (expr % 2 == 0) ? 1 : 0;
	}
	
	@Override
	public View getView(int pos, View convertView, ViewGroup group) 
	{
		
		// convertView is not reused, so each call builds a fresh row.
		RelativeLayout container = new RelativeLayout(context);
		container.setLayoutParams(new AbsListView.LayoutParams(dimens.scaleByFactor(98), dimens.scaleByDivisor(5)));
		container.setBackgroundColor(Color.DKGRAY);
		
		TextView view = new FCTextView(context,fontStyle);
			
		int expr = sNextSlot + 91;
		sLastSlot = expr % 128;
		
		if(expr % 2 != 0)
		{
			this.textView = view;
			this.textView.setWidth(dimens.scaleByFactor(72));
			view = this.textView;
		}
		else
		{
			this.textView = view;
			this.textView.setWidth(dimens.scaleByFactor(98));
			view = this.textView;
		}
		
		expr = sLastSlot + 3;
		sNextSlot = expr % 128;
		
		view.setPadding(5, 5, 5, 5);
		// Ids are offset by 50, so the row at position 0 gets id 50.
		view.setId(pos + 50);
		
		expr = sNextSlot + 125;
		sLastSlot = expr % 128;
		if(expr % 2 != 0)
		{
			view.setText(model.children[pos].author);
			throw new ArithmeticException("/ by zero");
		}
		else
			view.setText(model.children[pos].author);
			
		container.addView(view);
		// The click listener reads this child back through getTag for its content, date and title.
		container.setTag(model.children[pos]);
		
		ReminderAdapter3$2 listener = new ReminderAdapter3$2(this);
		expr = sLastSlot + 52 - 1;
		sNextSlot = expr % 128;
		if(expr % 2 != 0)
			container.setOnClickListener(listener);
		else
		{
			container.setOnClickListener(listener);
			throw new ArithmeticException("/ by zero");
		}
			
		
		return container;
	}
	
	public void selectItem(String key)
	{
		int expr = sLastSlot + 71;
		sNextSlot = expr % 128;
		currentKey = key;
		if(expr % 2 == 0)
			throw new ArithmeticException("/ by zero");
		
		expr = sLastSlot + 57;
		sNextSlot = expr % 128;
		if(expr % 2 == 0)
		{
			XmlRecordParser.records.get(currentKey);
			throw new NullPointerException();
		}
		
		// If the lookup returns null, a null entry is cached so that getCount returns 0. Otherwise
		// the node becomes model and is cached.
		if(XmlRecordParser.records.get(currentKey)==null)
		{
			cache.put(currentKey, null);
			sNextSlot = (sLastSlot + 37) % 128;
		}
		else
		{
			model = (TreeNode)XmlRecordParser.records.get(currentKey);
			sNextSlot = (sLastSlot + 29) % 128;
			expr = sLastSlot + 15;
			sNextSlot = expr % 128;
			if(expr % 2 != 0)
				cache.put(currentKey, model);
			else
			{
				cache.put(currentKey,model);
				throw new ArithmeticException("/ by zero");
			}
			
			sLastSlot = (sNextSlot + 73) % 128;
		}
		expr = sNextSlot + 125;
		sLastSlot = expr % 128;
		
		if(expr % 2 != 0)
			throw new NullPointerException();
		
	}
	
	public void sendReminderRequest(String reminderId,String title,String enabled)
	{
		int expr = sLastSlot + 87;
		sNextSlot = expr % 128;
		
		// The cast throws ClassCastException if the adapter was built with a context that is not a
		// BaseActivity.
		BaseActivity activity = (BaseActivity)context;
		Hashtable<String,String> config = new Hashtable<String,String>();
		expr = sNextSlot + 81;
		sLastSlot = expr % 128;
		
		config.put("fldServiceType", "REM");
		expr = sLastSlot + 121;
		sNextSlot = expr % 128;
		config.put(decode(true, new byte[] {1,1,1,1,0,0,0,0,1,0,0,0}, new int[] {0,12,125,0}).intern(),"RRREM68");
		expr = sNextSlot + 97;
		sLastSlot = expr % 128;
		config.put("fldreminderid", reminderId);
		String titleKey = decode(true, new byte[] {0,0,0,1,0,0,0,0,1}, new int[] {12,9,0,2}).intern();
		
		expr = sNextSlot + 113;
		sLastSlot = expr % 128;
		if(expr % 2 != 0)
		{
			config.put(titleKey, title);
			enabled.equals("true");
			throw new NullPointerException();
		}
		
		config.put(titleKey, title);
		// The third decoded key is added only when enabled is exactly "true". Any other value
		// leaves that key out of the request.
		if(enabled.equals("true"))
		{
			String enabledKey = decode(false, new byte[] {0,0,0,1,0,1,1,1,1,0}, new int[] {21,10,98,0});
			expr = sLastSlot + 97;
			sNextSlot = expr % 128;
			if(expr % 2 == 0)
			{
				config.put(enabledKey.intern(), enabled);
				throw new ArithmeticException("/ by zero");
			}
			config.put(enabledKey.intern(), enabled);
			
			sLastSlot = (sNextSlot + 111) % 128;
		}
		
		// The config is set on the activity before the thread is created and started.
		activity.setConfig(config);
		BackgroundRequestThread thread = new BackgroundRequestThread(context, null,activity, "P",new ActionListener(context, activity, null, "P"));
		
		sNextSlot = (sLastSlot + 17) % 128;
		
		thread.start();
		sLastSlot = (sNextSlot + 17) % 128;
		
		
	}
	
	// Builds a string from a slice of sEncodedChars: params are offset, length, shift and rotation
	private static String decode(boolean reverse, byte[] bits, int[] params)
	{
		int offset = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] source = new char[length];
		// offset + length must stay within the 31-char table. The three calls in
		// sendReminderRequest take chars 0-11, 12-20 and 21-30.
		System.arraycopy(sEncodedChars, offset, source, 0, length);
		
		char[] decoded;
		if(bits != null)
		{
			decoded = new char[length];
			char previous = '\0';
			for(int i = 0; i < length; i++)
			{
				sNextSlot = (sLastSlot + 69) % 128;
				// Each char is twice the source char, plus the bit, minus the previous output. For
				// source values 3 then 5 with bits 1, 0, the outputs are 6+1-0 = 7 and then 10-7 =
				// 3.
				if(bits[i] == 1)
					decoded[i] = (char) ((source[i] << 1) + 1 - previous);
				else
					decoded[i] = (char) ((source[i] << 1) - previous);
				previous = decoded[i];
			}
		}
		else
			decoded = source;
		
		if(rotation > 0)
		{
			sLastSlot = (sNextSlot + 87) % 128;
			char[] copy = new char[length];
			System.arraycopy(decoded, 0, copy, 0, length);
			// The first rotation chars move to the end. With length 5 and rotation 2, "abcde"
			// becomes "cdeab". rotation must not exceed length.
			System.arraycopy(copy, 0, decoded, length - rotation, rotation);
			System.arraycopy(copy, rotation, decoded, 0, length - rotation);
		}
		
		char[] result;
		if(reverse)
		{
			result = new char[length];
			for(int i = 0; i < length; i++)
				result[i] = decoded[length - i - 1];
		}
		else
			result = decoded;
		
		if(shift > 0)
		{
			// Subtracting from a char wraps modulo 65536, so the result never goes negative.
			for(int i = 0; i < length; i++)
				result[i] -= params[2];
		}
		return new String(result);
	}
}
