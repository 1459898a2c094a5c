/*
 * Passes touches on to the FCWebView base only when the outer WebViewType has both a Context (read
 * through access$000) and a web view (read through access$100). Otherwise it reports each touch as
 * unhandled. The static counters currentState and lastState are updated mod 128 on almost every
 * step, and their parity picks between branches. For example, that parity decides whether the
 * parent view may intercept the gesture.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.view.MotionEvent;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCWebView;

class WebViewType$2 extends FCWebView
{

 
 static 
 {
  currentState = 1;
  lastState = 0;
 }

	final com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.WebViewType this$0;
	 
    WebViewType$2(WebViewType webViewType, Context context, MleapDataTypeAbstract dataType)
    {
        super(context, dataType);
        try
        {
	        this.this$0=webViewType;
        }
        catch(IndexOutOfBoundsException indexOutOfBoundsException)
        {
        	throw indexOutOfBoundsException;
        }
   }

 private static int currentState; 

 private static int lastState; 


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // With currentState at its initial 1, cState is 26. lastState becomes 26, and the even
        // value takes the else branch.
        int cState = currentState + 25;
        lastState = cState % 128;

        boolean hasContext;
        if (cState % 2 != 0)
        {
            Context context = WebViewType.access$000(this$0);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            hasContext = context != null;
        }
        else
        {
            hasContext = WebViewType.access$000(this$0) != null;
        }

        int contextReady;
        if (hasContext)
        {
            cState = currentState + 123;
            lastState = cState % 128;
            contextReady = 1;
        }
        else
        {
            cState = currentState + 61;
            lastState = cState % 128;
            contextReady = 0;
        }

        int viewReady;
        // viewReady is 1 only if the view exists and lastState + 109 is odd, which means lastState
        // is even. For example, lastState 26 gives 135, which is odd, so viewReady is 1.
        if (WebViewType.access$100(this$0) != null)
        {
            cState = lastState + 109;
            currentState = cState % 128;
            viewReady = cState % 2 != 0 ? 1 : 0;
            cState = lastState + 57;
            currentState = cState % 128;
        }
        else
        {
            cState = currentState + 45;
            lastState = cState % 128;
            viewReady = 0;
        }

       // The bitwise AND of the two 0/1 flags is nonzero only when both are 1.
       if((contextReady & viewReady) == 0)
              {
               cState = currentState + 17;
               lastState = cState % 128;
              return false;
              }
        else
              {
               cState = lastState + 23;
               currentState = cState % 128;
               // An odd lastState + 23 stops ancestors from intercepting this gesture, and an even
               // one lets them. Both paths then return the base class's result.
               cState=(cState%2==0?0:1);
               if(cState==1)
                 {
                 requestDisallowInterceptTouchEvent(true);
                 return super.onTouchEvent(event);
              }
              else
              {
              requestDisallowInterceptTouchEvent(false);
              return super.onTouchEvent(event);
                                   }
              }
       }
}
