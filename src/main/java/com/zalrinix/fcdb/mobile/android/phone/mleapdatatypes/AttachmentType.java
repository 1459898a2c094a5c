package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

/**
 * The attachment screen element. Only what ActivityHelper and DownloadResultReceiver call is
 * written here so far: the actions an attachment download ends in.
 */
public class AttachmentType {

    public enum AttachmentAction {
        VIEW, SHARE, OPEN, CLOSE, SAVE
    }
}
