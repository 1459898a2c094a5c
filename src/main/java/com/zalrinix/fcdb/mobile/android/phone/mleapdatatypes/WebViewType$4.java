/*
 * Turns a server reply carried in Message.obj into the ATM and branch locator state. If
 * ActivityHelper.parseResponseText returns text, that text is shown as a long toast and nothing
 * else happens. If it returns null, the JSON is kept on the access$200 object and the nearest ATM
 * and nearest branch are picked. Their labels are joined into one string and handed to access$400,
 * then a JavaScriptInterface is attached and a page is loaded. Any exception in that path is
 * logged, and the view stays as it was.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCWebView;
import com.ActivityHelper;
import com.ActivityLayout;
import com.Logger;
import com.CharArrayDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class WebViewType$4 extends Handler
{

	
	private static int currentState; 
	private static int lastState; 
	private static long key = -6379535664671646419L;
	     static 
	              { 
	                currentState = 0;            
	                lastState = 1;
	              }

	final com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.WebViewType this$0;

    WebViewType$4(WebViewType webViewType)
    {
    	try
        {
	        this.this$0=webViewType;
        }
        catch(UnsupportedOperationException unsupportedOperationException)
        {
        	throw unsupportedOperationException;
        }
    }

    @Override
    public void handleMessage(Message msg)
    {
        ArrayList<ArrayList<HashMap<String, String>>> dataList = new ArrayList<>();
        // ActivityLayout is created on every message from the outer Context and the access$200
        // object.
        ActivityLayout activitylayout = new ActivityLayout(WebViewType.access$000(this$0),WebViewType.access$200(this$0));
        int state = currentState + 15;
        lastState = state % 128;

        Object obj = msg.obj;
        if(obj!=null)
        {
            state = lastState + 69;
            currentState = state % 128;

            boolean isJson;
            if (state % 2 != 0)
            {
                // isAssignableFrom is true when obj's class is JSONObject itself or a supertype of
                // it.
                isJson = obj.getClass().isAssignableFrom(JSONObject.class);
                // throws ArithmeticException
                int quotient = 36 / 0;
            }
            else
            {
                isJson = obj.getClass().isAssignableFrom(JSONObject.class);
            }

               if(isJson)
               {
            try
               {
            	   JSONObject jsonObject = (JSONObject) obj;
            	   state = lastState + 63;
            	   currentState = state % 128;
            	   // A null result means the reply is usable. Non-null text is treated as a
            	   // message for the user.
            	   String s=ActivityHelper.parseResponseText(jsonObject, WebViewType.access$000(this$0));
            	   if (state % 2 != 0)
            	   {
            	       // throws ArithmeticException
            	       int quotient = 97 / 0;
            	   }

                       if(s == null)
                       {
                           WebViewType.access$200(this$0).json = jsonObject;
                           // The nested array at index 7 of the array named "" is split into a
                           // list of lists. The code uses the first one for the ATM and the second
                           // for the branch. A missing key or index throws and lands in the catch.
                           dataList = activitylayout.createAtmBranchJSON(jsonObject.getJSONArray("")
                         .getJSONArray(7));
            
                        // nearestATMBranch reduces each list to one map, which is then read by its
                        // "label3" and "label1" keys.
                        HashMap<String, String> atmHashMap = activitylayout.nearestATMBranch(dataList.get(0));
                        HashMap<String, String> branchHashMap = activitylayout.nearestATMBranch(dataList.get(1));
                        // If label3 is A and label1 is B, the label is "A B". String.valueOf turns
                        // a missing label3 into "null".
                        String atmLabel = new StringBuilder(String.valueOf(atmHashMap.get("label3"))).append(" ").append(atmHashMap.get("label1")).toString();
                        String branchLabel = new StringBuilder(String.valueOf(branchHashMap.get("label3"))).append(" ").append(branchHashMap.get("label1")).toString();
                        // Each entry is the access$300 value, then "+", an empty part, and "+",
                        // then the label. A value P gives "P++A B".
                        String atmEntry = new StringBuilder(String.valueOf(WebViewType.access$300(this$0))).append("+").append("").append("+").append(atmLabel).toString();
                        String branchEntry = new StringBuilder(String.valueOf(WebViewType.access$300(this$0))).append("+").append("").append("+").append(branchLabel).toString();
                        // The two entries are joined by "&", as in "P++A B&P++C D", and passed to
                        // access$400.
                        WebViewType.access$400(this$0, new StringBuilder(String.valueOf(atmEntry)).append("&").append(branchEntry).toString());
                        Logger.debug("Debug", new StringBuilder(DecodeTableID(new char[]{}).intern()).append(WebViewType.access$300(this$0)).toString());

                        FCWebView webView = WebViewType.access$100(this$0);
                        // The interface instance is bound to the outer WebViewType through
                        // this$0.new.
                        WebViewType.JavaScriptInterface javaScriptInterface = this$0.new JavaScriptInterface();

                        state = currentState + 83;
                        lastState = state % 128;
                           		            if(state%2!=0)
                           		            	{
                           		          webView.addJavascriptInterface(javaScriptInterface, DecodeTableID(new char[]{}).intern());
                                             WebViewType.access$100(this$0).loadUrl(DecodeTableID(new char[]{}).intern());
                           		            	}
                           		            else
                           		            	{
                           		            	webView.addJavascriptInterface(javaScriptInterface, DecodeTableID(new char[]{}).intern());
                           		            	WebViewType.access$100(this$0).loadUrl(DecodeTableID(new char[]{}).intern());
                           		            	// throws ArithmeticException
                           		            	int quotient = 27 / 0;
                           		            	}
                       }
                       else
                       {
                           state = currentState + 43;
                           lastState = state % 128;
                           // The long toast shows the parser's text, and the return skips the
                           // final counter update.
                           Toast.makeText(WebViewType.access$000(this$0), s, Toast.LENGTH_LONG).show();
                           state = lastState + 73;
                           currentState = state % 128;
                           return;
                       }
           } catch (Exception e2) 
           {
               // A JSONException, a missing list or a failed cast ends up here. The stack trace is
               // logged instead of crashing the handler.
               Logger.logError(Log.getStackTraceString(e2));
           }
       }
        	}

    	   state = currentState + 45;
    	   lastState = state % 128;
}
    
    // Decodes an obfuscated string literal
    private static String DecodeTableID(char[] ac)
    {
        // The parity of currentState + 119 sets where the XOR pass starts: index 3 when even,
        // index 4 when odd.
        int state = currentState + 119;
        lastState = state % 128;
        char[] decoded;
        int i;
        if (state % 2 == 0)
        {
            decoded = CharArrayDecoder.permuteChars(key, ac);
            i = 3;
        }
        else
        {
            decoded = CharArrayDecoder.permuteChars(key, ac);
            i = 4;
        }
        // Each char from the start index on is XORed with one of the first four chars (index i %
        // 4) and with (i - 4) * key. It is then cut back to a char.
        for(; i < decoded.length; i++)
        {
            state = lastState + 91;
            currentState = state % 128;
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        // Arrays shorter than four chars, including an empty one, give an empty string. Longer
        // ones drop their first four chars.
        if (decoded.length < 4) return ""; // empty table: nothing to decode

    return new String(decoded, 4, decoded.length - 4);
	}
}
