/*
 * Sends a logoff request for the owning button and then resets the session state held on the
 * object that access$1300 returns. The request goes first because it is built from properties
 * looked up with the owner's context.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;

import com.ActivityHelper;
import com.RequestSender;

class LogoffRunnable implements Runnable {
   final ButtonType owner;

   LogoffRunnable(ButtonType owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      RequestSender sender = new RequestSender();
      // The request has the form "&name=value". Both parts are property lookups, so a request-id
      // name "rid" and logoff value "LO" give "&rid=LO".
      String request = "&" + ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this.owner))
            + "=" + ActivityHelper.getProperty("PARAM.VALUE.LOGOFFREQUESTID", ButtonType.access$200(this.owner));
      Context context = ButtonType.access$200(this.owner);
      sender.send(request, context);
      // Reset the state kept for the session once the logoff request has been sent
      ButtonType.access$1300(this.owner).sessionCookie = null;
      ButtonType.access$1300(this.owner).sessionId = null;
      ButtonType.access$1300(this.owner).properties.clear();
      // Only pending is null-checked; the other fields are reset unconditionally.
      if (ButtonType.access$1300(this.owner).pending != null) {
         ButtonType.access$1300(this.owner).pending.clear();
      }
   }
}
