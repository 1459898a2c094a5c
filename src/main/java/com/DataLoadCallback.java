/*
 * Hands the result sink a new empty request list to fill or consume, then advances the shared
 * static counters; fetchPage ignores both of its arguments and only moves a counter.
 */
package com;

import java.util.ArrayList;
import java.util.List;

class DataLoadCallback implements DialogFragmentHost.LoadCallback {
    // Flow counters; an even result in deliverTo deliberately throws.
    private static int primaryCounter = 1, secondaryCounter = 0;

    @Override // com.DialogFragmentHost.LoadCallback
    public void deliverTo(DialogFragmentHost.LoadCallback.ResultSink resultSink) {
        ArrayList<DialogFragmentHost.LoadRequest> arrayList = new ArrayList<>();
        resultSink.collectItems(arrayList);
        int i = secondaryCounter;
        // (i & 81) + (i | 81) equals i + 81, so from 0 primaryCounter becomes 81.
        int i2 = (i & 81) + (i | 81);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override // com.DialogFragmentHost.LoadCallback
    public void fetchPage(List<DialogFragmentHost.LoadRequest> list, long j) {
        int i = primaryCounter;
        int i2 = (i ^ 57) + ((i & 57) << 1);
        secondaryCounter = i2 % 128;
    }
}
