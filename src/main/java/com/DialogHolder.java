/*
 * Wraps an existing Dialog in a dialog fragment. newInstance checks that the dialog is non-null,
 * removes its own cancel and dismiss listeners, and stores it with an optional cancel listener.
 * onCreateDialog later returns that stored instance, and onCancel forwards cancellations to the
 * stored listener. Each method also advances two shared static counters, and a private two-char
 * block decoder keyed by four static chars produces the null-check message.
 */
package com;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHolder extends BaseDialogFragment {

    // Flow counters; some paths deliberately throw when a counter result is odd (or even).
    private static int primaryCounter = 1, secondaryCounter = 0;
    /**
     * These four chars are the key passed to CharTeaCipher.decryptBlock for every two-char block
     * in decrypt.
     */
    private static char keyFirst = '\udd1d';
    private static char keySecond = '\u11bf';
    private static char keyThird = '\uf13e';
    private static char keyFourth = '\u87a9';
    /**
     * Stays null until newInstance sets it; onCreateDialog returns it unchanged.
     */
    private Dialog wrappedDialog;
    private DialogInterface.OnCancelListener cancelListener;

    public DialogHolder() {
        wrappedDialog = null;
        cancelListener = null;
    }

    /**
     * The dialog must be non-null; a null one fails Preconditions.checkNotNull with the decoded
     * message.
     */
    public static DialogHolder newInstance(Dialog dialog, DialogInterface.OnCancelListener dialogOnCancelListener) {
        DialogHolder dialogHolder = new DialogHolder();
        String intern = decrypt(new char[]{}).intern();
        // primaryCounter + 96 - 1 is primaryCounter + 95, so from 1 this yields 96.
        int i = primaryCounter + 96;
        int i1 = i - 1;
        secondaryCounter = i1 % 128;
        boolean trap = i1 % 2 != 0;
        Dialog checkedDialog = Preconditions.checkNotNull(dialog, intern);
        checkedDialog.setOnCancelListener(null);
        if (trap) {
            Object[] none = null;
            int length = none.length;
        }
        int i3 = secondaryCounter;
        int i4 = (i3 & 105) + (i3 | 105);
        primaryCounter = i4 % 128;
        checkedDialog.setOnDismissListener(null);
        dialogHolder.wrappedDialog = checkedDialog;
        // The cancel listener is optional; when it is null, onCancel forwards nothing.
        if (dialogOnCancelListener != null) {
            int i5 = secondaryCounter + 78 - 1;
            primaryCounter = i5 % 128;
            boolean divideTrap = i5 % 2 == 0;
            dialogHolder.cancelListener = dialogOnCancelListener;
            if (divideTrap) {
                int i6 = 59 / 0;
            }
        }
        int i7 = primaryCounter;
        int i8 = (i7 & 3) + (i7 | 3);
        secondaryCounter = i8 % 128;
        return dialogHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        int i = secondaryCounter;
        int i2 = (i & 71) + (i | 71);
        primaryCounter = i2 % 128;
        // Forwards the event only when newInstance was given a listener.
        if (this.cancelListener != null) {
            int i3 = secondaryCounter;
            int i4 = ((i3 ^ 126) + ((i3 & 126) << 1)) - 1;
            primaryCounter = i4 % 128;
            this.cancelListener.onCancel(dialogInterface);
            int i5 = primaryCounter + 8 - 1;
            secondaryCounter = i5 % 128;
        }
        int i6 = secondaryCounter;
        // ((i | 24) << 1) - (i ^ 24) equals i + 24, so this step adds 23 in all.
        int i7 = ((i6 | 24) << 1) - (i6 ^ 24) - 1;
        primaryCounter = i7 % 128;
    }

    @Override
    public void showFragment(FragmentHost fragmentManager2, String str) {
        int i = secondaryCounter;
        int i2 = (i ^ 105) + ((i & 105) << 1);
        primaryCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        super.showFragment(fragmentManager2, str);
        if (z) {
            Object[] none = null;
            int length = none.length;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        int i = primaryCounter;
        int i2 = ((i | 101) << 1) - (i ^ 101);
        secondaryCounter = i2 % 128;
        // A holder built by the no-argument constructor has no wrapped dialog, so
        // setShowsDialog(false) tells the fragment not to show one, and null is returned.
        if (wrappedDialog == null) {
            int i4 = primaryCounter;
            int i5 = (i4 & 45) + (i4 | 45);
            secondaryCounter = i5 % 128;
            setShowsDialog(false);
            int i6 = primaryCounter;
            int i7 = (((i6 | 40) << 1) - (i6 ^ 40)) - 1;
            secondaryCounter = i7 % 128;
        }
        Dialog result = wrappedDialog;
        int i9 = primaryCounter;
        int i10 = (((i9 | 11) << 1) - (i9 ^ 11));
        secondaryCounter = i10 % 128;
        return result;
    }

    /**
     * Decodes two chars at a time, so the input length must be even. An odd length sends
     * encoded[next] out of bounds, and any failure is rethrown unchanged through sneakyThrow.
     */
    private static String decrypt(char[] encoded) {
        try {
            int i = secondaryCounter + 11;
            primaryCounter = i % 128;
            char[] decoded = new char[encoded.length];
            char[] block = new char[2];
            for (int index = 0; index < encoded.length; index += 2) {
                int i2 = primaryCounter + 109;
                secondaryCounter = i2 % 128;
                block[0] = encoded[index];
                int next = index + 1;
                block[1] = encoded[next];
                CharTeaCipher.decryptBlock(block, keyFirst, keySecond, keyThird, keyFourth);
                decoded[index] = block[0];
                decoded[next] = block[1];
            }
            // The first decoded char holds the length of the text that follows it.
            String result = new String(decoded, 1, decoded[0]);
            int i3 = primaryCounter + 3;
            secondaryCounter = i3 % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
