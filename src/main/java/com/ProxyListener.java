/*
 * Adapts a Listener to the callback type: each onResult wraps the received BillingSession in a
 * Message2, passes it to the listener's onChange, then updates a static counter.
 */
package com;

@KeepClass
public final class ProxyListener extends CallbackHolder.Callback {
  private static int flowIndex;
  private static int flowState = 1;

  private final Listener listener;

  public ProxyListener(Listener listener) {
    try {
      this.listener = listener;
    } catch (UnsupportedOperationException e) {
      throw e;
    }
  }

  @Override
  public void onResult(BillingSession msg) {
    try {
      // A null listener makes this call throw NullPointerException.
      this.listener.onChange(new Message2(msg));
    } catch (IllegalStateException e) {
      throw e;
    }
    int state = flowState + 53;
    flowIndex = state % 128;
  }

}
