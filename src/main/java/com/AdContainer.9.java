package com;
import android.content.ComponentCallbacks;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.gv;

@Keep
public class AdContainer extends IMediaService.Stub
        implements ViewListener,
        AccountInfo,
        ListCallback,
        ToggleListener,
        ResultHandler,
        Callback2,
        LaunchListener,
        ViewFactory.ResultListener,
        RequestHandlerFactory.Callback,
        ResultConsumer,
        CallbackStub {
    private static final byte[] byteTable;
    static int stateCounter = 1;
    static int stateOffset;
    private static char[] charTable;
    private final TrackerRegistry scheduler;
    private final CallbackRouter loader;
    private final RemoteAuthService loader2;
    final SessionState state;
    private final ComponentCallbacks componentCallbacks = new ConfigurationWatcher(this);
    private AdInfo pendingRequest;
    private boolean paused;

    @Override
    public void onResponse(AdResponse2.ResponseParams response) {
        this.state.headerView = null;
        this.state.currentResponse = response;
        this.setTitles(null);
        gv web = null;
        // Clickable responses get no view, so null web is passed on.
        if (!response.data.clickable) {
            final UrlNavigator urlNavigator = new UrlNavigator();
            web = this.createAdView(urlNavigator);

            // The launcher needs the view, so it is set only after the view is created.
            urlNavigator.setHandler(new UrlNavigator.UriLauncher(response, web));

            web.setOnTouchListener(new TouchActionListener(this, urlNavigator));
            web.setOnClickListener(new ClickActionListener(this, urlNavigator));
        }
        // Without mediation data the previous config is kept, and its active flag decides the
        // routing below.
        if (response.mediation != null) {
            this.state.config = response.mediation;
        }
        // Any orientation other than -2 completes at once with the view built above. Only -2 goes
        // on to the offline, autoOpen or default paths.
        if (response.orientation != -2) {
            this.onComplete(new AdResponse2(response, web, null, null, null, null, null));
        } else if (response.data.offline) {
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        } else if (response.data.autoOpen) {
            String uri = null;
            if (response.data.tags != null)
                uri = Uri.parse(response.data.tags).buildUpon().query(null).build().toString();
            final ViewAttacher callback = new ViewAttacher(this, uri, response.data.priority);

            // Try the result handler while the config is inactive, then the listener while it is active;
            // if neither accepts the callback, fall back to the request handler below.
            try {
                if (this.state.resultHandler != null && !this.state.config.active
                        && this.state.resultHandler.validate(uri, response.data.priority)) {
                    // A retryCount of 1 means another party took the callback. Every path that
                    // builds a request handler sets it to 0 first.
                    this.state.retryCount = 1;
                    this.state.resultHandler.registerCallback(callback);
                    return;
                }
            } catch (RemoteException exception) {
                LogHelper.logWarning(decodeString(50, '\uf490', 545).intern(), exception);
            }
            try {
                if (this.state.listener != null && this.state.config.active
                        && this.state.listener.validate(uri, response.data.priority)) {
                    this.state.retryCount = 1;
                    this.state.listener.registerCallback(callback);
                    return;
                }
            } catch (RemoteException exception2) {
                LogHelper.logWarning(decodeString(58, '\u41b9', 595).intern(), exception2);
            }
            // This is also reached when either validation threw and the error was only logged.
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        } else {
            this.state.retryCount = 0;
            this.state.footerView = RequestHandlerFactory.create(this.state.context, this, response, web, this.loader2, this);
        }
    }

    @Override
    public void onToggle(boolean ready) {
        this.state.ready = ready;
    }
}
