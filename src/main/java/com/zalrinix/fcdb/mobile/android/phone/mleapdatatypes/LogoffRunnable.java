package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;

import com.ActivityHelper;
import com.RequestSender;

class LogoffRunnable implements Runnable {
   final ImageButtonType owner;

   LogoffRunnable(ImageButtonType owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      RequestSender sender = new RequestSender();
      String request = "&" + ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ImageButtonType.access$200(this.owner))
            + "=" + ActivityHelper.getProperty("PARAM.VALUE.LOGOFFREQUESTID", ImageButtonType.access$200(this.owner));
      Context context = ImageButtonType.access$200(this.owner);
      sender.send(request, context);
      // Reset the state kept for the session once the logoff request has been sent
      ImageButtonType.access$1300(this.owner).version = null;
      ImageButtonType.access$1300(this.owner).serverUrl = null;
      ImageButtonType.access$1300(this.owner).properties.clear();
      if (ImageButtonType.access$1300(this.owner).pending != null) {
         ImageButtonType.access$1300(this.owner).pending.clear();
      }
   }
}
