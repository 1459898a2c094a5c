package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import java.util.ArrayList;

public class FilterListType extends MleapDataTypeAbstract {
    static int flowState;
    ArrayList filters;
    static int opIndex = 1;
    int count;

    static int getCount(FilterListType type) {
        try {
            // Counters stay within 0..127 while non-negative; for example, flowState 120 gives
            // 149, which is stored as opIndex 21.
            int next = flowState + 29;
            opIndex = next % 128;
            int value = type.count;
            int after = opIndex + 21;
            flowState = after % 128;
            return value;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void setFilters(FilterListType type, ArrayList list) {
        int next = flowState + 15;
        opIndex = next % 128;
        type.filters = list;
        // An even state value aborts after the assignment
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int after = opIndex + 15;
        flowState = after % 128;
    }

    static ArrayList getFilters(FilterListType type) {
        int next = opIndex + 5;
        flowState = next % 128;
        ArrayList list = type.filters;
        // flowState ends as (opIndex + 117) % 128, replacing the value set above; opIndex is left
        // unchanged.
        int after = opIndex + 117;
        flowState = after % 128;
        return list;
    }
}
