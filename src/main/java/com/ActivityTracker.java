/*
 * Keeps a reference to the latest paused, resumed or started activity of an application, together
 * with the application context, by registering itself for lifecycle callbacks in its constructor.
 * recordActivity stores the activity under a private lock unless its class name starts with a
 * decoded prefix, and onActivityDestroyed clears it when that same activity goes away. Most
 * callbacks and both getters also advance the shared static counters sCounter and sSlot modulo
 * 128, so the order of earlier calls decides which branch a later callback takes.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

@RuntimeMarker
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Subtracted from every decoded character after the caller's key is added, so the net shift
     * per character is key minus 157.
     */
    private static int sKey = 157;
    // Rolling counters; their parity decides the deliberate traps in the callbacks below.
    private static int sCounter = 1;
    private static int sSlot;
/**
 * Guards writes to currentActivity in recordActivity and onActivityDestroyed; getCurrentActivity
 * reads the field without it.
 */
private final Object lock;
    private Activity currentActivity;

    private Context appContext;

    /**
     * Builds a string of keySizeDiv characters from arr by shifting each one, then optionally
     * rotating left by startIndex and reversing.
     */
    private static String decodeString(int startIndex, int keySizeDiv, char[] arr, int key, boolean reverse) {
        int step = sCounter + 27;
        sSlot = step % 128;
        char[] initArr = new char[keySizeDiv];
        int i = 0;
        while (i < keySizeDiv) {
            // With key 253, a character of value 10 becomes 10 + 253 - 157 = 106.
            initArr[i] = (char) (arr[i] + key);
            initArr[i] -= sKey;
            i++;
            step = sCounter + 73;
            sSlot = step % 128;
        }
        if (startIndex > 0) {
            // Rotate left by startIndex
            char[] transformedArr = new char[keySizeDiv];
            System.arraycopy(initArr, 0, transformedArr, 0, keySizeDiv);
            // For length 5 and startIndex 2, elements 2..4 move to the front and 0..1 to the end,
            // turning abcde into cdeab; startIndex must not exceed keySizeDiv.
            int restArrLen = keySizeDiv - startIndex;
            System.arraycopy(transformedArr, 0, initArr, restArrLen, startIndex);
            System.arraycopy(transformedArr, startIndex, initArr, 0, restArrLen);
        }
        if (!reverse) {
            return new String(initArr);
        }
        char[] transformedArr = new char[keySizeDiv];
        i = 0;
        while (i < keySizeDiv) {
            // sCounter is not changed inside this method, so every pass of this loop takes the
            // same branch.
            step = sCounter + 11;
            sSlot = step % 128;
            if (step % 2 != 0) {
                transformedArr[i] = initArr[keySizeDiv * i << 0];
                i += 44;
                continue;
            }
            // Index i takes element keySizeDiv - 1 - i, so abc becomes cba.
            transformedArr[i] = initArr[keySizeDiv - i - 1];
            i++;
        }
        return new String(transformedArr);
    }

    /**
     * Registers for later lifecycle events first, then records the activity passed in as the
     * starting value.
     */
    public ActivityTracker(Application context, Activity activity) {
        lock = new Object();

        context.registerActivityLifecycleCallbacks(this);
        recordActivity(activity);

        appContext = context.getApplicationContext();
    }

    private void recordActivity(Activity activity) {
        synchronized (lock) {
            // Activities whose class name begins with the decoded prefix are skipped, so
            // currentActivity keeps its previous value for them.
            if (!activity.getClass().getName().startsWith(decodeString(3, 26, new char[]{}, 253, true).intern())) {
                currentActivity = activity;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int step = sCounter + 27;
        sSlot = step % 128;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // Only the activity currently held is cleared; destroying any other activity leaves
            // the reference as it is.
            if (currentActivity == null) {
                return;
            }
            if (currentActivity.equals(activity)) {
                currentActivity = null;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int step = sCounter + 3;
        sSlot = step % 128;
        recordActivity(activity);
        // With sCounter 1, sSlot becomes 4 and sCounter becomes (4 + 89) mod 128 = 93.
        step = sSlot + 90 - 1;
        sCounter = step % 128;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int step = sCounter + 69;
        sSlot = step % 128;
        // Both branches record the activity first, so the reference is updated even when the odd
        // branch throws; with sCounter 1 the step is 70 and the even branch runs.
        if (step % 2 == 0) {
            recordActivity(activity);
        } else {
            recordActivity(activity);
            // Deliberate trap on odd parity
            throw new ArithmeticException("/ by zero");
        }
        step = sCounter + 17;
        sSlot = step % 128;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int step = sSlot + 22 - 1;
        sCounter = step % 128;
        // With sSlot 0 the step is 21, odd, so the method returns normally.
        if (step % 2 != 0) {
            return;
        }
        // Deliberate trap on even parity
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        int step = sSlot + 7;
        sCounter = step % 128;
        // With sSlot 0 the step is 7, odd, so only the else branch runs and sCounter ends as 91.
        if (step % 2 == 0) {
            recordActivity(activity);
            // Deliberate trap on even parity
            throw new NullPointerException();
        } else {
            recordActivity(activity);
        }
        step = sSlot + 91;
        sCounter = step % 128;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int step = sSlot + 7;
        sCounter = step % 128;
    }

    /**
     * Returns null before any activity is recorded or after the held one is destroyed.
     */
    public Activity getCurrentActivity() {
        int step = sCounter + 75;
        sSlot = step % 128;
        Activity activity = currentActivity;
        step = sSlot + 43;
        sCounter = step % 128;
        return activity;
    }

    /**
     * Returns the context captured in the constructor; the field is not reassigned afterwards.
     */
    public Context getAppContext() {
        int step = sCounter + 81;
        sSlot = step % 128;
        Context context = appContext;
        step = sSlot + 49;
        sCounter = step % 128;
        return context;
    }
}
