/*
 * Builds an Intent from a ProductInfo's URL, optional MIME type, package and "package/class"
 * component, then starts an activity with it. A missing product, missing URL or malformed
 * component logs a warning and returns false before anything is started. True is returned only
 * after both startActivity and listener.onLaunched complete. The action string and some warning
 * texts come from decodeString.
 */
package com;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

@Keep
public final class IntentLauncher
{
    public static boolean launch(Context context, ProductInfo p, LaunchListener listener) {
        if (p == null) {
            LogHelper.logWarnText(decodeString(new char[] {}).intern());
            return false;
        }
        final Intent intent = new Intent();
        if (TextUtils.isEmpty(p.url)) {
            LogHelper.logWarnText("Open GMSG did not contain a URL.");
            return false;
        }
        // Calling setData and setType separately would each clear the other, so both are set
        // together when a MIME type is present.
        if (!TextUtils.isEmpty(p.mimeType)) {
            intent.setDataAndType(Uri.parse(p.url), p.mimeType);
        }
        else {
            intent.setData(Uri.parse(p.url));
        }
        intent.setAction(decodeString(new char[] {}).intern());
        if (!TextUtils.isEmpty(p.packageName)) {
            intent.setPackage(p.packageName);
        }
        if (!TextUtils.isEmpty(p.componentName)) {
            // expected in the form "package/class"
            final String[] split = p.componentName.split("/", 2);
            // A limit of 2 keeps further slashes in the class part, so "a.b/c.D" gives ["a.b",
            // "c.D"], while "a.b" yields one element and is rejected.
            if (split.length < 2) {
                final StringBuilder sb = new StringBuilder();
                sb.append(decodeString(new char[] {}).intern());
                sb.append(p.componentName);
                LogHelper.logWarnText(sb.toString());
                return false;
            }
            intent.setClassName(split[0], split[1]);
        }
        try {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Launching an intent: ");
            sb2.append(intent);
            LogHelper.logVerbose(sb2.toString());
            context.startActivity(intent);
            listener.onLaunched();
            return true;
        }
        catch (ActivityNotFoundException ex) {
            LogHelper.logWarnText(ex.getMessage());
            return false;
        }
    }
    
    // The first char is the per-string key; the rest is XOR-encoded with it and a fixed mask.
    private static String decodeString(final char[] array) {
        long tmp = -8374205886504536885L;
        final char c = array[0];
        final char[] value = new char[array.length - 1];
        int n = 1;
        while (n < array.length) {
            value[n - 1] = (char)(array[n] ^ n * c ^ tmp);
            ++n;
        }
        return new String(value);
    }
}
