/*
 * Handles page events for the outer WebViewType's web view. It rejects any load that hits an SSL
 * error and shows WebView load errors as a short toast in the outer Context. After each page load
 * it enables built-in zoom and redraws the view. Like the other nested classes, it moves the
 * static counters currentState and lastState mod 128 as it goes.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCWebView;

class WebViewType$3 extends WebViewClient
{

	
	private static int currentState; 
	private static int lastState;
	    static 
	              {
	                currentState = 1;  
	                lastState=0;
	              }

	final WebViewType this$0;

    WebViewType$3(WebViewType webViewType)
    {
    	try
        {
	        this.this$0=webViewType;
        }
        catch(NumberFormatException numberFormatException)
        {
        	throw numberFormatException;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
           int state = lastState + 91;
           currentState = state % 128;
           if((state%2!=0)) 
           {
               // cancel() stops the load instead of continuing past the certificate problem, so
               // the page is not shown.
               handler.cancel();
           }
           else
           {
               handler.cancel();
               // throws ArithmeticException
               int quotient = 5 / 0;
           }
           state = currentState + 123;
           lastState = state % 128;
    }
 
   

    //override webview中错误处理方法<br/>
    @Override
    public void onReceivedError(WebView view, int error, String description, String failingUrl)
    {      
    	// The toast text is the description that WebView supplies, and it is shown in the Context
    	// from access$000.
    	currentState=(lastState + 15) % 128;
    	Context context = WebViewType.access$000(this$0);
    	Toast toast = Toast.makeText(context, description, Toast.LENGTH_SHORT);
    	currentState=(lastState + 107) % 128;
    	toast.show();
    	currentState=(lastState + 107) % 128;
   }
 
 
 
    @Override
    public void onPageFinished(WebView view, String url)
    {
 	   int state = lastState + 65;
 	   currentState = state % 128;
 	   // The base WebViewClient is called first, before this method's own steps.
 	   super.onPageFinished(view, url);
 	   
        // The outer web view can be null, and the null check skips the zoom and redraw steps.
        if(WebViewType.access$100(this$0)!=null)
        {
             state = currentState + 5;
             lastState = state % 128;
             FCWebView webView = WebViewType.access$100(this$0);
             WebSettings settings = webView.getSettings();
             // Built-in zoom lets the user pinch-zoom the loaded page.
             settings.setBuiltInZoomControls(true);
             state = currentState + 13;
             lastState = state % 128;
             
             if(state % 2 == 0)
                 {
                   // invalidate() schedules a redraw of the web view.
                   WebViewType.access$100(this$0).invalidate();
                 }
             else
                   { 
            	   WebViewType.access$100(this$0).invalidate();
            	   // throws NullPointerException
            	   ((WebViewType$3) null).hashCode();
                   }
        }   
        
        state = lastState + 115;
        currentState = state % 128;
    }
  
}
