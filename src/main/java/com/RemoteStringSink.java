package com;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder sink for a pair of strings (name and data of an app event). */
public interface RemoteStringSink extends IInterface {
    void pushStrings(String first, String second) throws RemoteException;
}
