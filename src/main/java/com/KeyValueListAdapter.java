/*
 * Feeds a list view from strings of the form key~value. getView splits each entry, builds a row or
 * reuses a recycled one, shows the value part and tags the row with the key. The constructor flag
 * picks one of two row styles: an inflated layout with a state background, or a relative layout
 * built in code that holds one tagged text view. Styling descriptors come from the callback,
 * looked up by names that decodeString produces by slicing and transforming the static char table.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCListLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;

public class KeyValueListAdapter extends BaseAdapter{
	private static char[] encodedChars = {} ;
    private Context context;
    private ArrayList items;
    private ApiRequest callback;
    private boolean alternateLayout = false;
    private LayoutInflater inflater;
    /**
     * Holds the background of the most recently inflated row in the first style; each newly
     * inflated row replaces it.
     */
    private TableCellBackground backgroundHolder;

    public KeyValueListAdapter(Context context, ArrayList items, ApiRequest callback, boolean alternateLayout){
        this.context = context;
        this.items = items;
        this.alternateLayout = alternateLayout;
        inflater = LayoutInflater.from(context);
        this.callback = callback;   
    }
    
    @Override
    public int getCount(){
    	return items.size();
    }

    @Override
    public Object getItem(int position){
    	// Returns the boxed position, not the stored string.
    	return (Object) position;
    }
    
    @Override
    public long getItemId(int position){
    	return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	convertView = (RelativeLayout) convertView;
    	
        // Each item is "key~value"
        String[] item = ((String)items.get(position)).split("~");
        if (!alternateLayout)
        {
            // Views are built only when no recycled row is passed in; a recycled row keeps its
            // earlier background and children, so only its text changes.
            if (convertView == null)
            {
            	convertView = (RelativeLayout) inflater.inflate(
                        DialogText.getLayoutFromLookup(context), null );
                backgroundHolder = new TableCellBackground(context, callback.getDescriptor( 
                		decodeString(false, new byte[] {} , new int[] {} ).intern()), false );
                convertView.setBackgroundDrawable(backgroundHolder.getStateDrawable());
            }
          
            TextView txt = (TextView) convertView.findViewById(DialogText.getTitleId());
            txt.setText(item[1]);
            
        }
        else
        {
            if (convertView == null)
            {
            	FCRelativeLayout rl = new FCRelativeLayout(context, callback.getDescriptor(decodeString(false, new byte[] {} , new int[] {} ).intern() ));
                FCTextView keyText = new FCTextView(context, callback.getDescriptor( "ValueLabel"));
                // This tag is what findViewWithTag uses below to reach the text view again on a
                // recycled row.
                keyText.setTag( decodeString(false, new byte[] {} , new int[] {} ).intern() );
                rl.addView(keyText);
                keyText.setPadding(5, 10, 0, 10);
                FCListLayoutParams params = new FCListLayoutParams(FCListLayoutParams.unsetSize, FCListLayoutParams.wrapSize);
                convertView = rl;
                convertView.setLayoutParams(params);
            }
           
            FCTextView valueField = (FCTextView)convertView.findViewWithTag(decodeString(false, new byte[] {} , new int[] {} ).intern()) ;
            valueField.setText(item[1]);
       }
       
       // The row's own tag carries the key part, so the key can be read back from the view.
       convertView.setTag(item[0]);
       return convertView;
} 
    
    private static String decodeString(boolean shouldReverseArray, byte[] xorArray, int[] args) {
        // An empty args array means there is nothing to decode. Otherwise args holds start,
        // length, subtraction amount and rotation, in that order, and xorArray, when given, needs
        // one flag per char.
        if (args.length == 0) return "";
        int startIndex = args[0];
        int substringSize = args[1];
        int xorValue = args[2];
        int substringOffset = args[3];

        char[] resultCharArray = new char[substringSize];
        System.arraycopy(encodedChars, startIndex, resultCharArray, 0, substringSize);

        // Each char is doubled, optionally incremented by the flag, minus the previous decoded char
        if( xorArray != null ) {
        	char[] xoredArray = new char[substringSize];
            char previousChar = 0;

            for(int i=0; i < substringSize; i++){
                if(xorArray[i] != 1) {
                    // Example: chars 3 then 5 with flags 0 and 1 give 3*2-0=6, then 5*2+1-6=5.
                    xoredArray[i] = (char) (((resultCharArray[i] << 1) - previousChar));
                } else {
                    xoredArray[i] = (char) (((resultCharArray[i] << 1) + 1 - previousChar));
                }

                previousChar = xoredArray[i];
            }
            resultCharArray = xoredArray;
        }

        // Rotate left by substringOffset places
        if(substringOffset > 0) {
            char[] tempCharArray = new char[substringSize];
            System.arraycopy(resultCharArray, 0, tempCharArray, 0, substringSize);
            // With size 5 and offset 2, abcde becomes cdeab: the first two chars move to the end
            // and the rest shift to the front.
            System.arraycopy(tempCharArray, 0, resultCharArray, substringSize - substringOffset, substringOffset );
            System.arraycopy(tempCharArray, substringOffset, resultCharArray, 0, substringSize - substringOffset);
        }

        if(shouldReverseArray){
        	char[] tempCharArray = new char[substringSize];

            for(int i=0; i < substringSize; i++){
                tempCharArray[i] = resultCharArray[substringSize - i - 1];
            }

            resultCharArray = tempCharArray;
        }

        if(xorValue > 0){
        	for(int i=0; i < substringSize; i++ ) {

        		// Applied last, after rotation and reversal, so the subtraction acts on chars
        		// already in their final order.
        		resultCharArray[i] -= xorValue;
            }
        }

        return new String(resultCharArray);
    }
        
}
