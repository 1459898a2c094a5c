/*
 * Implements BridgeInterface by forwarding each call to one gv instance, which the constructor
 * creates from the context and app config and keeps in a final field. navigate and sendEvent wrap
 * their arguments in LoadUrlTask or EvaluateScriptTask and go through runOnMainThread, which runs
 * the task inline on the main thread and otherwise posts it to MainThread.handler. present,
 * registerCallback, showMessage and openPage work on the ClickOwner returned by ॱॱ on that
 * instance, on the caller's thread. The field is final, so calls made after refresh still go to
 * the object that destroy was called on.
 */
package com;

import android.content.Context;

import com.google.android.gms.internal.gv;

import org.json.JSONObject;

@RuntimeMarker
public class WebViewBridge implements BridgeInterface {
    // Mixing counters stepped on every call; some parities run into a deliberate fault.
    static int sequence;
    static int cursor = 1;

    /**
     * Despite its name this is a plain final reference of type gv, not a
     * java.lang.ref.WeakReference; it is assigned only in the constructor.
     */
    final gv WeakReference;

    public WebViewBridge(Context context, AppConfig appConfig) {
        // Each bridge gets its own ParcelableEntry, passed to gv.ˏ together with two false flags
        // and a null; these are positional, so keep their order when editing.
        ParcelableEntry idProvider = new ParcelableEntry();
        this.WeakReference = gv.ˏ(context, idProvider, false, false, null, appConfig);
    }

    /**
     * Static accessor that the task classes use to reach the held object when they run; every
     * return path yields the same field.
     */
    static gv getWebView(WebViewBridge bridge) {
        int value = sequence;
        int next = (value ^ 0x11) + ((value & 0x11) << 1);
        cursor = next % 128;
        if (next % 2 == 0) {
            gv webView = bridge.WeakReference;
            int unused = 45 / 0;
            return webView;
        }
        return bridge.WeakReference;
    }

    /**
     * Runs the task synchronously when MainThread.isMainThread() is true and otherwise posts it
     * and returns at once, so navigate and sendEvent may return before or after their work has
     * been done, depending on the calling thread.
     */
    private void runOnMainThread(Runnable runnable) {
        int value = sequence;
        int doubled = (value | 0x59) << 1;
        int negated = -(~value & 0x59 | value & ~0x59);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        cursor = next % 128;
        if (MainThread.isMainThread()) {
            value = sequence;
            doubled = (value | 0x51) << 1;
            negated = -(value ^ 0x51);
            next = ((doubled | negated) << 1) - (negated ^ doubled);
            cursor = next % 128;
            if (next % 2 == 0) {
                runnable.run();
                int length = ((Object[]) null).length;
            } else {
                runnable.run();
            }
        } else {
            // Handler posts run in the order they were posted, so a navigate followed by a
            // sendEvent from the same background thread executes in that order on the main thread.
            MainThread.handler.post(runnable);
            value = cursor;
            next = (value & ~0x6d | ~value & 0x6d) - ~-(-((value & 0x6d) << 1)) - 1;
            sequence = next % 128;
        }
        value = cursor;
        int masked = value & 0x2d;
        int combined = -(-(value ^ 0x2d | masked));
        next = (masked ^ combined) + ((combined & masked) << 1);
        sequence = next % 128;
        if (next % 2 != 0) {
            ((WebViewBridge) null).hashCode();
        }
    }

    @Override
    public void present(CallbackStub bridgeCallbackStub, Callback2 accountInfoCallback, AccountInfo accountInfo, LaunchListener launchListener, boolean shouldHideMap, ListCallback listCallback) {
        int value = cursor;
        int masked = value & 0x4d;
        int next = masked + (value ^ 0x4d | masked);
        sequence = next % 128;
        // The ClickOwner is fetched again on each call rather than cached, so every present call
        // configures whatever ॱॱ returns at that moment.
        ClickOwner owner = this.WeakReference.ॱॱ();
        // Each present call hands a new UrlNavigator(false) to the ClickOwner along with all
        // the caller's arguments.
        UrlNavigator legacyUrlBuilder = new UrlNavigator(false);
        owner.configure(bridgeCallbackStub, accountInfoCallback, accountInfo, launchListener, shouldHideMap, listCallback, legacyUrlBuilder);
        value = sequence;
        int sum = (value ^ 0x56) + ((value & 0x56) << 1);
        next = ((sum | 0xffffffff) << 1) - ~sum;
        cursor = next % 128;
    }

