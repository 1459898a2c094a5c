package com;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.gv;

@RuntimeMarker
public class AdContainer extends IMediaService.Stub
        implements ViewListener, AccountInfo, ListCallback, ToggleListener,
                ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener,
                RequestHandlerFactory.Callback, ResultConsumer, CallbackStub {

    private final TrackerRegistry scheduler;
    final SessionState state;
    private final CallbackRouter loader;
    private final RemoteAuthService loader2;
    private AdInfo pendingRequest;

    private static long counter;
    static int counter2;
    static int stateCounter = 1;
    private static int decodeKey;
    private static char[] table;

    @Override
    public void onStart2() {
        applyAdState(false);
    }

    @Override
    public void onViewAttached(View view) {
        state.rootView = view;
        isResponseReady(new AdResponse2(state.cursor, null, null, null, null, null, null));
    }

    @Override
    public void setState(ParcelableEntry currentRecord) {
        // Must run off the main thread. The record is stored first; it is forwarded to the adapter
        // only when one exists and retryCount is zero.
        Preconditions.assertNotOnMainThread(decryptString(47, '\u6671', 1496).intern());
        state.config = currentRecord;
        if (state.adapter != null && state.retryCount == 0) {
            state.adapter.response.ˏ(currentRecord);
        }
        // With more than one child, the switcher's next view is dropped before resizing.
        if (state.switcher.getChildCount() > 1) {
            state.switcher.removeView(state.switcher.getNextView());
        }
        // The record's width and height become minimums; requestLayout applies them.
        state.switcher.setMinimumWidth(currentRecord.width);
        state.switcher.setMinimumHeight(currentRecord.height);
        state.switcher.requestLayout();
    }

    @Override
    public void setHandler(IRemoteService3 iLooadToCursor) {
        Preconditions.assertNotOnMainThread(decryptString(79, '\ucc88', 1797).intern());
        state.navigator = iLooadToCursor;
    }

    @Override
    public void sendMessage(String tag, String data) {
        // With no event sink the message is dropped. A RemoteException is logged, not rethrown.
        if (state.eventSink != null) {
            try {
                state.eventSink.pushStrings(tag, data);
            } catch (RemoteException e) {
                LogHelper.logError(decryptString(36, '\0', 759).intern(), e);
            }
        }
    }
}
