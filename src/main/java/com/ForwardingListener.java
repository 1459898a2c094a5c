/*
 * Relays each pushStrings call unchanged to the wrapped AppEventListener, while updating two
 * static counters shared by every instance. The counters depend only on lastIndex2, which the
 * shown code sets to 0 and never changes.
 */
package com;

@RuntimeMarker
public final class ForwardingListener extends RemoteStringSinkStub {
    private static int cursor2;
    private static int lastIndex2;
    private final AppEventListener sink;

    public ForwardingListener(AppEventListener sink) {
        this.sink = sink;
    }

    @Override // com.RemoteStringSinkStub
    public void pushStrings(String name, String data) {
        // With lastIndex2 at 0, entry is 25, so cursor2 becomes 25 and the odd branch forwards the
        // call.
        int entry = lastIndex2 + 26 - 0 - 1;
        cursor2 = entry % 128;
        if (entry % 2 == 0) {
            this.sink.pushStrings(name, data);
            int length = ((Object[]) null).length;
        } else {
            this.sink.pushStrings(name, data);
        }
        int i = lastIndex2;
        // The expression reduces to i + 83, so with i at 0 cursor2 becomes 83.
        int i2 = (((i ^ 83) | (i & 83)) * 2) - ((i & 83) ^ (i | 83));
        cursor2 = i2 % 128;
        if ((i2 % 2 == 0 ? '!' : 7) != 7) {
            int i3 = 44 / 0;
        }
    }

    static {
        cursor2 = 1;
        lastIndex2 = 0;
    }
}
