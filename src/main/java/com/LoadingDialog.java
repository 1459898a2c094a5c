/*
 * Creates a loading dialog, preferring a class named by the PARAM.CUSTOM.LOADING.CLASS property
 * and otherwise falling back to this class's own untitled, transparent, non-cancelable progress
 * dialog. createDialog resolves the custom class by reflection, gets the constructor's parameter
 * class name from decodeBytes, and caches the constructor in a static field for later calls.
 * createDialog and the two decode helpers also advance the static counters seedA and seedD modulo
 * 128, and those counters choose branches there. The static initializer runs initStatics first, so
 * seedB is set before either decode helper reads it.
 */
package com;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import java.lang.reflect.Constructor;

public class LoadingDialog extends Dialog {
    /**
     * Byte table that decodeBytes steps through while building its string.
     */
    private static final byte[] emptyBytes;
    private static int seedA = 0;
    /**
     * Set to 63 by initStatics and subtracted from every char that decodeChars produces.
     */
    private static int seedB;
    private static int seedC = 3;
    private static int seedD = 1;
    /**
     * Set on the first call whose reflection lookup succeeds and reused afterwards; it stays null
     * while the lookup fails, so each later call tries again.
     */
    private static Constructor<Dialog> loaderConstructor;

    static {
        initStatics();
        emptyBytes = new byte[]{};
        int i = seedA;
        // (i ^ 31) + ((i & 31) << 1) equals i + 31, so a seedA of 0 gives 31 and seedD starts at
        // 31.
        int i2 = (i ^ 31) + ((i & 31) << 1);
        seedD = i2 % 128;
        loaderConstructor = null;
        // not taken while seedA is still 0
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
    }

    /**
     * Fallback dialog built by every catch in createDialog; the title feature has to be requested
     * before setContentView, because Android rejects it once content is added.
     */
    private LoadingDialog(Context context) {
        super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(DialogText.getCustomProgressDialogLayoutId());
            setCanceledOnTouchOutside(false);
            setCancelable(false);
    }

    public static Dialog createDialog(Context context) {
        Dialog dialog = null;
        int i = seedD;
        // The expression reduces to seedD + 93, so the first call after class loading sets seedA
        // to (31 + 93) % 128 = 124.
        seedA = (((i & 93) - (~((i ^ 93) | (i & 93)))) + -1) % 128;
        try {
                if (loaderConstructor == null) {
                    // With seedA at 124 this gives 125, an odd value, so classArr gets the single
                    // slot that is filled below.
                    int i2 = seedA + 1;
                    seedD = i2 % 128;
                    Class<?> loadingClass = Class.forName(ActivityHelper.getProperty("PARAM.CUSTOM.LOADING.CLASS", context));
                    // an even counter leaves no slot for the parameter type
                    Class<?>[] classArr = i2 % 2 != 0 ? new Class[1] : new Class[0];
                    int i3 = seedC;
                    // (i3 ^ -3) + ((i3 & -3) << 1) equals i3 - 3, so a seedC of 3 gives 0 for all
                    // three decodeBytes arguments.
                    byte b = (byte) ((i3 ^ (-3)) + ((i3 & (-3)) << 1));
                    String parameterClassName = decodeBytes(b, b, (short) b);
                    seedA = (seedD + 93) % 128;
                    classArr[0] = Class.forName(parameterClassName);
                    // getDeclaredConstructor also finds non-public constructors; a missing one
                    // throws NoSuchMethodException, which the general catch below handles.
                    loaderConstructor = (Constructor<Dialog>) loadingClass.getDeclaredConstructor(classArr);
                    seedD = (seedA + 47) % 128;
                }
                // Reflection errors here, including an exception thrown by the custom constructor,
                // land in the catches below, which build the fallback dialog instead.
                dialog = loaderConstructor.newInstance(context);
                seedD = (seedA + 67) % 128;
                seedA = (seedD + 119) % 128;
        } catch (ClassNotFoundException e) {
            Logger.log(Log.getStackTraceString(e)); //No I18N
            dialog = new LoadingDialog(context);
        } catch (InstantiationException e2) {
            Logger.log(Log.getStackTraceString(e2)); //No I18N
            dialog = new LoadingDialog(context);
        } catch (IllegalAccessException e3) {
            Logger.log(Log.getStackTraceString(e3)); //No I18N
            dialog = new LoadingDialog(context);
        } catch (Exception e4) {
            Logger.log("Debug", decodeChars(16, 46, new char[]{}, 150, true).intern()); //No I18N
            Logger.log(Log.getStackTraceString(e4));
            dialog = new LoadingDialog(context);
        }
        // This runs on both the reflective path and the fallback path, so no returned dialog
        // closes on an outside touch.
        dialog.setCanceledOnTouchOutside(false);
        int i4 = seedD;
        // This reduces to seedD + 97, and the modulo keeps the counter within 0..127.
        seedA = ((i4 ^ 97) + ((i4 & 97) << 1)) % 128;
        return dialog;
    }

