package com;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class ProgressStepHelper {
    
    private Context context; 
    private BaseActivity activity;

    
    public ProgressStepHelper(BaseActivity activity, Context context){
    	this.activity = activity;
    	this.context = context;
    }
    
    /**
     * Appends value to the key's list, creating the list on first use. Duplicates are kept.
     */
    public void addValue(int key,String value){
    	HashMap<Integer,ArrayList<String>> fieldMap = activity.getIndex();
   
    	ArrayList<String> fields = fieldMap.get(key);
    	if(fields == null){
    		fields = new ArrayList<String>();
    	}
        
    	fields.add(value);
        
        fieldMap.put(key, fields);
        activity.setFieldMap(fieldMap);
    }
    
    public void updateStepView(int key,String value){
    	
        activity.getIndex();
        HashMap<Integer,ArrayList<String>> fieldMap = activity.getIndex();
        
        ArrayList<String> keys = fieldMap.get(key);
        ArrayList<String> count2 = activity.getRecords2();
        ArrayList<String> count = new ArrayList<String>();
        
        // collect the step's fields that also appear in the records list
        for(String key_1 :keys ){
            for(String key2 :count2 ){
                if(key_1.equals(key2)){
                    count.add(key_1);
                    break;
                }
            }
        }
    
        Hashtable<String, String> headers = activity.getHeaders();
        // a matched field that already has a header value leaves the step untouched
        for(String key_1 :count ){
            String data = headers.get(key_1);
            if(ActivityHelper.isEmpty(data)){
                // Returning here also skips enabling the next step's views.
                return;
            }
        }
       
        BTType bluetoothType = activity.getBluetoothType();
        
        ArrayList<FCTextView> list = bluetoothType.getListOfObjects();
        HashMap<Integer,Boolean> statusMap = bluetoothType.getStatusMap();

        int percentage = 0;
        int totalSteps = bluetoothType.getTotalSteps();
        if(!list.isEmpty()){
            if(!statusMap.get(key + 1)){
                if(key + 1 < bluetoothType.getTotalSteps()){
                    
                    FCTextView currencyName = list.get(key); 
                    
                    currencyName.setBackgroundDrawable(new BitmapDrawable(
                                new BitmapLoader(context).loadBitmap("highlighted", context)));
                    
                    currencyName.setText(new StringBuilder(String.valueOf(key + 1)).toString());
                    currencyName.setGravity(Gravity.CENTER);
                    
                    RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) currencyName.getLayoutParams();
                    
                    // Removing and re-adding at the same index keeps the list's order and size.
                    list.remove(key);
                    list.add(key, currencyName);
                    
                    // Integer division truncates the percentage; for example, a 300 px left margin
                    // plus a 40 px background gives 340 * 100 / 1280 = 26.
                    int currencyPadding = currencyName.getBackground().getIntrinsicWidth();
                    
                    // position of the highlighted step relative to a 1280 px wide bar
                    percentage = (layout.leftMargin + currencyPadding) * 100 / 1280;
                    totalSteps = bluetoothType.getTotalSteps();
                }
            }
        }
        
        ProgressBar mSeekBar = bluetoothType.getSeekBar();
        int key_1 = key + 1;
        
        // statusMap must hold an entry for key + 1, because unboxing a missing Boolean throws.
        // Once the entry is true, later calls leave the bar and mode as they are.
        if(!statusMap.get(key_1)){
            if(key + 1 < bluetoothType.getTotalSteps()){
                // The first step sets the bar to its measured position. Each later step adds a
                // fixed share instead.
                if(key == 0){
                    mSeekBar.setProgress(percentage);
                }else{
                    int currentPrcentage = mSeekBar.getProgress();
                    // The share is truncated: with 6 steps, each one adds 100 / 6 = 16.
                    mSeekBar.setProgress(currentPrcentage + 100 / totalSteps);
                }
                
                // The mode moves forward only when the step is marked done, so each step raises it
                // at most once.
                activity.setMode(activity.getMode() + 1);
                statusMap.put(key + 1, true);
            }
        }
        
        // enable the views bound to the next step's fields
        fieldMap = activity.getIndex();
        ArrayList<String> fields = fieldMap.get(key + 1);
        
        for(String field:fields){
            ArrayList<String> currencyName = ActivityHelper.findKeysByValue(field, activity);
            if(currencyName.isEmpty()){
                continue;
            }
            
            for(String key1:currencyName){
                View obj = ActivityHelper.findViewByKey(key1, activity);
                if(obj==null){
                    continue;
                }
                
                // Each bound view's tag must be a map with an "MleapDataType" entry.
                HashMap<String, Object> map2 = (HashMap<String, Object>)obj.getTag();
                MleapDataTypeAbstract instance = (MleapDataTypeAbstract)map2.get("MleapDataType");
                instance.enableView();
            }
        }
    }
    
}
