package com;

import android.content.Context;

/**
 * Each getter resolves a resource id by name through a new BitmapLoader. The parity of the shared
 * state or counter, plus a fixed offset, picks the variant argument. Both fields stay in 0..127
 * once they are updated.
 */
public class DialogText {

    // Rolling values that decide which resource-name variant each lookup uses.
    private static int state = 1;
    private static int counter;

    public static int getScreenShotErrorStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        // From the initial counter of 0, next is 69, which is odd, so the 109 variant is used and
        // state becomes 69.
        int next = counter + 69;
        state = next % 128;
        if (next % 2 != 0) {
            return b.resolveResourceKind("ScreenShotError", decodeString(6, '\ua181', 109).intern());
        } else {
            return b.resolveResourceKind("ScreenShotError", decodeString(6, '\ua181', 11).intern());
        }
    }

    public static int getEmailStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = counter + 45;
        state = next % 128;
        int id;
        if (next % 2 != 0) {
            id = b.resolveResourceKind("email", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("email", decodeString(6, '\ua181', 32).intern());
        }
        // counter is only written after a lookup succeeds, so the next call sees the new value.
        counter = (state + 13) % 128;
        return id;
    }

    public static int getNamedResourceId2(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 15;
        counter = next % 128;
        String kind;
        String name;
        if (next % 2 != 0) {
            kind = decodeString(15, '\uc67a', 168).intern();
            name = decodeString(34, '\ua181', 97);
        } else {
            kind = decodeString(15, '\uc67a', 168).intern();
            name = decodeString(6, '\ua181', 109);
        }
        // From the initial values, state 1 gives 16 above, then 16 + 117 = 133. That is odd, so
        // the first call returns normally.
        next = counter + 117;
        state = next % 128;
        if (next % 2 != 0) {
            return b.resolveResourceKind(kind, name.intern());
        }
        // The id is resolved before the throw, so any side effect of resolveResourceKind still
        // happens.
        int id = b.resolveResourceKind(kind, name.intern());
        // This path deliberately fails with a NullPointerException.
        int length = ((Object[]) null).length;
        return id;
    }

    public static int getPairedResourceId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        state = (counter + 123) % 128;
        String kind = decodeString(9, '\ub627', 183).intern();
        String name = decodeString(6, '\ua181', 109);
        // From counter 0, next is 59, which is odd, so no exception is thrown. Later 59 + 123 =
        // 182, which is even, so the id is returned.
        int next = counter + 59;
        state = next % 128;
        int id;
        if (next % 2 != 0) {
            id = b.resolveResourceKind(kind, name.intern());
        } else {
            id = b.resolveResourceKind(kind, name.intern());
            // This path deliberately fails with an ArithmeticException.
            int quotient = 67 / 0;
        }
        // When the even branch above throws, this update never runs and counter keeps its old
        // value.
        next = state + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            return id;
        }
        // This path deliberately fails with a NullPointerException.
        int length = ((Object[]) null).length;
        return id;
    }

    public static int getCallStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 83;
        counter = next % 128;
        int id;
        if (next % 2 == 0) {
            id = b.resolveResourceKind("call", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("call", decodeString(6, '\ua181', 69).intern());
        }
        counter = (state + 125) % 128;
        return id;
    }

    public static int getDownloadStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 69;
        counter = next % 128;
        // There is no parity branch here, so the same variant is always used. Only counter
        // changes.
        int id = b.resolveResourceKind("download", decodeString(6, '\ua181', 109).intern());
        counter = (state + 45) % 128;
        return id;
    }

    public static int getAlertOkButtonStringId(Context context){
        BitmapLoader b = new BitmapLoader(context);
        int next = state + 57;
        counter = next % 128;
        int id;
        if (next % 2 == 0) {
            id = b.resolveResourceKind("ALERT_OK_BUTTON", decodeString(6, '\ua181', 109).intern());
        } else {
            id = b.resolveResourceKind("ALERT_OK_BUTTON", decodeString(6, '\ua181', 47).intern());
        }
        counter = (state + 57) % 128;
        return id;
    }

    public static int getLogoffWarningStringId(Context context){
    	BitmapLoader b = new BitmapLoader(context);
    	int next = state + 25;
    	counter = next % 128;
    	if (next % 2 == 0) {
    		return b.resolveResourceKind("logoffwarning", decodeString(6, '\ua181', 109).intern());
    	} else {
    		return b.resolveResourceKind("logoffwarning", decodeString(6, '\ua181', 55).intern());
    	}
    }
}
