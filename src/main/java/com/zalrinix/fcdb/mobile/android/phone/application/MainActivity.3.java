package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Every accessor advances flowState and flowMirror, so the order in which accessors run decides
 * which later call throws.
 */
public class MainActivity extends AnimatedActivity {
    // Rolling state shared by the accessors; its parity decides whether an accessor traps.
    static int flowState = 1;
    static int flowMirror;
    public RelativeLayout backgroundLayout;
    private Dialog activeDialog;
    public RelativeLayout bottomLayout;
    public RelativeLayout firstLayout;
    public ArrayList items = new ArrayList<>();
    public boolean enabled = false;
    private Hashtable settings = new Hashtable<>();
    private Hashtable properties = new Hashtable<>();
    private ArrayList records = new ArrayList<>();
    private int count = 0;
    private Hashtable config = new Hashtable<>();
    private Hashtable cache = new Hashtable<>();
    private ArrayList entries = new ArrayList<>();
    private ArrayList listValues = new ArrayList<>();

    @Override
    public Hashtable getCache() {
        // Starting from flowState 1, next is 74 and flowMirror becomes 74, so there is no throw.
        // Then after is 131, flowState becomes 3 and the cache is returned.
        int next = flowState + 73;
        // Reducing modulo 128 keeps both counters in 0..127, so the repeated additions never
        // overflow.
        flowMirror = next % 128;
        Hashtable hashtable = cache;
        // An odd sum here ends the call with a NullPointerException before the field value is
        // returned.
        if (next % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
        int after = flowMirror + 57;
        flowState = after % 128;
        if (after % 2 != 0) {
            return hashtable;
        }
        int length = ((Object[]) null).length;
        return hashtable;
    }

    @Override
    public ArrayList getRecords() {
        int next = flowMirror + 85;
        flowState = next % 128;
        ArrayList list = records;
        // There is no parity check here, so this getter always returns records and only advances
        // the counters.
        flowMirror = (flowState + 91) % 128;
        return list;
    }

    @Override
    public Hashtable getConfig() {
        int next = flowMirror + 109;
        flowState = next % 128;
        Hashtable hashtable = config;
        int after = flowMirror + 7;
        flowState = after % 128;
        if (after % 2 != 0) {
            return hashtable;
        }
        // Integer division by zero throws ArithmeticException, so an even sum never reaches the
        // return.
        int trap = 6 / 0;
        return hashtable;
    }

    @Override
    public int getCount() {
        int next = flowState + 43;
        flowMirror = next % 128;
        int value = count;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
        int after = flowState + 7;
        flowMirror = after % 128;
        if (after % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    @Override
    public Dialog getActiveDialog() {
        int next = flowState + 71;
        flowMirror = next % 128;
        Dialog dialog = activeDialog;
        if (next % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
        return dialog;
    }

    @Override
    public View getContentView() {
        int next = flowMirror + 21;
        flowState = next % 128;
        RelativeLayout layout = firstLayout;
        if (next % 2 == 0) {
            ((MainActivity) null).superHashCode();
        }
        flowMirror = (flowState + 35) % 128;
        return layout;
    }

    @Override
    public void setSettings(Hashtable hashtable) {
        int next = flowState + 81;
        flowMirror = next % 128;
        // The field is assigned before the parity check, so the new value is kept even when the
        // call then throws.
        settings = hashtable;
        if (next % 2 != 0) {
            int trap = 94 / 0;
        }
        flowMirror = (flowState + 29) % 128;
    }

    @Override
    public void setProperties(Hashtable hashtable) {
        int next = flowMirror + 67;
        flowState = next % 128;
        properties = hashtable;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        int after = flowMirror + 29;
        flowState = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setRecords(ArrayList list) {
        // There is no parity check here, so this setter never throws and only advances the
        // counters.
        flowMirror = (flowState + 113) % 128;
        records = list;
        flowState = (flowMirror + 29) % 128;
    }

    @Override
    public void setConfig(Hashtable hashtable) {
        int next = flowMirror + 71;
        flowState = next % 128;
        config = hashtable;
        if (next % 2 == 0) {
            int trap = 41 / 0;
        }
    }

    @Override
    public void setCount(int value) {
        flowMirror = (flowState + 21) % 128;
        count = value;
        int after = flowState + 109;
        flowMirror = after % 128;
        if (after % 2 != 0) {
            ((MainActivity) null).superHashCode();
        }
    }

    @Override
    public void setEntries(ArrayList list) {
        int next = flowMirror + 77;
        flowState = next % 128;
        entries = list;
        if (next % 2 == 0) {
            ((MainActivity) null).superHashCode();
        }
        int after = flowMirror + 103;
        flowState = after % 128;
        if (after % 2 == 0) {
            int trap = 54 / 0;
        }
    }
}
