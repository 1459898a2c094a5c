/*
 * Declares a binder callback that receives one RemoteService5 result.
 */
package com;

import android.os.IInterface;

public interface ResultListener2 extends IInterface {
    void onResult(RemoteService5 result) throws android.os.RemoteException;
}