    @Override
    public void navigate(String url) {
        // When called from a background thread this returns before the load has started.
        runOnMainThread(new LoadUrlTask(this, url));
        int value = sequence;
        int sum = (value & 0x10) + (value | 0x10);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
    }

    @Override
    public void refresh() {
        // refresh calls destroy on the held instance, and no method here creates a replacement, so
        // the bridge keeps pointing at that same object afterwards.
        int value = cursor;
        int masked = value & 0x65;
        int next = ((value | 0x65) & ~masked) + (masked << 1);
        sequence = next % 128;
        if (next % 2 != 0) {
            this.WeakReference.destroy();
            int unused = 52 / 0;
        } else {
            this.WeakReference.destroy();
        }
        value = sequence;
        int sum = ((value | 0x60) << 1) - (value ^ 0x60);
        next = ~sum + ((sum & ~0) << 1);
        cursor = next % 128;
    }

    @Override
    public void registerCallback(Callback callback) {
        ClickOwner owner = this.WeakReference.ॱॱ();
        // Each registration builds a new wrapper around the caller's callback and passes it to
        // setReadyListener on the current ClickOwner; the wrapper turns the owner's ready
        // notification into onComplete.
        WebViewReadyCallback readyCallback = new WebViewReadyCallback(this, callback);
        int value = sequence;
        int next = (value & 0x75) + (value | 0x75);
        cursor = next % 128;
        owner.setReadyListener(readyCallback);
        value = sequence;
        next = (value & 0x71) + (value | 0x71);
        cursor = next % 128;
        if (next % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    @Override
    public void sendEvent(String script, JSONObject arguments) {
        // Unlike openPage, which calls the ClickOwner on the caller's thread, the script and its
        // arguments are queued for the main thread unless the caller is already on it.
        runOnMainThread(new EvaluateScriptTask(this, script, arguments));
        int value = cursor;
        int sum = (value ^ 2) + ((value & 2) << 1);
        int next = (sum & ~0) + (sum | 0xffffffff);
        sequence = next % 128;
    }

    @Override
    public void hide() {
        int value = sequence;
        int shifted = value + 118;
        int next = (shifted & ~0) + (shifted | 0xffffffff);
        cursor = next % 128;
        // hide and reload only pass the held instance to WebViewHelper, using configureWebView
        // here and prepareWebView in reload; neither goes through runOnMainThread, so both run on
        // the calling thread.
        WebViewHelper.configureWebView(this.WeakReference);
        next = sequence + 113 - 1 - 1;
        cursor = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void showMessage(String message) {
        int value = cursor;
        int next = (value ^ 0x45) + ((value & 0x45) << 1);
        sequence = next % 128;
        if (next % 2 == 0) {
            // Uses the same setHandler as openPage but with a null ActionCallback, so no callback
            // goes with the message.
            ClickOwner owner = this.WeakReference.ॱॱ();
            owner.setHandler(message, null);
            return;
        }
        this.WeakReference.ॱॱ().setHandler(message, null);
        ((WebViewBridge) null).hashCode();
    }

    @Override
    public void openPage(String page, ActionCallback actionCallback) {
        int value = sequence;
        int doubled = (value | 0x45) << 1;
        int negated = -(~value & 0x45 | value & ~0x45);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        cursor = next % 128;
        ClickOwner owner = this.WeakReference.ॱॱ();
        // The page string and callback go to the current ClickOwner directly, with no hop to the
        // main thread.
        owner.setHandler(page, actionCallback);
        value = sequence;
        int masked = value & 0x1d;
        next = ((value | 0x1d) & ~masked) + (masked << 1);
        cursor = next % 128;
    }

    @Override
    public void reload() {
        int value = cursor;
        int bits = value | 0xb;
        int doubled = bits << 1;
        int negated = -(~(value & 0xb) & bits);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        sequence = next % 128;
        WebViewHelper.prepareWebView(this.WeakReference);
        value = sequence;
        int flipped = value ^ 0x59;
        doubled = (value & 0x59 | flipped) << 1;
        negated = -flipped;
        next = (doubled & negated) + (doubled | negated);
        cursor = next % 128;
        if (next % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
    }
}
