/*
 * Tracks which field names belong to each numbered step and advances a step progress display as
 * those steps are completed. addValue appends field names to per-step lists in the activity's
 * index map. updateStepView reads the list for one step and checks it against the activity's
 * records and headers. It then highlights the next step label, moves the progress bar, marks the
 * step in the BTType status map and enables the views tied to the next step's fields. It expects
 * lists for both key and key + 1 to be present in the index.
 */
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
     * Creates the list on first use for a key and appends without checking for duplicates, then
     * writes the whole map back through setFieldMap.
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
    
    /**
     * Key is the zero-based position of the step label in the BTType list, while the status map
     * and the index entry to enable are both looked up with key + 1.
     */
    public void updateStepView(int key,String value){
    	
        activity.getIndex();
        HashMap<Integer,ArrayList<String>> fieldMap = activity.getIndex();
        
        ArrayList<String> keys = fieldMap.get(key);
        ArrayList<String> records = activity.getRecords2();
        ArrayList<String> matchedFields = new ArrayList<String>();
        
        // collect the step's fields that also appear in the records list
        for(String field :keys ){
            for(String record :records ){
                if(field.equals(record)){
                    matchedFields.add(field);
                    break;
                }
            }
        }
    
        Hashtable<String, String> headers = activity.getHeaders();
        // a matched field that already has a header value leaves the step untouched
        for(String field :matchedFields ){
            String data = headers.get(field);
            // Returns as soon as any matched field's header value counts as empty under
            // ActivityHelper.isEmpty, so the code below runs only when every matched field has
            // data.
            if(ActivityHelper.isEmpty(data)){
                return;
            }
        }
       
        BTType bluetoothType = activity.getBluetoothType();
        
        ArrayList<FCTextView> list = bluetoothType.getListOfObjects();
        HashMap<Integer,Boolean> statusMap = bluetoothType.getStatusMap();

        // Stays 0 unless the label branch below runs, so the first step can set the bar to 0.
        int percentage = 0;
        int totalSteps = bluetoothType.getTotalSteps();
        if(!list.isEmpty()){
            // A true status for key + 1 means this step was already advanced, which skips the
            // relabeling.
            if(!statusMap.get(key + 1)){
                if(key + 1 < bluetoothType.getTotalSteps()){
                    
                    FCTextView stepLabel = list.get(key); 
                    
                    stepLabel.setBackgroundDrawable(new BitmapDrawable(
                                new BitmapLoader(context).loadBitmap("highlighted", context)));
                    
                    stepLabel.setText(new StringBuilder(String.valueOf(key + 1)).toString());
                    stepLabel.setGravity(Gravity.CENTER);
                    
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stepLabel.getLayoutParams();
                    
                    // Removes and reinserts the same label at the same index, leaving the list's
                    // order and size unchanged.
                    list.remove(key);
                    list.add(key, stepLabel);
                    
                    int backgroundWidth = stepLabel.getBackground().getIntrinsicWidth();
                    
                    // position of the highlighted step relative to a 1280 px wide bar
                    percentage = (params.leftMargin + backgroundWidth) * 100 / 1280;
                    totalSteps = bluetoothType.getTotalSteps();
                }
            }
        }
        
        ProgressBar progressBar = bluetoothType.getSeekBar();
        
        if(!statusMap.get(key + 1)){
            if(key + 1 < bluetoothType.getTotalSteps()){
                // The first step uses the label position, while later steps add an equal share by
                // integer division, so 3 total steps add 33 each time.
                if(key == 0){
                    progressBar.setProgress(percentage);
                }else{
                    int currentProgress = progressBar.getProgress();
                    progressBar.setProgress(currentProgress + 100 / totalSteps);
                }
                
                // Setting the status flag after bumping the mode stops a repeat call for the same
                // key from advancing either one again.
                activity.setMode(activity.getMode() + 1);
                statusMap.put(key + 1, true);
            }
        }
        
        // enable the views bound to the next step's fields
        fieldMap = activity.getIndex();
        ArrayList<String> fields = fieldMap.get(key + 1);
        
        for(String field:fields){
            ArrayList<String> viewKeys = ActivityHelper.findKeysByValue(field, activity);
            if(viewKeys.isEmpty()){
                continue;
            }
            
            for(String viewKey:viewKeys){
                View view = ActivityHelper.findViewByKey(viewKey, activity);
                if(view==null){
                    continue;
                }
                
                // Each enabled view's tag must be a map whose "MleapDataType" entry holds the data
                // type that switches the view on.
                HashMap<String, Object> tagMap = (HashMap<String, Object>)view.getTag();
                MleapDataTypeAbstract instance = (MleapDataTypeAbstract)tagMap.get("MleapDataType");
                instance.enableView();
            }
        }
    }
    
}
