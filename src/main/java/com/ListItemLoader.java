/*
 * Stores each incoming load request with the host. For every request, it passes the key and value
 * to the host's storeResult and hands the returned map to the static
 * DialogFragmentHost.storeItems. After the loop it counts down the host's latch, so a thread
 * waiting on that latch continues once all requests are stored.
 */
package com;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ListItemLoader implements DialogFragmentHost.LoadCallback.ResultSink {
    // Flow counters; an odd result inside the loop deliberately throws.
    private static int primaryCounter = 1, secondaryCounter = 0;
    final DialogFragmentHost host;

    ListItemLoader(DialogFragmentHost ReplaceOnBackWrapper) {
        this.host = ReplaceOnBackWrapper;
    }

    @Override // com.DialogFragmentHost.LoadCallback.ResultSink
    public void collectItems(List<DialogFragmentHost.LoadRequest> list) {
        int i = primaryCounter;
        // (i ^ 95) + ((i & 95) << 1) equals i + 95: XOR gives the sum without carries and the
        // shifted AND adds the carries. From 1 this gives 96.
        int i2 = (i ^ 95) + ((i & 95) << 1);
        secondaryCounter = i2 % 128;
        Iterator<DialogFragmentHost.LoadRequest> iterator = list.iterator();
        int i3 = secondaryCounter;
        int i4 = ((i3 | 53) << 1) - (i3 ^ 53);
        primaryCounter = i4 % 128;
        while (iterator.hasNext()) {
            int i5 = primaryCounter + 100 - 1;
            secondaryCounter = i5 % 128;
            DialogFragmentHost.LoadRequest loadRequest = iterator.next();
            if (i5 % 2 != 0) {
                int i6 = 80 / 0;
            }
            Map<String, Object> storeResult = this.host.storeResult(loadRequest.key, loadRequest.value);
            int i7 = primaryCounter;
            int i8 = (i7 ^ 79) + ((i7 & 79) << 1);
            secondaryCounter = i8 % 128;
            DialogFragmentHost.storeItems(this.host, storeResult);
            int i9 = secondaryCounter;
            int i10 = (i9 ^ 7) + ((i9 & 7) << 1);
            primaryCounter = i10 % 128;
        }
        // Runs once after the loop, even for an empty list; an exception inside the loop skips it.
        DialogFragmentHost.getLatch(this.host).countDown();
        int i11 = secondaryCounter;
        int i12 = (i11 & 43) + (i11 | 43);
        primaryCounter = i12 % 128;
    }
}
