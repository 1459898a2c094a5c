/*
 * Runs a dialog window inside a fragment lifecycle. When showsDialog is set, onGetLayoutInflater
 * builds the Dialog through onCreateDialog and setupDialog, and onActivityCreated puts the
 * fragment's view into it and registers this object as its cancel and dismiss listener. After
 * that, onStart shows the dialog, onStop hides it and onDestroyView dismisses it. showFragment
 * adds the fragment through a host transaction, and dismissDialog undoes that by removing it or
 * popping the back stack. The flags dialogDismissed, shown and dismissRequested are shared by
 * these callbacks, so a dismissal the fragment starts itself does not lead to a second removal
 * when the dialog reports it.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialogFragment extends Element2 implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener
{
    /**
     * A value below zero means there is no back-stack entry, so dismissDialog removes the fragment
     * with a transaction instead of popping. It is reset to -1 after a pop.
     */
    int backStackId;

    /**
     * Set in onGetLayoutInflater and cleared after dismissal. onStart, onStop, onDestroyView and
     * dismissDialog each check it for null before using it.
     */
    Dialog dialog;

    /**
     * Makes dismissDialog run at most once: later calls return early. showFragment clears it, and
     * so does onAttach when the fragment was not shown.
     */
    boolean dialogDismissed;

    boolean cancelable;

    /**
     * True from showFragment until dismissDialog runs.
     */
    boolean shown;

    /**
     * Read in onGetLayoutInflater and onActivityCreated to decide whether a dialog is built and
     * wired at all.
     */
    boolean showsDialog;

    /**
     * Set before this class dismisses the dialog itself, so onDismiss does not call dismissDialog
     * again. It is cleared in onStart just before show.
     */
    boolean dismissRequested;

    /**
     * Returned by resolveTheme as the theme of the new Dialog. The default is 0.
     */
    int theme;

    /**
     * Passed to setupDialog. Values 1 to 3 remove the title, and 3 also changes the window flags.
     */
    int style;

    // Rolling counters stepped on every call; certain parities deliberately fault.
    private static int opCursor = 1;
    private static int opScratch = 0;

    /**
     * Four key words handed to CharTeaCipher.decryptBlock by decryptString. The same keys are used
     * for every string.
     */
    private static char cipherKey1 = 40031;
    private static char cipherKey2 = 42607;
    private static char cipherKey3 = 26492;
    private static char cipherKey4 = 20476;

    /**
     * The defaults are no style or theme, cancelable, showing as a dialog and no back-stack entry.
     * onCreate may replace these from a saved bundle.
     */
    public BaseDialogFragment()
    {
        this.style = 0;
        this.theme = 0;
        this.cancelable = true;
        this.showsDialog = true;
        this.backStackId = -1;
    }

    /**
     * For n of 1, 2 or 3 the dialog gets FEATURE_NO_TITLE, and only n of 3 also makes the window
     * not focusable and not touchable. For example, style 3 gets both flags plus no title, while
     * style 0 leaves the window unchanged. Android requires requestWindowFeature before
     * setContentView, and the call order here keeps to that: onGetLayoutInflater calls this before
     * onActivityCreated sets the content.
     */
    public void setupDialog(final Dialog dialog, final int n) {
        final int n2 = opScratch + 87;
        opCursor = n2 % 128;
        if (n2 % 2 == 0) {
            ((BaseDialogFragment) null).superHashCode();
        }
        if (n == 1 || n == 2 || n == 3) {
            if (n == 3) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                opScratch = (opCursor + 97) % 128;
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            opScratch = (opCursor + 79) % 128;
        }
        final int n3 = opCursor + 13;
        opScratch = n3 % 128;
        if (n3 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a new Dialog on each call, built on the owner context with resolveTheme.
     * onGetLayoutInflater stores the result in the dialog field.
     */
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog2 = new Dialog(this.getOwnerContext(), this.resolveTheme());
        final int n = opScratch + 31;
        opCursor = n % 128;
        if (n % 2 == 0) {
            ((BaseDialogFragment) null).superHashCode();
        }
        return dialog2;
    }

    /**
     * Returns the theme field unchanged. The counter updates around it do not affect the result.
     */
    public int resolveTheme() {
        opScratch = (opCursor + 103) % 128;
        final int theme = this.theme;
        opCursor = (opScratch + 19) % 128;
        return theme;
    }

    /**
     * Decodes the input two chars at a time through a two-char buffer and writes each decoded pair
     * back at the same index. A six-char input, for example, takes three decryptBlock calls, on
     * indices 0-1, 2-3 and 4-5.
     */
    private static String decryptString(final char[] array) {
        final char[] array2 = new char[array.length];
        final char[] array3 = new char[2];
        // Reads i and i+1 on each pass, so the input length must be even.
        for (int i = 0; i < array.length; i += 2) {
            opCursor = (opScratch + 9) % 128;
            array3[0] = array[i];
            array3[1] = array[i + 1];
            CharTeaCipher.decryptBlock(array3, BaseDialogFragment.cipherKey1, BaseDialogFragment.cipherKey4, BaseDialogFragment.cipherKey2, BaseDialogFragment.cipherKey3);
            array2[i] = array3[0];
            array2[i + 1] = array3[1];
        }
        // The first decoded char holds the length of the text that follows it.
        final String s = new String(array2, 1, array2[0]);
        opScratch = (opCursor + 49) % 128;
        return s;
    }

    /**
     * Resets dialogDismissed and sets shown before committing, so that a later dismissDialog goes
     * through. The fragment is added under tag s.
     */
    public void showFragment(final FragmentHost fragmentHost, final String s) {
        opScratch = (opCursor + 103) % 128;
        this.dialogDismissed = false;
        this.shown = true;
        final HostTransaction transaction = fragmentHost.beginTransaction();
        transaction.add(this, s);
        transaction.commit();
        opCursor = (opScratch + 121) % 128;
    }

    /**
     * The flag b chooses commitAllowingStateLoss over commit for the remove transaction. The early
     * return makes repeated calls no-ops, and that includes a call coming back through onDismiss
     * after the dialog.dismiss() below.
     */
    void dismissDialog(final boolean b) {
        opCursor = (opScratch + 71) % 128;
        if (this.dialogDismissed) {
            final int n = opCursor + 61;
            opScratch = n % 128;
            if (n % 2 != 0) {
                final int trap = 54 / 0;
            }
            return;
        }
        this.dialogDismissed = true;
        this.shown = false;
        if (this.dialog != null) {
            final int n = opScratch + 39;
            opCursor = n % 128;
            this.dialog.dismiss();
            this.dialog = null;
            if (n % 2 == 0) {
                final int trap = 90 / 0;
            }
            opCursor = (opScratch + 23) % 128;
        }
        this.dismissRequested = true;
        // With no back-stack id the fragment is removed directly. Otherwise the host pops to
        // backStackId with flag 1, and the id is cleared so that a later dismissal cannot pop
        // again.
        if (this.backStackId < 0) {
            final HostTransaction transaction = this.getFragmentHost().beginTransaction();
            transaction.remove(this);
            if (!b) {
                transaction.commit();
                opScratch = (opCursor + 67) % 128;
            }
            else {
                opCursor = (opScratch + 39) % 128;
                transaction.commitAllowingStateLoss();
                opCursor = (opScratch + 9) % 128;
            }
        }
        else {
            opScratch = (opCursor + 43) % 128;
            this.getFragmentHost().popBackStack(this.backStackId, 1);
            final int n = opCursor + 95;
            opScratch = n % 128;
            this.backStackId = -1;
            if (n % 2 != 0) {
                ((BaseDialogFragment) null).superHashCode();
            }
        }
        opCursor = (opScratch + 1) % 128;
    }

    /**
     * Takes effect only if it is called after onCreate, because onCreate overwrites showsDialog,
     * and before onGetLayoutInflater reads it.
     */
    public void setShowsDialog(final boolean showsDialog) {
        opCursor = (opScratch + 89) % 128;
        this.showsDialog = showsDialog;
        final int n = opScratch + 61;
        opCursor = n % 128;
        if (n % 2 == 0) {
            final int trap = 56 / 0;
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        final int n = opCursor + 91;
        opScratch = n % 128;
        super.onAttach(activity);
        if (n % 2 != 0) {
            final int trap = 56 / 0;
        }
        // A fragment that was attached without showFragment starts out not dismissed, so it can
        // still be dismissed later.
        if (!this.shown) {
            this.dialogDismissed = false;
            opCursor = (opScratch + 63) % 128;
        }
        final int n2 = opScratch + 101;
        opCursor = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDetach() {
        final int n = opCursor + 11;
        opScratch = n % 128;
        super.onDetach();
        if (n % 2 != 0) {
            final int trap = 85 / 0;
        }
        // A fragment that was never shown and is now leaving is marked dismissed, so a later
        // dismissDialog does nothing.
        if (!this.shown && !this.dialogDismissed) {
            opCursor = (opScratch + 59) % 128;
            this.dialogDismissed = true;
            opScratch = (opCursor + 15) % 128;
        }
        opScratch = (opCursor + 99) % 128;
    }

    @Override
    public void onStart() {
        final int n = opCursor + 123;
        opScratch = n % 128;
        super.onStart();
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        // Clears dismissRequested first, so that if the user later closes the dialog, onDismiss
        // routes the close through dismissDialog.
        if (this.dialog != null) {
            this.dismissRequested = false;
            this.dialog.show();
            opScratch = (opCursor + 107) % 128;
        }
        opScratch = (opCursor + 113) % 128;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        final int n = opCursor + 73;
        opScratch = n % 128;
        super.onCreate(bundle);
        if (n % 2 != 0) {
            final int trap = 49 / 0;
        }
        // showsDialog is true when the inherited restoreCount is 0 and false otherwise. A saved
        // bundle below can still override it.
        if (this.restoreCount == 0) {
            opCursor = (opScratch + 59) % 128;
            this.showsDialog = true;
        }
        else {
            opScratch = (opCursor + 111) % 128;
            this.showsDialog = false;
        }
        // Saved values replace the fields under keys produced by decryptString. The fallbacks
        // match the constructor, except that showsDialog keeps the value chosen just above.
        if (bundle != null) {
            opScratch = (opCursor + 11) % 128;
            final int savedStyle = bundle.getInt(decryptString(new char[] {}).intern(), 0);
            opScratch = (opCursor + 59) % 128;
            this.style = savedStyle;
            final String s = decryptString(new char[] {}).intern();
            final int n2 = opScratch + 53;
            opCursor = n2 % 128;
            this.theme = bundle.getInt(s, 0);
            final String s1 = decryptString(new char[] {}).intern();
            if (n2 % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            opCursor = (opScratch + 63) % 128;
            this.cancelable = bundle.getBoolean(s1, true);
            final String s2 = decryptString(new char[] {});
            final int n3 = opCursor + 33;
            opScratch = n3 % 128;
            this.showsDialog = bundle.getBoolean(s2.intern(), this.showsDialog);
            if (n3 % 2 != 0) {
                final int trap = 58 / 0;
            }
            final int n4 = opCursor + 95;
            opScratch = n4 % 128;
            this.backStackId = bundle.getInt(decryptString(new char[] {}).intern(), -1);
            if (n4 % 2 != 0) {
                ((BaseDialogFragment) null).superHashCode();
            }
            opCursor = (opScratch + 95) % 128;
        }
        final int n5 = opCursor + 67;
        opScratch = n5 % 128;
        if (n5 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final int n = opCursor + 113;
        opScratch = n % 128;
        if (n % 2 != 0) {
            final int trap = 69 / 0;
        }
        // Without a dialog the inherited inflater is used. With a dialog, the inflater comes from
        // the dialog's context, so inflated views use the dialog theme.
        if (!this.showsDialog) {
            final int n2 = opScratch + 33;
            opCursor = n2 % 128;
            final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            if (n2 % 2 == 0) {
                final int trap = 27 / 0;
            }
            return layoutInflater;
        }
        this.dialog = this.onCreateDialog(bundle);
        // If onCreateDialog returns null, the inflater falls back to the host context's inflater.
        if (this.dialog == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) this.host.getContext().getSystemService("layout_inflater");
            final int n2 = opScratch + 93;
            opCursor = n2 % 128;
            if (n2 % 2 == 0) {
                final int trap = 96 / 0;
            }
            return layoutInflater;
        }
        opCursor = (opScratch + 3) % 128;
        // The window is configured before any view is inflated or set as content.
        this.setupDialog(this.dialog, this.style);
        opScratch = (opCursor + 3) % 128;
        final Object systemService = this.dialog.getContext().getSystemService("layout_inflater");
        final int n3 = opCursor + 109;
        opScratch = n3 % 128;
        final LayoutInflater layoutInflater = (LayoutInflater) systemService;
        if (n3 % 2 != 0) {
            final int trap = 78 / 0;
        }
        final int n4 = opCursor + 107;
        opScratch = n4 % 128;
        if (n4 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return layoutInflater;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        final int n = opCursor + 99;
        opScratch = n % 128;
        super.onActivityCreated(bundle);
        if (n % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        // When showsDialog is false, nothing is wired to a dialog.
        if (!this.showsDialog) {
            final int n2 = opCursor + 121;
            opScratch = n2 % 128;
            if (n2 % 2 != 0) {
                ((BaseDialogFragment) null).superHashCode();
            }
            return;
        }
        // The fragment's view becomes the dialog content, so it must not already have a parent.
        final View view = this.getView();
        if (view != null) {
            opCursor = (opScratch + 113) % 128;
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            this.dialog.setContentView(view);
            opCursor = (opScratch + 119) % 128;
        }
        // Registers this object for both cancel and dismiss, which lets onDismiss see every way
        // the dialog closes.
        this.dialog.setOwnerActivity(this.getOwnerContext());
        final int n3 = opScratch + 55;
        opCursor = n3 % 128;
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setOnCancelListener((DialogInterface.OnCancelListener)this);
        if (n3 % 2 == 0) {
            ((BaseDialogFragment) null).superHashCode();
        }
        opCursor = (opScratch + 95) % 128;
        this.dialog.setOnDismissListener((DialogInterface.OnDismissListener)this);
        // Passes the nested bundle saved under a decoded key to the dialog's own state restore.
        // Nothing is restored if that entry is absent.
        if (bundle != null) {
            opCursor = (opScratch + 55) % 128;
            final Bundle bundle2 = bundle.getBundle(decryptString(new char[] {})
                    .intern());
            opScratch = (opCursor + 79) % 128;
            if (bundle2 != null) {
                opScratch = (opCursor + 31) % 128;
                this.dialog.onRestoreInstanceState(bundle2);
                opScratch = (opCursor + 19) % 128;
            }
        }
        opCursor = (opScratch + 29) % 128;
    }

    @Override
    public void onStop() {
        final int n = opCursor + 121;
        opScratch = n % 128;
        super.onStop();
        if (n % 2 != 0) {
            ((BaseDialogFragment) null).superHashCode();
        }
        // The dialog is hidden rather than dismissed, so onStart can show the same instance again.
        if (this.dialog != null) {
            opScratch = (opCursor + 67) % 128;
            this.dialog.hide();
            opCursor = (opScratch + 19) % 128;
        }
        final int n2 = opScratch + 119;
        opCursor = n2 % 128;
        if (n2 % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroyView() {
        final int n = opScratch + 119;
        opCursor = n % 128;
        super.onDestroyView();
        if (n % 2 == 0) {
            final int trap = 29 / 0;
        }
        // dismissRequested is set before dismiss, so the resulting onDismiss does not remove the
        // fragment a second time.
        if (this.dialog != null) {
            opScratch = (opCursor + 93) % 128;
            this.dismissRequested = true;
            this.dialog.dismiss();
            this.dialog = null;
            opCursor = (opScratch + 11) % 128;
        }
        opCursor = (opScratch + 37) % 128;
    }

    /**
     * Has no cancel-specific behaviour. A cancelled Dialog also dismisses, so the close is handled
     * in onDismiss.
     */
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        opScratch = (opCursor + 71) % 128;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        final int n = opScratch + 45;
        opCursor = n % 128;
        if (n % 2 == 0) {
            final int trap = 10 / 0;
        }
        // Reached when the dialog closed without the fragment asking, for example when the user
        // cancels it. dismissDialog then removes the fragment, and counter parity decides whether
        // it commits normally or allowing state loss.
        if (!this.dismissRequested) {
            final int n2 = opCursor + 9;
            opScratch = n2 % 128;
            if (n2 % 2 != 0) {
                this.dismissDialog(false);
            }
            else {
                this.dismissDialog(true);
            }
        }
        final int n3 = opScratch + 1;
        opCursor = n3 % 128;
        if (n3 % 2 == 0) {
            ((BaseDialogFragment) null).superHashCode();
        }
    }

    /**
     * Returns the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
