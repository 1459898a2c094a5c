/*
 * Receives download progress reports that carry result code 1234, moves a progress dialog to each
 * reported value and, once progress reaches 100, works out where the file is. It then either
 * offers the file to other apps through a chooser or shows a toast naming the location, depending
 * on the action chosen at construction. The bundle keys, the intent action and the message name
 * all come from decodeString, which rebuilds strings from the shared encodedChars table. The
 * context and dialog given to the constructors are used on every result.
 */
package com;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.AttachmentType;

import java.io.File;

public class DownloadResultReceiver extends ResultReceiver {

    /**
     * Shared source table for decodeString; each call copies the slice that its params select.
     * Here the table holds no characters.
     */
    private static char[] encodedChars = {};
    private ProgressDialog progressDialog;
    private Context context;
    private AttachmentType.AttachmentAction action;

    /**
     * Dialog and context are set to null here and filled in by the public constructors. The action
     * stays null unless the four-argument constructor is used.
     */
    private DownloadResultReceiver(Handler handler) {
        super(handler);
        this.progressDialog = null;
        this.context = null;
    }

    public DownloadResultReceiver(Handler handler, ProgressDialog progressDialog, Context context) {
        this(handler);
        this.progressDialog = progressDialog;
        this.context = context;
    }

    /**
     * OPEN sends the file to a chooser and SAVE shows a toast. A null action takes the same
     * chooser path as OPEN.
     */
    public DownloadResultReceiver(Handler handler, ProgressDialog progressDialog, Context context, AttachmentType.AttachmentAction attachmentAction) {
        this(handler, progressDialog, context);
        this.action = attachmentAction;
    }

    @Override
    protected void onReceiveResult(int i, Bundle bundle) {
        super.onReceiveResult(i, bundle);
        // The base call always runs, but any result code other than 1234 is ignored.
        if (i != 1234) {
            return;
        }
        int progress = bundle.getInt(decodeString(false, new byte[]{}, new int[]{}).intern());
        String fileNameKey = decodeString(true, new byte[]{}, new int[]{}).intern();
        String fileName = bundle.getString(fileNameKey);
        // Every report moves the dialog, but only exactly 100 goes on: a report of 99 updates the
        // bar and returns.
        this.progressDialog.setProgress(progress);
        if (progress != 100) {
            return;
        }
        Uri uri;
        // With a file name, the directory comes from the bundle's "filepath" entry, and the name
        // is appended when the intent is built.
        if (!ActivityHelper.isEmpty(fileName)) {
            uri = Uri.parse(bundle.getString("filepath"));
        } else {
            // No file name supplied: fall back to the configured default download location
            String defaultFileName = ActivityHelper.getProperty("PARAM.VALUE.DOWNLOADPDFFILENAME", this.context);
            try {
                // The storage root is joined directly to the configured value. Any exception
                // leaves uri null.
                StringBuilder builder = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString()));
                uri = Uri.parse(builder.append(defaultFileName).toString());
            } catch (Exception e) {
                uri = null;
            }
        }
        // The dialog is dismissed only after the location is known and before another app is
        // launched.
        this.progressDialog.dismiss();
        String authority = AppInfo.getAuthority(this.context);
        if (this.action == null) {
            Intent intent = new Intent(decodeString(true, new byte[]{}, new int[]{}).intern());
            if (Build.VERSION.SDK_INT >= 24) {
                // The full path is the uri text followed by the file name, for example "/x/dir/" +
                // "a.pdf" gives "/x/dir/a.pdf". A null name appends nothing.
                String filePath = uri.toString() + (fileName != null ? fileName : "");
                intent.setDataAndType(FileProvider.getUriForFile(this.context, authority, new File(filePath)), "*/*");
            } else {
                String filePath = uri.toString() + (fileName != null ? fileName : "");
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "*/*");
            }
            // The read grant lets the chosen app open the content URI, and NO_HISTORY keeps that
            // viewer off the back stack.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            Resources resources = this.context.getResources();
            this.context.startActivity(Intent.createChooser(intent, resources.getString(DialogText.getPairedResourceId(this.context))));
            return;
        }
        switch (this.action) {
            case OPEN: {
                Intent intent = new Intent(decodeString(true, new byte[]{}, new int[]{}).intern());
                if (Build.VERSION.SDK_INT >= 24) {
                    String filePath = uri.toString() + (fileName != null ? fileName : "");
                    intent.setDataAndType(FileProvider.getUriForFile(this.context, authority, new File(filePath)), "*/*");
                } else {
                    String filePath = uri.toString() + (fileName != null ? fileName : "");
                    intent.setDataAndType(Uri.fromFile(new File(filePath)), "*/*");
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Resources resources = this.context.getResources();
                this.context.startActivity(Intent.createChooser(intent, resources.getString(DialogText.getPairedResourceId(this.context))));
                break;
            }
            case SAVE: {
                // The toast shows String.valueOf of what getResourceId returns, followed by the
                // location.
                String message = String.valueOf(DialogText.getResourceId(decodeString(true, new byte[]{}, new int[]{}).intern(), this.context));
                Toast.makeText(this.context, message + uri.toString(), Toast.LENGTH_LONG).show();
                break;
            }
            default:
                break;
        }
    }

    // Rebuilds a string from a slice of encodedChars: optional chained decoding, rotation, reversal and shift
    // The key the progress is sent under (DownloadService).
    public static String progressKey() {
        return decodeString(false, new byte[]{}, new int[]{}).intern();
    }

    /**
     * params holds offset, length, shift and rotation. An empty params array returns at once. The
     * steps run in a fixed order: chained decoding when mask is non-null, then rotation, then
     * reversal, then shift.
     */
    private static String decodeString(boolean reverse, byte[] mask, int[] params) {
        if (params.length == 0) {
            return ""; // empty table: nothing to decode
        }
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] decoded;
        if (mask != null) {
            decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (mask[index] != 1) {
                    // Each character is twice its source value plus its mask bit, minus the
                    // previous decoded character. With sources 40 and 50 and mask bits 0 and 1,
                    // the results are 80, then 101 - 80 = 21.
                    decoded[index] = (char) ((source[index] << 1) - previous);
                } else {
                    decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                }
                previous = decoded[index];
            }
        } else {
            decoded = source;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        // The shift is subtracted from every character, so 100 with a shift of 3 becomes 97.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] - shift);
            }
        }
        return new String(result);
    }
}
