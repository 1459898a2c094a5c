/*
 * Runs the logoff sequence started from the confirmation listener. It reads the request id name
 * and the logoff value from the app properties, clears the cache and sends the logoff parameter.
 * It then wipes the session fields and collections of the ActivityStateHolder and clears the two
 * static maps. Every object it uses is reached by walking from confirmListener through
 * LogoffButtonListener to CaptchaView. Finally it posts a DismissDialogTask to the activity's UI
 * thread and starts the launcher activity in a fresh task, advancing the counters stateCounter and
 * stateIndex between steps.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class LogoffTask implements Runnable {
    static int stateCounter = 1;
    static int stateIndex;
    final LogoffConfirmListener confirmListener;

    LogoffTask(LogoffConfirmListener confirmListener) {
        try {
            this.confirmListener = confirmListener;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Gives code outside this class access to confirmListener, and sets stateCounter to stateIndex
     * + 9. For example, a stateIndex of 0 gives 9, which is odd, so the direct return below is
     * taken.
     */
    static LogoffConfirmListener access$000(LogoffTask task) {
        int next = stateIndex + 9;
        stateCounter = next % 128;
        // An even state takes the path that dereferences null and throws
        if (next % 2 == 0) {
            LogoffConfirmListener listener = task.confirmListener;
            int length = ((Object[]) null).length;
            return listener;
        }
        return task.confirmListener;
    }

    // The state counters are updated between steps; the odd or even paths marked below throw.
    @Override
    public void run() {
        ActivityStateHolder.getInstance();
        Class<?> launcherClass = null;
        // The static singleton reference is dropped right after it is fetched. The holder cleared
        // below is the one reached through CaptchaView.access$900, not
        // ActivityStateHolder.instance.
        ActivityStateHolder.instance = null;
        RequestSender sender = new RequestSender();
        int state = stateIndex;
        int both = state & 0x31;
        int either = state ^ 0x31 | both;
        // (both & either) + (either | both) equals both + either, which is state + 0x31 (49). The
        // same add-a-constant pattern returns at each counter step below.
        int next = (both & either) + (either | both);
        stateCounter = next % 128;
        // Both property lookups use the CaptchaView's context and run before any session state is
        // cleared.
        String requestId = ActivityHelper.getProperty("PARAM.NAME.REQUESTID",
                (Context) CaptchaView.access$000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))));
        state = stateIndex;
        int differ = state & ~0x59 | ~state & 0x59;
        int carry = -(-((state & 0x59) << 1));
        // differ is state ^ 0x59 and carry is twice state & 0x59, so their sum is state + 89.
        next = (differ & carry) + (carry | differ);
        stateCounter = next % 128;
        String logoffRequestId = ActivityHelper.getProperty("PARAM.VALUE.LOGOFFREQUESTID",
                (Context) CaptchaView.access$000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))));
        next = stateCounter + 106 - 1;
        stateIndex = next % 128;
        // Builds the parameter as &name=value. For example, a name of requestId and a value of
        // LOGOFF give &requestId=LOGOFF. A null from getProperty would show up as the text null
        // through string concatenation.
        String param = "&" + requestId + "=" + logoffRequestId;
        ActivityHelper.clearCache(CaptchaView.access$000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))));
        state = stateCounter;
        next = (state & 0x7a) + (state | 0x7a) - 0 - 1;
        stateIndex = next % 128;
        sender.send(param, CaptchaView.access$000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))));
        LogoffButtonListener outer = LogoffConfirmListener.access$000(confirmListener);
        state = stateIndex;
        next = ((state | 0x11) << 1) - (state ^ 0x11);
        stateCounter = next % 128;
        // The holder's sessionCookie and sessionId are nulled, and its collections emptied, after the
        // send, so the send still runs against the unchanged holder.
        CaptchaView.access$900(LogoffButtonListener.access$000(outer)).sessionCookie = null;
        ActivityStateHolder holder = CaptchaView.access$900(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener)));
        state = stateIndex;
        both = state & 0x79;
        // ((state | 0x79) & ~both) is state ^ 0x79, and subtracting ~(both << 1) and then 1 adds
        // both << 1, so the result is state + 121.
        next = ((state | 0x79) & ~both) - ~(both << 1) - 1;
        stateCounter = next % 128;
        holder.sessionId = null;
        // properties, menuMap and parentViews are cleared without a null check, so the holder
        // must always have them set.
        CaptchaView.access$900(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))).properties.clear();
        state = stateIndex;
        next = (state & 0x4e) + (state | 0x4e);
        // (next & ~0) + (next | 0xffffffff) is next + (-1), so this step gives state + 77 in all.
        next = (next & ~0) + (next | 0xffffffff);
        stateCounter = next % 128;
        // pending is the only collection checked for null here. When it is absent, the clear and
        // its two counter steps are skipped.
        if (CaptchaView.access$900(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))).pending != null) {
            state = stateCounter;
            both = state & 0x67;
            either = -(-(state | 0x67));
            // both ^ either plus twice both & either is both + either, which is state + 103.
            next = (both ^ either) + ((either & both) << 1);
            stateIndex = next % 128;
            ArrayList pending = CaptchaView.access$900(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))).pending;
            if (next % 2 != 0) {
                ((LogoffTask) null).superHashCode();
            }
            state = stateCounter;
            int doubled = (state | 0x6f) << 1;
            int negated = -(~state & 0x6f | state & ~0x6f);
            next = (doubled ^ negated) + ((negated & doubled) << 1);
            stateIndex = next % 128;
            pending.clear();
            if (next % 2 != 0) {
                ((LogoffTask) null).superHashCode();
            }
        }
        ActivityStateHolder menuHolder = CaptchaView.access$900(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener)));
        state = stateCounter;
        // Twice (state | 0x2d) minus (state ^ 0x2d) equals state + 45.
        next = ((state | 0x2d) << 1) - (state ^ 0x2d);
        stateIndex = next % 128;
        LinkedHashMap menuMap = menuHolder.menuMap;
        menuMap.clear();
        LogoffButtonListener menuOuter = LogoffConfirmListener.access$000(confirmListener);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        CaptchaView.access$900(LogoffButtonListener.access$000(menuOuter)).parentViews.clear();
        // menuTree and favourites are static, so clearing them affects every holder.
        LinkedHashMap tertiary = ActivityStateHolder.menuTree;
        state = stateIndex;
        next = (state & 0x31) + (state | 0x31);
        stateCounter = next % 128;
        tertiary.clear();
        ActivityStateHolder.favourites.clear();
        if (next % 2 == 0) {
            int quotient = 81 / 0;
        }
        // runOnUiThread queues the dismissal when this code runs off the main thread, so the
        // dialog may close after the launcher intent below has been started.
        BaseActivity activity = CaptchaView.access$1000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener)));
        DismissDialogTask dismissTask = new DismissDialogTask(this);
        state = stateCounter;
        next = (state & 0x3c) + (state | 0x3c);
        // Together with the line above, this gives stateCounter + 59.
        next = (next & ~0) + (next | 0xffffffff);
        stateIndex = next % 128;
        activity.runOnUiThread(dismissTask);
        LogoffButtonListener launcherOuter = LogoffConfirmListener.access$000(confirmListener);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        state = stateCounter;
        both = state & 0x29;
        differ = (state | 0x29) & ~both;
        carry = both << 1;
        next = (differ ^ carry) + ((differ & carry) << 1);
        stateIndex = next % 128;
        // If the launcher class name cannot be loaded, the exception is only logged. launcherClass
        // then stays null and no activity is started.
        try {
            launcherClass = Class.forName(ActivityHelper.getProperty("PARAM.VALUE.LAUNCHER.CLASS",
                    (Context) CaptchaView.access$000(LogoffButtonListener.access$000(launcherOuter))));
            if (next % 2 != 0) {
                ((LogoffTask) null).superHashCode();
            }
        } catch (ClassNotFoundException e) {
            Logger.log(Log.getStackTraceString(e));
        }
        if (launcherClass != null) {
            Intent launcherIntent = new Intent(
                    CaptchaView.access$000(LogoffButtonListener.access$000(LogoffConfirmListener.access$000(confirmListener))),
                    launcherClass);
            // Together with the next line, this gives stateCounter + 95.
            next = stateCounter + 97 - 1;
            next = (next & ~0) + (next | 0xffffffff);
            stateIndex = next % 128;
            // FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK starts the launcher in
            // a new task and finishes the activities of the existing one, so the user cannot go
            // back to the screens from before the logoff.
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            LogoffButtonListener startOuter = LogoffConfirmListener.access$000(confirmListener);
            state = stateCounter;
            next = ((state | 0x24) << 1) - (state ^ 0x24) - 0 - 1;
            stateIndex = next % 128;
            CaptchaView.access$000(LogoffButtonListener.access$000(startOuter)).startActivity(launcherIntent);
            if (next % 2 != 0) {
                int quotient = 10 / 0;
            }
        }
        state = stateIndex;
        // (state ^ 0x51) + ((state & 0x51) << 1) equals state + 81, which is the last counter step
        // of the sequence.
        next = (state ^ 0x51) + ((state & 0x51) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 41 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
