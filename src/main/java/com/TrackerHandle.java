package com;

/** Receives a loaded native app-install ad. */
public interface TrackerHandle {
    void onReported(ImageTile ad) throws android.os.RemoteException;
}
