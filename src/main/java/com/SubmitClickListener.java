/*
 * Submit handler that clears the properties table reached through CaptchaView.access$900 and puts
 * a fixed value under the request-id key read from ActivityHelper. It passes those properties to
 * setConfig on the object from access$1000, shows that object's dialog and starts a
 * BackgroundRequestThread with an ActionListener tagged "P". The table must be cleared, then
 * filled, then passed to setConfig before the thread starts. The static lastIndex and
 * previousIndex carry over between clicks.
 */
package com;

import android.view.View;

import java.util.Hashtable;

class SubmitClickListener implements View.OnClickListener
{
	private static int lastIndex= 0;
	private static int previousIndex=1;
	final CaptchaView captchaView;

    SubmitClickListener(CaptchaView captchaView)
    {
        this.captchaView = captchaView;
    }

    @Override
    public void onClick(View view)
    {
    	  // previousIndex = lastIndex + 63; on the first click this is 0 + 63 = 63.
    	  int index = (lastIndex + 64) - 1;
    	  previousIndex = index % 128;
          CaptchaView.access$900(captchaView).properties.clear();
          // previousIndex + 65; the first click gives 128, so lastIndex is 0 and index is even,
          // which skips the branch below.
          index = (previousIndex & 0x41) + (previousIndex | 0x41);
          lastIndex = index % 128;

          Hashtable<String, String> properties = CaptchaView.access$900(captchaView).properties;
          String requestIdKey = ActivityHelper.getProperty("PARAM.NAME.REQUESTID", CaptchaView.access$000(captchaView));
          if (index % 2 != 0)
          {
              // deliberately throws NullPointerException
              int length = ((Object[]) null).length;
          }
          properties.put(requestIdKey, "RRCPW61");
          index = (previousIndex ^ 0x5a) + ((previousIndex & 0x5a) << 1);
          // ~i + 2i is i - 1, so lastIndex = (previousIndex + 89) mod 128; first click: 63 + 89 =
          // 152, giving 24. Each click adds 24 to an even lastIndex, so it stays even.
          index = ~index + ((~0 & index) << 1);
          lastIndex = index % 128;
          CaptchaView.access$1000(captchaView).setConfig(CaptchaView.access$900(captchaView).properties);
          // The dialog is shown before the background thread is started.
          CaptchaView.access$1000(captchaView).getDialog().show();
          BackgroundRequestThread backgroundRequestThread = new BackgroundRequestThread(CaptchaView.access$000(captchaView), null, CaptchaView.access$1000(captchaView), null, new ActionListener(CaptchaView.access$000(captchaView), CaptchaView.access$1000(captchaView), null , "P"));
          // For an even lastIndex, lastIndex + 19 is odd, so the else branch starts the thread;
          // the first click gives 24 + 19 = 43.
          index = (lastIndex & 0x13) + (lastIndex | 0x13);
          previousIndex = index % 128;
          if (index % 2 == 0)
          {
              backgroundRequestThread.start();
              int length = ((Object[]) null).length;
          } else
          {
              backgroundRequestThread.start();
          }
          // lastIndex + 79 is odd for an even lastIndex (24 + 79 = 103), so the call below is not
          // reached.
          index = (lastIndex & 0x4f) + (lastIndex | 0x4f);
          previousIndex = index % 128;
          if (index % 2 == 0)
              ((SubmitClickListener) null).superHashCode();
    }

    /**
     * Returns Object's hashCode for this instance, bypassing any override.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
