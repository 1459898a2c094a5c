package com;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.gv;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ScreenInfoReporter {
    private static long keyLong;
    private static int keyInt;
    private static char keyChar = '\u3c9c';
    int width = -1;
    DisplayMetrics displayMetrics;
    int height = -1;
    private int measuredWidthDp = -1;
    private int measuredHeightDp = -1;
    private float density;
    private int rotation;
    private int[] locationOnScreen = new int[2];
    private final Context context;
    private final gv view;
    private final WindowManager windowManager;
    private final IntentHelper config;

    public ScreenInfoReporter(gv webView, Context context, IntentHelper data) {
        this.view = webView;
        this.context = context;
        this.config = data;
        this.windowManager = (WindowManager)context.getSystemService("window");
        initDisplay();
        updateDisplaySize();
        updateMeasuredSize();
    }

    private void initDisplay() {
        this.displayMetrics = new DisplayMetrics();
        Display display = this.windowManager.getDefaultDisplay();
        display.getMetrics(this.displayMetrics);
        this.density = this.displayMetrics.density;
        this.rotation = display.getRotation();
    }

    // Screen size in dp, without the part taken by the system inset.
    void updateDisplaySize() {
        int inset = ScreenUtils.getStatusBarHeight(this.context);
        float pxToDp = 160.0F / this.displayMetrics.densityDpi;
        this.width = Math.round(this.displayMetrics.widthPixels * pxToDp);
        this.height = Math.round((this.displayMetrics.heightPixels - inset) * pxToDp);
    }

    private void updateMeasuredSize() {
        this.view.getLocationOnScreen(this.locationOnScreen);
        this.view.measure(0, 0);
        float pxToDp = 160.0F / this.displayMetrics.densityDpi;
        this.measuredWidthDp = Math.round(this.view.getMeasuredWidth() * pxToDp);
        this.measuredHeightDp = Math.round(this.view.getMeasuredHeight() * pxToDp);
    }

    private DeviceSettings buildRequest() {
        return new DeviceSettings.SettingsBuilder()
                .setTelephone(this.config.canHandleViewIntent())
                .setNotifications(this.config.canHandleDataIntent())
                .setCalendarSync(this.config.canHandleShareIntent())
                .setLocationSharing(this.config.hasStoragePermission())
                .setInlineVideo(this.config.isDisabled())
                .build();
    }

    public void refresh() {
        this.sendScreenInfo();
        this.sendRequest();
        this.sendPositionInfo();
        fireReadyEvent();
    }

    public void fireReadyEvent() {
        if (LogHelper.isLoggableLevel(2)) {
            LogHelper.logInfoText(decrypt(0, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern());
        }
        this.view.ॱ("onReadyEventReceived", new JSONObject());
    }

    public void sendScreenInfo() {
        try {
            JSONObject screenInfo = new JSONObject()
                    .put(decrypt(1539186523, '\u8acb',
                            new char[]{'\u2920', '\ue962', '\uaa92', '\u94ce', '\ua45e'},
                            new char[]{}, new char[]{}).intern(), this.width)
                    .put(decrypt(0, '\u43ac', new char[]{}, new char[]{}, new char[]{}).intern(), this.height)
                    .put(decrypt(1644575660, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern(), this.density)
                    .put("rotation", this.rotation);
            this.view.ॱ("onScreenInfoChanged", screenInfo);
        } catch (JSONException ex) {
            LogHelper.logErrorWithCause(
                    decrypt(-585286793, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern(),
                    ex);
        }
    }

    public void sendPositionInfo() {
        try {
            JSONObject positionInfo = new JSONObject()
                    .put(decrypt(-2010385774, '\u31b8', new char[]{'\u7c50'}, new char[]{},
                            new char[]{}).intern(), this.locationOnScreen[0])
                    .put("", this.locationOnScreen[1])
                    .put(decrypt(1539186523, '\u8acb', new char[]{}, new char[]{},
                            new char[]{}).intern(), this.measuredWidthDp)
                    .put(decrypt(0, '\u43ac', new char[]{}, new char[]{},
                            new char[]{}).intern(), this.measuredHeightDp);
            this.view.ॱ(decrypt(-890000309, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern(),
                    positionInfo);
        } catch (JSONException ex) {
            LogHelper.logErrorWithCause(
                    decrypt(-1638650045, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern(),
                    ex);
        }
    }

    public void sendRequest() {
        DeviceSettings request = buildRequest();
        String event = decrypt(0, '\u0000', new char[]{}, new char[]{}, new char[]{});
        this.view.ॱ(event.intern(), request.toJson());
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(int offset, char mask, char[] data, char[] keyState, char[] counterState) {
        char[] key = keyState.clone();
        char[] counter = counterState.clone();
        key[0] = (char) (mask ^ key[0]);
        counter[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CipherUtil.advance(key, counter, index);
            result[index] = (char) (data[index] ^ key[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}
