package com;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewSwitcher;
import java.util.HashSet;
import java.util.List;

@Retained
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ListCallback, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback, ResultConsumer, CallbackStub {
    private static int seedValue;
    private AdInfo pendingRequest;
    private final RemoteAuthService loader2;
    private final TrackerRegistry scheduler;

    @Retained
    static class SessionState {
        private static int stateCounter = 1;
        private static int stateIndex;
        public InterruptibleWorker headerView;
        public IRemoteService3 listener;
        public AdResponse2 adapter;
        public InterruptibleWorker footerView;
        public BillingRequest renderer;
        public ResultCallback dataLoader;
        public RemoteStringSink eventSink;
        public SaveTask itemModel;
        public CallbackHolder navigator;
        public AdResponse2.ResponseParams cursor;
        public TrackerHandle tracker;
        public ResultListener2 scheduler;
        public RemoteControl pageLoader;
        public List<String> pageNames;
        public IRemoteService4 resultHandler;
        public CacheEntry dialog;
        public View rootView;
        public int retryCount;
        public boolean ready;
        private HashSet<SaveTask> trackedIds;
        public final SwipeSwitcher switcher;
        public AdConfig config;
        public final String tag;
        public final Context context;
        public final AppConfig callbacks;
        public final AdBlockWebClient presenter;

        public SessionState(Context context, AdConfig config, String str, AppConfig adListener) {
            this.dialog = null;
            this.rootView = null;
            this.retryCount = 0;
            this.ready = false;
            this.trackedIds = null;
            // A headless config gets no switcher. The field then stays null for the life of the
            // session, so callers must check it before use.
            if (config.headless) {
                this.switcher = null;
            } else {
                this.switcher = new SwipeSwitcher(context);
                this.switcher.setMinimumWidth(config.width);
                this.switcher.setMinimumHeight(config.height);
                // 4 is View.INVISIBLE: the switcher still takes up its configured minimum width
                // and height in layout but is not drawn.
                this.switcher.setVisibility(4);
            }
            this.config = config;
            this.tag = str;
            this.context = context;
            this.callbacks = adListener;
            this.presenter = new AdBlockWebClient(new TouchEventQueue(this));
        }

        public void setTrackedIds(HashSet<SaveTask> hashSet) {
            this.trackedIds = hashSet;
        }

        /**
         * Returns null until setTrackedIds is called, because the constructor starts the set as
         * null. The set passed in is stored as given, not copied.
         */
        public HashSet<SaveTask> getTrackedIds() {
            return this.trackedIds;
        }
    }

    @Retained
    static final class SwipeSwitcher extends ViewSwitcher {
        private static int sequenceIndex;
        private static int sequenceCounter = 1;
        private final TouchTracker gestureHelper;

        public SwipeSwitcher(Context context) {
            super(context);
            this.gestureHelper = new TouchTracker(context);
        }

        @Override // android.view.ViewGroup
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            sequenceCounter = (sequenceIndex + 77) % 128;
            this.gestureHelper.handleTouchEvent(ev);
            sequenceIndex = (sequenceCounter + 39) % 128;
            return false;
        }
    }
}
