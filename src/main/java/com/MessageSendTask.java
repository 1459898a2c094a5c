/*
 * As a Runnable, sends the stored parameters through a new RequestSender with the layout's
 * context. It then wraps the returned result in a Message from the layout's Handler and posts it,
 * so the result is handled on that handler's thread.
 */
package com;

import android.os.Message;

class MessageSendTask implements Runnable {
   final ActivityLayout layout;
   private final String params;
   // Rolling counters; their parity decides which branch runs.
   private static int sequence = 1;
   private static int lastCode;

   MessageSendTask(ActivityLayout layout, String params) {
      try {
         this.layout = layout;
         this.params = params;
      } catch (ArrayStoreException e) {
         throw e;
      }
   }

   @Override
   public void run() {
      RequestSender sender = new RequestSender();
      String requestParams = this.params;
      int next = lastCode + 117;
      sequence = next % 128;
      Object result = sender.send(requestParams, this.layout.getContext());
      ActivityLayout owner = this.layout;
      if (next % 2 == 0) {
         int quotient = 48 / 0;
      }

      // obtainMessage takes a Message from the pool already targeted at this handler; the result,
      // whatever it is, travels in its obj field.
      Message message = owner.getHandler().obtainMessage();
      message.obj = result;
      next = sequence + 5;
      lastCode = next % 128;
      this.layout.getHandler().sendMessage(message);
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }
}
