/*
 * Declares the contract a bridge implementation fulfils: presenting with several callbacks and
 * account data, showing messages, opening pages, sending JSON events, navigating, reloading,
 * refreshing and hiding.
 */
package com;

import org.json.JSONObject;

public interface BridgeInterface {
    void present(CallbackStub callbackStub, Callback2 callback2, AccountInfo accountInfo, LaunchListener launchListener, boolean z, ListCallback listCallback);

    void showMessage(String str);

    void registerCallback(Callback callback);

    void openPage(String str, ActionCallback callback);

    interface Callback {
        void onComplete();
    }



    void reload();

    void hide();

    void sendEvent(String str, JSONObject jSONObject);

    void navigate(String str);

    void refresh();
}
