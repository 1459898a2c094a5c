/*
 * Connects to a remote Android service by turning its IBinder into an IRemoteService5 and sending
 * requests through IRemoteService6, passing the client version given at construction together with
 * the calling app's package name. The context and callbacks are handed to RemoteConnection, and
 * getProxy reads the service it holds. This class supplies the interface conversion and the
 * descriptor and service-name strings, which decode recovers at runtime. Each method except the
 * constructor steps the two shared static counters before and after its work.
 */
package com;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Implementation of {@link RemoteConnection} that talks to the service through
 * {@link IRemoteService5} and {@link IRemoteService6}.
 */
@Keep
public class RemoteServiceClient extends RemoteConnection {
    // Counters mixed on every call; their parity decides whether a guard branch throws.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * The four key chars go to CharTeaCipher.decryptBlock in the order key1, key2, key3, key4, not
     * in declaration order.
     */
    private static char key2 = '\uca95';
    private static char key1 = '\ue675';
    private static char key4 = '\udef7';
    private static char key3 = '\uadc6';
    /**
     * Set once by the constructor and sent unchanged with every sendRequest call.
     */
    final int clientVersion;

    // Decrypts two chars at a time; the first decrypted char holds the string length.
    private static String decode(char[] cArray) {
        // Expects an even-length array, since each pass reads both index and index + 1; the output
        // array has the same size as the input.
        char[] result = new char[cArray.length];
        char[] pair = new char[2];
        // With primaryCounter at its initial 1, n is 98 and secondaryCounter becomes 98.
        int n = primaryCounter + 97;
        secondaryCounter = n % 128;
        int index = 0;
        while (index < cArray.length) {
            int step = secondaryCounter + 51;
            primaryCounter = step % 128;
            pair[0] = cArray[index];
            int next = index + 1;
            pair[1] = cArray[next];
            // decryptBlock works on pair in place, so its two chars are then copied back into
            // result at the same two positions.
            CharTeaCipher.decryptBlock(pair, key1, key2, key3, key4);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
            step = primaryCounter + 41;
            secondaryCounter = step % 128;
        }
        char length = result[0];
        // The stored length must not exceed result.length - 1, or the String constructor throws
        // IndexOutOfBoundsException; any chars past that length are dropped.
        return new String(result, 1, length);
    }

    public RemoteServiceClient(final Context context, final Callbacks.ConnectionCallbacks connectionCallbacks, final Callbacks.ResultCallback resultCallback, final int clientVersion) {
        super(context, connectionCallbacks, resultCallback);
        this.clientVersion = clientVersion;
    }

    protected IRemoteService5 asInterface(final IBinder binder) {
        // Each update takes the value modulo 128, so both counters stay within 0 to 127.
        int n = secondaryCounter + 0x39;
        primaryCounter = n % 128;
        // Stub.asInterface gives the local object when the binder lives in this process and an IPC
        // proxy otherwise.
        final IRemoteService5 asInterface = IRemoteService5.Stub.asInterface(binder);
        n = primaryCounter + 45;
        secondaryCounter = n % 128;
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return asInterface;
    }

    @Override
    public IInterface getInterface(final IBinder binder) {
        int n = secondaryCounter + 0x2D;
        primaryCounter = n % 128;
        final IRemoteService5 asInterface;
        if (n % 2 != 0) {
            asInterface = this.asInterface(binder);
        } else {
            asInterface = this.asInterface(binder);
            final int failure = 90 / 0;
        }
        n = primaryCounter + 0x19;
        secondaryCounter = n % 128;
        return asInterface;
    }

    @Override
    public void sendRequest(final IRemoteService6 remoteService6, final Callback callback) {
        // The Bundle is sent empty, since nothing is put into it before notifyState.
        final Bundle bundle = new Bundle();
        int n = primaryCounter + 0x47;
        secondaryCounter = n % 128;
        final int clientVersion = this.clientVersion;
        final Context context = getContext();
        final String packageName = context.getPackageName();
        n = secondaryCounter + 0x5D;
        primaryCounter = n % 128;
        if (n % 2 != 0) {
            // notifyState receives the callback, the stored client version, the package name and
            // the Bundle, in that order.
            remoteService6.notifyState(callback, clientVersion, packageName, bundle);
        } else {
            remoteService6.notifyState(callback, clientVersion, packageName, bundle);
            final int failure = 77 / 0;
        }
        n = primaryCounter + 29;
        secondaryCounter = n % 128;
        if (n % 2 != 0) {
            ((RemoteServiceClient) null).hashCode();
        }
    }

    @Override
    public String getDescriptor() {
        int n = primaryCounter + 0x59;
        secondaryCounter = n % 128;
        // intern() makes repeated calls share one String instance for the decoded descriptor.
        final String intern = decode(new char[] {  }).intern();
        n = primaryCounter + 0xB;
        secondaryCounter = n % 128;
        return intern;
    }

    @Override
    public String getServiceName() {
        final int n = primaryCounter + 21;
        secondaryCounter = n % 128;
        final String s;
        if (n % 2 != 0) {
            s = decode(new char[] {  }).intern();
            ((RemoteServiceClient) null).hashCode();
        } else {
            s = decode(new char[] {  }).intern();
        }
        return s;
    }

    /**
     * Gets the service interface held by the base connection.
     *
     * @return the remote service interface.
     */
    public IRemoteService5 getProxy() {
        int n = secondaryCounter + 1;
        primaryCounter = n % 128;
        // The cast throws ClassCastException if the base connection holds a service that is not an
        // IRemoteService5; a null service is returned as null.
        final IRemoteService5 remoteService5 = (IRemoteService5) super.getService();
        n = primaryCounter + 0x67;
        secondaryCounter = n % 128;
        return remoteService5;
    }
}