    /**
     * Shifts each of the first i2 chars of cArr by i3 minus seedB, rotates the result left by i
     * places when i is positive, and returns it reversed when z is true.
     */
    private static String decodeChars(int i, int i2, char[] cArr, int i3, boolean z) {
        int i4 = seedA + 91;
        seedD = i4 % 128;
        char[] decoded = new char[i2];
        for (int i5 = 0; i5 < i2; i5++) {
            seedA = (seedD + 43) % 128;
            decoded[i5] = (char) (cArr[i5] + i3);
            decoded[i5] -= seedB;
        }
        if ((i > 0 ? 'T' : 'M') == 'T') {
            int i9 = i2 - i;
            char[] cArr2 = new char[i2];
            System.arraycopy(decoded, 0, cArr2, 0, i2);
            // The first i chars move to the end and the remaining i9 chars move to the front; for
            // example, with i2 = 5 and i = 2, abcde becomes cdeab.
            System.arraycopy(cArr2, 0, decoded, i9, i);
            System.arraycopy(cArr2, i, decoded, 0, i9);
        }
        if ((z ? ',' : 25) == 25) {
            return new String(decoded);
        }
        seedA = (seedD + 101) % 128;
        char[] cArr3 = new char[i2];
        int i10 = 0;
            while (i10 < i2) {
                int i11 = seedA + 39;
                seedD = i11 % 128;
                if (i11 % 2 == 0) {
                    cArr3[i10] = decoded[(i2 << i10) / 0];
                    i10 += 109;
                } else {
                    cArr3[i10] = decoded[(i2 - i10) - 1];
                    i10++;
                }
            }
            return new String(cArr3);
    }

    static void initStatics() {
        seedB = 63;
    }

    /**
     * Fills a byte array whose first byte is i6, with each later byte equal to the previous one
     * minus the table entry at i5 and minus 8, and returns after i4 + 1 bytes; the parity of seedD
     * + 27 picks which formulas set the length, start value and table index.
     */
    private static String decodeBytes(byte b, int i, short s) {
        int i2 = seedD + 27;
        seedA = i2 % 128;
        int i3 = -1;
        byte[] bArr;
        byte[] bArr2;
        int i4;
        int i5;
        int i6;
        if (i2 % 2 != 0) {
            int i7 = 11 >> (2 << b);
            i6 = 2 - i + 91;
            bArr = emptyBytes;
            i5 = 3 << s + 2;
            bArr2 = new byte[i7];
            i4 = i7 + 9;
            if (bArr == null) {
                i6 = i5 + -i6 - 8;
            }
        } else {
            int i7 = 23 - b * 2;
            i6 = i * 3 + 97;
            bArr = emptyBytes;
            i5 = 3 - s * 3;
            bArr2 = new byte[i7];
            i4 = i7 - 1;
            if (bArr == null) {
                i6 = i5 + -i6 - 8;
            }
        }
        while (true) {
            i3++;
            i5++;
            bArr2[i3] = (byte) i6;
            if (i3 == i4) {
                // A hibyte of 0 turns each byte into the char with that byte's unsigned value.
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i5];
            seedA = (seedD + 31) % 128;
            i6 = i6 + -b1 - 8;
        }
    }

}
