package com;

@KeepClass
public class AdContainer extends IMediaService.Stub
    implements ViewListener,
        AccountInfo,
        ItemStore,
        ToggleListener,
        ResultHandler,
        Callback2,
        LaunchListener,
        ViewFactory.ResultListener,
        RequestHandlerFactory.Callback,
        BundleCallback,
        CallbackStub {

  final SessionState state;
  private final RemoteAuthService loader2;
  private final TrackerRegistry scheduler;
  private AdInfo pendingRequest;
  private boolean paused;

  /**
   * Rolling counters. Their parity picks the branch in the methods below, and some branches
   * deliberately raise an exception.
   */
  static int counter2;
  /**
   * Every update is a sum of two counters and a small constant, taken mod 128, so both counters
   * stay within 0..127. For example, stateCounter 1 gives counter2 (1 + 45) % 128 = 46.
   */
  static int stateCounter = 1;

  private static final byte[] byteTable;

  @Override
  public void onStop4() {
    counter2 = (stateCounter + 45) % 128;
    onStop();
    int next = counter2 + 77;
    stateCounter = next % 128;
    if (next % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  @Override
  public void logAdapterName() {
    stateCounter = (counter2 + 99) % 128;
    if (state.adapter != null) {
      StringBuilder builder = new StringBuilder().append("Mediation adapter ");
      stateCounter = (counter2 + 33) % 128;
      builder.append(state.adapter.adapterName);
      counter2 = (stateCounter + 7) % 128;
      AdLog.write(builder.append(decodeString(56, '\0', 1048).intern()).toString());
      stateCounter = (counter2 + 35) % 128;
    }
    // Visibility and the follow-up step run whether or not an adapter is set. Only the log line
    // depends on it.
    updateVisibility(true);
    proceedAfterAdapter();
    int next = stateCounter + 41;
    counter2 = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  @Override
  public void onStart() {
    int next = counter2 + 25;
    stateCounter = next % 128;
    boolean active = state.config.active;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    if (active) {
      updateVisibility(false);
      stateCounter = (counter2 + 39) % 128;
    }
    // The flag changes before showAd, so that call already runs with paused set.
    paused = true;
    showAd();
    stateCounter = (counter2 + 41) % 128;
  }

  @Override
  public void onStop3() {
    stateCounter = (counter2 + 121) % 128;
    AdTrace.log(decodeString(49, '\u1375', 2126).intern());
    int next = counter2 + 59;
    stateCounter = next % 128;
    boolean hasAdapter = state.adapter != null;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // The web view is stopped and the adapter dropped only when adapterRefCount is zero. While
    // anything still counts on the adapter, both are left in place.
    if (hasAdapter && state.adapterRefCount == 0) {
      int step = counter2 + 97;
      stateCounter = step % 128;
      state.adapter.webView.stopLoading();
      if (step % 2 == 0) {
        int quotient = 31 / 0;
      }
      counter2 = (stateCounter + 55) % 128;
      // The adapter is cleared only after stopLoading, because once the field is null the web view
      // can no longer be reached through state.
      state.adapter = null;
      stateCounter = (counter2 + 3) % 128;
    }
    if (state.headerView != null) {
      stateCounter = (counter2 + 65) % 128;
      state.headerView.destroy();
      stateCounter = (counter2 + 31) % 128;
    }
    if (state.footerView != null) {
      int step = stateCounter + 27;
      counter2 = step % 128;
      state.footerView.destroy();
      if (step % 2 != 0) {
        int quotient = 88 / 0;
      }
    }
    counter2 = (stateCounter + 15) % 128;
  }

  @Override
  public void onStop() {
    counter2 = (stateCounter + 91) % 128;
    scheduler.track(state.adapter);
    int next = stateCounter + 99;
    counter2 = next % 128;
    boolean active = state.config.active;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (active) {
      int step = stateCounter + 51;
      counter2 = step % 128;
      resumeActiveAd();
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      counter2 = (stateCounter + 35) % 128;
    }
    paused = false;
    resumeAd();
    counter2 = (stateCounter + 61) % 128;
    // The lifecycle handler is resumed last, after resumeAd.
    state.lifecycleHandler.onResume();
    stateCounter = (counter2 + 95) % 128;
  }
}
