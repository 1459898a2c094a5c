/*
 * Wraps a caller-built Dialog in a DialogFragment, so the fragment manager can show it and report
 * a cancel to one listener. newInstance strips the dialog's own cancel and dismiss listeners and
 * stores the dialog and the optional listener. onCreateDialog later hands back that same dialog,
 * and onCancel forwards cancel events. The static counters are shared by every instance and
 * advanced by each method, and decodeString builds a String from a slice of a static char table.
 */
package com;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {

    // Counters that drive the branch checks below
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Shared character table that decodeString reads slices from, by offset and length.
     */
    private static char[] encodedChars = {};
    /**
     * Kept only in memory and never written to the saved Bundle, so an instance rebuilt by the
     * framework has both fields null.
     */
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * params holds offset, length, shift and rotation in that order. The slice is optionally
     * rebuilt with bits, rotated left, optionally reversed, then shifted down. Each stage feeds
     * the next, so reordering them changes the output.
     */
    private static String decodeString(boolean reverse, byte[] bits, int[] params) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        char[] chars = encodedChars;
        System.arraycopy(chars, offset, source, 0, length);
        char[] decoded;
        if (bits == null) {
            decoded = source;
        } else {
            decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                flowCounter = (flowState + 89) % 128;
                if (bits[index] == 1) {
                    // Each output char is twice the stored char plus the bit, minus the previous
                    // output char, so a change in one position carries into every later one.
                    decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((source[index] << 1) - previous);
                }
                previous = decoded[index];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This is a left rotation: with length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. The separate copy is needed because source and target are the same
            // array.
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            flowCounter = (flowState + 125) % 128;
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            int step = flowState + 47;
            flowCounter = step % 128;
            // When the counter step is odd, the first char is left unshifted and shifting starts
            // at index 1.
            int first = step % 2 != 0 ? 1 : 0;
            for (int index = first; index < length; index++) {
                result[index] = (char) (result[index] - params[2]);
            }
        }
        return new String(result);
    }

    public static CancelableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        CancelableDialogFragment cancelableDialogFragment = new CancelableDialogFragment();
        int step = flowState + 11;
        flowCounter = step % 128;
        // The dialog returned by Preconditions.checkNotNull, not the argument, is what gets stored
        // and modified from here on.
        Dialog checkNotNull = Preconditions.checkNotNull(dialog, decodeString(false, new byte[]{}, new int[]{}).intern());
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        // Clear the listeners set on the dialog itself
        checkNotNull.setOnCancelListener((DialogInterface.OnCancelListener) null);
        checkNotNull.setOnDismissListener((DialogInterface.OnDismissListener) null);

        step = flowState + 5;
        flowCounter = step % 128;
        cancelableDialogFragment.dialog = checkNotNull;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null listener leaves cancelListener null, and onCancel then does nothing with the
        // event.
        if (onCancelListener != null) {
            flowState = (flowCounter + 105) % 128;
            cancelableDialogFragment.cancelListener = onCancelListener;
            flowState = (flowCounter + 115) % 128;
        }
        flowState = (flowCounter + 125) % 128;
        return cancelableDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        flowCounter = (flowState + 39) % 128;
        // The cancel is passed on with the same DialogInterface the framework supplied; with no
        // listener the event ends here.
        if (cancelListener != null) {
            int step = flowState + 65;
            flowCounter = step % 128;
            cancelListener.onCancel(dialogInterface);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            flowState = (flowCounter + 91) % 128;
        }
        flowState = (flowCounter + 47) % 128;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        flowCounter = (flowState + 119) % 128;
        // A fragment recreated through the no-arg constructor has no dialog, so it is switched out
        // of dialog mode and the null returned below is never shown.
        if (dialog == null) {
            flowCounter = (flowState + 31) % 128;
            setShowsDialog(false);
            flowCounter = (flowState + 107) % 128;
        }
        Dialog dialog = this.dialog;
        int step = flowState + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 60 / 0;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        int step = flowState + 89;
        flowCounter = step % 128;
        // Uses DialogFragment's normal show path, which commits a transaction adding this fragment
        // under the given tag.
        super.show(fragmentManager, str);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
