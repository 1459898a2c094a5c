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
import java.util.HashMap;
import java.util.Hashtable;

public class ReminderAdapter extends BaseAdapter{
	
	private Context context;
	XmlRecordParser svcReminder;
	private HashMap<String,Object> groups;
	private String currentKey;
	TreeNode currentGroup;
	SimpleDateFormat dateFormat;
	ActivityStateHolder ACEH;
	ActivityHelper clock;
	FieldDescriptor template;
	
	public ReminderAdapter(Context c,BaseActivity b) {
		groups = new HashMap<String,Object>();
		currentKey = null;
		clock = new ActivityHelper();
		dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		ACEH = ActivityStateHolder.getInstance();
		template =ACEH.styleSheet.getDescriptor("ReminderSub");
		context = c;
		svcReminder = new XmlRecordParser(b);
	}
	
	@Override
	public int getCount() {
		if (groups.get(currentKey) != null) {
			return ((TreeNode) groups.get(currentKey)).children.length;
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		currentGroup= (TreeNode) groups.get(currentKey);
		RelativeLayout childLayout = new RelativeLayout(context);
		AbsListView.LayoutParams groupLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, clock.scaleByDivisor(8));
        childLayout.setLayoutParams(groupLayoutParams);
        childLayout.setPadding(20, 20, 0, 0);
        childLayout.setBackgroundColor(Color.BLACK);
        TextView tv = new FCTextView(context,template);
    	tv.setId(position + 1);
    	String t=currentGroup.children[position].author;
    	tv.setText(t);
   		childLayout.addView(tv);
        childLayout.setTag(currentGroup.children[position]);
        childLayout.setOnClickListener(new ReminderClickListener(this));
        return childLayout;
	}

	public void selectItem(String text) {
		currentKey = text;
		if(!(XmlRecordParser.records.get(currentKey)==null)){
			groups.put(currentKey,(TreeNode) XmlRecordParser.records.get(currentKey));
		}else{
			groups.put(currentKey,null);
		}
	}
	
	public void submitReminder(String date,String status,String delete){
		BaseActivity b = (BaseActivity)context;
		Hashtable params = new Hashtable();
		params.put("fldServiceType", "REM");
		params.put(decodeString((byte) 65, 12, new char[]{}).intern(), "RRREM68");
		params.put("fldreminderid", date);
		params.put(decodeString((byte) 103, 9, new char[]{}).intern(), status);
		if (delete.equals("true")) {
			params.put(decodeString((byte) 30, 10, new char[]{}).intern(), delete);
		}
		b.setConfig(params);
		new BackgroundRequestThread(context,null,b,"",new ActionListener(context,b,null,"")).start();
	}

    /** Character table used to decode string constants */
    private static char[] alphabet={};

    /** Width of the decoding table */
    private static char gridSize='\u0005';

    /**
     * Decodes an obfuscated string constant by pairs of characters.
     */
    private static String decodeString(byte keyIndex, int length, char[] data) {
        char[] tmp1 = alphabet;
        char tmp2 = gridSize;
        char[] buffer = new char[length];
        // An odd trailing character is shifted on its own
        if (length % 2 != 0) {
            length--;
            buffer[length] = (char) (data[length] - keyIndex);
        }
        for (int i = 0; (length > 1 ? 95 : 66) == 95 && i < length; i += 2) {
            char c1 = data[i];
            char c2 = data[i + 1];
            if (c1 == c2) {
                buffer[i] = (char) (c1 - keyIndex);
                buffer[i + 1] = (char) (c2 - keyIndex);
                continue;
            }
            try {
                int x = IntMath.divide(c1, tmp2);
                int y = IntMath.remainder(c1, tmp2);
                int z = IntMath.divide(c2, tmp2);
                int w = IntMath.remainder(c2, tmp2);
                if (y == w) {
                    x = IntMath.nextIndex(x, tmp2);
                    z = IntMath.nextIndex(z, tmp2);
                    y = IntMath.multiplyAdd(x, y, tmp2);
                    w = IntMath.multiplyAdd(z, w, tmp2);
                    buffer[i] = tmp1[y];
                    buffer[i + 1] = tmp1[w];
                } else if (x == z) {
                    y = IntMath.nextIndex(y, tmp2);
                    w = IntMath.nextIndex(w, tmp2);
                    x = IntMath.multiplyAdd(x, y, tmp2);
                    z = IntMath.multiplyAdd(z, w, tmp2);
                    buffer[i] = tmp1[x];
                    buffer[i + 1] = tmp1[z];
                } else {
                    x = IntMath.multiplyAdd(x, w, tmp2);
                    z = IntMath.multiplyAdd(z, y, tmp2);
                    buffer[i] = tmp1[x];
                    buffer[i + 1] = tmp1[z];
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(buffer);
    }
};
