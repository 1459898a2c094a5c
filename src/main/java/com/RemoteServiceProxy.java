package com;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

@RuntimeMarker
public class RemoteServiceProxy extends RemoteConnection {
    private static char keyChar = '\u0005';
    // Opaque counters; the parity of each step selects the branch taken.
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] keyTable = {};
    final int clientVersion;

    // Decodes character pairs through a square substitution table.
    private static String decodeText(byte offset, int len, char[] data) {
        char[] table = keyTable;
        char mod = keyChar;
        char[] out = new char[len];

        if (len % 2 != 0) {
            int step = stateB + 81;
            stateA = step % 128;

            if (step % 2 == 0) {
                len += 65;
                out[len] = (char) (data[len] % offset);
            } else {
                len--;
                out[len] = (char) (data[len] - offset);
            }

            stateB = (stateA + 51) % 128;
        }

        if (len > 1) {
            int step = stateA + 119;
            stateB = step % 128;

            int i = (step % 2 != 0) ? 1 : 0;
            while (i < len) {
                char c = data[i];
                char c1 = data[i + 1];
                boolean inner = c == c1;

                if (inner) {
                    out[i] = (char) (c - offset);
                    out[i + 1] = (char) (c1 - offset);
                    i += 2;
                    continue;
                }

                int ci = IntMath.divide(c, mod);
                int r1 = IntMath.remainder(c, mod);
                int c1i = IntMath.divide(c1, mod);
                int r2 = IntMath.remainder(c1, mod);

                if (r1 == r2) {
                    int ni = IntMath.nextIndex(ci, mod);
                    int nj = IntMath.nextIndex(c1i, mod);
                    int idx1 = IntMath.multiplyAdd(ni, r1, mod);
                    int idx2 = IntMath.multiplyAdd(nj, r2, mod);
                    out[i] = table[idx1];
                    out[i + 1] = table[idx2];
                } else if (ci == c1i) {
                    int nr1 = IntMath.nextIndex(r1, mod);
                    int nr2 = IntMath.nextIndex(r2, mod);
                    int idx1 = IntMath.multiplyAdd(ci, nr1, mod);
                    int idx2 = IntMath.multiplyAdd(c1i, nr2, mod);
                    out[i] = table[idx1];
                    out[i + 1] = table[idx2];
                    stateB = (stateA + 11) % 128;
                } else {
                    int rev1 = IntMath.multiplyAdd(ci, r2, mod);
                    int rev2 = IntMath.multiplyAdd(c1i, r1, mod);
                    out[i] = table[rev1];
                    out[i + 1] = table[rev2];
                }

                i += 2;
            }
        }

        return new String(out);
    }

    public RemoteServiceProxy(Context context, Callbacks.ConnectionCallbacks callbacks, Callbacks.ResultCallback resultCallback, int clientVersion) {
        super(context, callbacks, resultCallback);
        this.clientVersion = clientVersion;
    }

    protected BundleProvider wrapBinder(IBinder binder) {
        final int step = (stateB & 0x55) + (stateB | 0x55);
        stateA = step % 128;
        final BundleProvider result = BundleProvider.BundleProviderStub.asInterface(binder);

        final int computed = stateA + 107;
        stateB = computed % 128;
        if (computed % 2 == 1) {
            ((RemoteServiceProxy) null).hashCode();
        }

        return result;
    }

    @Override
    public IInterface getInterface(IBinder binder) {
        int flag = (stateB & 0x35) + (stateB | 0x35);
        stateA = flag % 128;

        if ((flag % 2 == 0 ? 1 : 0) == 1) {
            BundleProvider result = wrapBinder(binder);
            int length = ((Object[]) null).length;
            return result;
        }

        return wrapBinder(binder);
    }

    @Override
    public void sendRequest(IRemoteService6 remoteService, Callback callback) {
        Bundle params = new Bundle();

        stateA = ((stateB ^ 63) + ((stateB & 63) << 1)) % 128;

        String pkg = getContext().getPackageName();
        remoteService.notifyState(callback, clientVersion, pkg, params);

        int flag = stateB;
        int calc = (flag & 33) + (flag | 33);
        stateA = calc % 128;

        if ((calc % 2 == 0 ? 1 : 0) == 1) {
            ((RemoteServiceProxy) null).hashCode();
        }
    }

    @Override
    public String getDescriptor() {
        int val = ((stateA | 29) << 1) - (stateA ^ 29);
        stateB = val % 128;

        return (val % 2 != 0
                ? decodeText((byte) 10, 16, new char[]{})
                : decodeText((byte) 126, 41, new char[]{}))
                .intern();
    }

    @Override
    public String getServiceName() {
        int flag = stateA;
        int calc = ((flag & ~21) | (~flag & 21));
        calc += (flag & 21) << 1;
        calc %= 128;
        stateB = calc;

        return ((calc % 2 == 0 ? 0 : 1) != 0
                ? decodeText((byte) 79, 121, new char[]{})
                : decodeText((byte) 81, 67, new char[]{}))
                .intern();
    }

    public BundleProvider getBundleProvider() {
        int val = (stateB & 67) + (stateB | 67);
        stateA = val % 128;

        BundleProvider result = (BundleProvider) super.getService();

        if (val % 2 == 0) {
            ((RemoteServiceProxy) null).hashCode();
        }

        stateB = ((stateA ^ 7) + ((stateA & 7) << 1)) % 128;
        return result;
    }
}
