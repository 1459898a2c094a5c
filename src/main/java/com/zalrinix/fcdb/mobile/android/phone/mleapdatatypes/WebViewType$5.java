/*
 * Sends val$data through RequestSender using the outer WebViewType's Context. The object it gets
 * back goes into a Message from the outer handler returned by access$500, and the Message is sent
 * to that handler. Both this$0 and val$data are fixed when the instance is built.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.RequestSender;

class WebViewType$5
    implements Runnable
{

	final WebViewType this$0;
    private final String val$data;
    
    
    private static int currentState; 
  	 
    private static int lastState; 
	 static 
	 { 
	  currentState = 0; 
	  lastState = 1; 

	 }

    
    WebViewType$5(WebViewType webViewType, String s)
    {
    	try
        {
	        this.this$0=webViewType;
            val$data=s;
        }
        catch(ArrayStoreException arrayStoreException)
        {
        	throw arrayStoreException;
        }
        
    }

    @Override
    public void run()
    {
        RequestSender requestSender = new RequestSender();
        String s ;
        	
       s=val$data;
       int state = currentState + 93;
       lastState = state % 128;

       Context context = WebViewType.access$000(this$0);
       // Whatever send returns, null included, becomes message.obj unchanged.
       Object obj = requestSender.send(s, context);
       state = currentState + 29;
       lastState = state % 128;

       Handler handler = WebViewType.access$500(this$0);
       // obtainMessage() sets the outer handler as the target. sendMessage then queues the message
       // for that handler's handleMessage on the handler's own thread.
       Message message = handler.obtainMessage();
       message.obj = obj;
       state = lastState + 65;
       currentState = state % 128;
        
        if(state%2!=0)
        {
         WebViewType.access$500(this$0).sendMessage(message);
         // throws ArithmeticException
         int quotient = 40 / 0;
        }
        else
        {
        WebViewType.access$500(this$0).sendMessage(message);
        }
    }
}
