/*
 * Sends one request parameter through a new RequestSender, then clears the owner's shared state:
 * the session cookie, the session id, the properties and any pending entries.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Context;

import com.ActivityHelper;
import com.RequestSender;

class HyperLinkType$2 implements Runnable {
   final HyperLinkType owner;

   HyperLinkType$2(HyperLinkType owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      RequestSender sender = new RequestSender();
      StringBuilder builder = new StringBuilder("&");
      // Builds the string "&name=value", looking up both parts as properties with the owner's
      // context; for example, a name "id" and a value "9" give "&id=9".
      String request = builder.append(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", HyperLinkType.getContext(this.owner)))
            .append("=")
            .append(ActivityHelper.getProperty("PARAM.VALUE.LOGOFFREQUESTID", HyperLinkType.getContext(this.owner)))
            .toString();
      Context context = HyperLinkType.getContext(this.owner);
      sender.send(request, context);

      HyperLinkType.getState(this.owner).sessionCookie = null;
      HyperLinkType.getState(this.owner).sessionId = null;
      HyperLinkType.getState(this.owner).properties.clear();
      // Pending may be null, so it is cleared only when present, while properties is cleared
      // without that check.
      if (HyperLinkType.getState(this.owner).pending != null) {
         HyperLinkType.getState(this.owner).pending.clear();
      }
   }
}
