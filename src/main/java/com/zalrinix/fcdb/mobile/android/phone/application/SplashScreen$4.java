package com.zalrinix.fcdb.mobile.android.phone.application;

import android.util.Log;

import com.ActivityHelper;
import com.Logger;
import com.RequestSender;

import org.w3c.dom.Element;

/**
 * The version check: sends the app's version to the server, then shows the update or error
 * dialog the reply asks for, or opens the next screen.
 */
class SplashScreen$4
  implements Runnable
{
  final SplashScreen this$0;
  private final String val$version;

  SplashScreen$4(SplashScreen screen, String version)
  {
    this.this$0 = screen;
    this.val$version = version;
  }

  static SplashScreen access$000(SplashScreen$4 check)
  {
    return check.this$0;
  }

  @Override
  public void run()
  {
    Object reply = new RequestSender().send(val$version, this$0);
    if (reply == null)
    {
      // the sender has shown why the server could not be reached
      return;
    }
    Element root;
    try
    {
      root = ActivityHelper.parseXml(reply.toString()).getDocumentElement();
    }
    catch (Exception e)
    {
      // a reply that is no version verdict: go on without the server's language
      Logger.log(Log.getStackTraceString(e));
      this$0.runOnUiThread(new SplashScreen$4$2(this));
      return;
    }
    if ("UPDATE".equalsIgnoreCase(root.getNodeName()))
    {
      this$0.showMessage(root.getAttribute("title"), root.getTextContent());
    }
    else if ("ERROR".equalsIgnoreCase(root.getNodeName()))
    {
      this$0.showError(root.getAttribute("title"), root.getTextContent());
    }
    else
    {
      this$0.runOnUiThread(new SplashScreen$4$1(this));
    }
  }
}
