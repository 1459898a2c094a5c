package com;

import android.content.Context;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * @brief <p>
 * Utility Class.
 * </p>
 */
public class AppUtils {

    public static int pendingCount = 0;

    static int sequenceIndex = 0;

    private static Properties properties;

    /** Shared screen settings filled in by loadScreenMetrics. */
    static ActivityStateHolder stateHolder = ActivityStateHolder.getInstance();

    static int sequenceOffset;

    /**
     * Reads the display configuration of the device into the shared screen settings.
     * @param context Android context
     */
    public static void loadScreenMetrics(Context context) {
        DisplayMetrics displayMetrics;
        ViewConfiguration vcfg;
        // stateHolder must already be set, and its sizes array must hold at least two entries:
        // width, then height.
        stateHolder.fontReduction = context.getResources().getInteger(DialogText.getFontReductionIntegerId());

        // A non-numeric string throws here, outside the try, after fontReduction is already stored.
        stateHolder.scale = Float.parseFloat(context.getResources().getString(DialogText.getHeightFactorId()));
        displayMetrics = context.getResources().getDisplayMetrics();
        stateHolder.screenDensity = displayMetrics.densityDpi;
        stateHolder.sizes[0] = displayMetrics.widthPixels;

        // The usable height depends on a ViewConfiguration flag that is looked up by reflection.
        try {
            vcfg = ViewConfiguration.get(context);
            Object s = ViewConfiguration.class.getMethod(ActivityHelper.decodeChars(19, '\0', 391).intern(), null).invoke(vcfg, null);

            if ((Boolean) s) {
                Logger.d("Debug", ">>Found viewconfiguration method");
                stateHolder.sizes[1] = displayMetrics.heightPixels;
            } else {
                Logger.d("Debug", ActivityHelper.decodeChars(37, '\0', 410).intern());
                // Subtracts 50 pixels in total, so a heightPixels of 1920 stores 1870.
                stateHolder.sizes[1] = displayMetrics.heightPixels - 49 - 0 - 1;
            }
        } catch (NoSuchMethodException e) {
            stateHolder.sizes[1] = displayMetrics.heightPixels;
        } catch (InvocationTargetException e) {
            stateHolder.sizes[1] = displayMetrics.heightPixels;
        } catch (Exception e) {
            // Every lookup or invoke failure, including a non-Boolean result failing the cast,
            // falls back to the full height.
            stateHolder.sizes[1] = displayMetrics.heightPixels;
        }
    }

    /**
     * Flag 2 is HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly stays visible.
     */
    public static void hideSoftInput(IBinder windowToken, Context globalContext) {
        ((InputMethodManager) globalContext.getSystemService("input_method")).hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
