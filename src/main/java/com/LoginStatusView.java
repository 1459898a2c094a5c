/*
 * Presents a list of string-resource entries with a fixed title, and acts on the holder's text
 * when an entry is clicked. The entries come from a static array. getResourceId and onItemClicked
 * both address entries by the same index. getCount shows every entry only when isReady holds;
 * otherwise the last entry is left off. Each method also rewrites the static counters cursor and
 * phase, always reduced modulo 128. No return value or dispatch choice reads them.
 */
package com;

import android.app.Activity;

import com.google.zxing.Result;
import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;

public final class LoginStatusView
    extends AbstractActionView
{

    /**
     * Shared with phase across all methods; both are only written from each other's values plus
     * constants.
     */
    private static int cursor;
    /**
     * Order matters: getResourceId and onItemClicked address entries by the same index, so reordering
     * changes which action an entry triggers.
     */
    private static final int stringResIds[];
    private static int phase;

    /**
     * cursor starts at 0, so step = (0 ^ 0x42) + 0 - 1 = 65 and phase ends as 65.
     */
    static
    {
        phase = 1;
        stringResIds = new int[] {
            R.string.com_facebook_internet_permission_error_title,
            R.string.com_facebook_loginview_cancel_action,
            R.string.com_facebook_internet_permission_error_message,
            R.string.com_facebook_usersettingsfragment_logged_in
        };
        int stes = cursor;
        int step = (stes ^ 0x42) + ((stes & 0x42) << 1) - 1;
        phase = step % 128;
        int stred = step % 2;
    }

    /**
     * Binding the listener here means clicks on the view reach onUserClicked with the holder's
     * text.
     */
    public LoginStatusView(Activity activity, ActivityHolder session, Result logincallback)
    {
        super(activity, session, logincallback);
        LoginStatusView$2 onclicklistener = new LoginStatusView$2(this);
        bindClickHandler(onclicklistener);
    }

    @Override
    public int getCount()
    {
        int stef = cursor;
        int step = stef + 84;
        // Adding (step | 0xffffffff), which is -1, makes stet equal cursor + 83.
        int stet = (step & ~0) + (step | 0xffffffff);
        phase = stet % 128;
        int stpef = stet % 2;
        int i1;
        // When ready, every entry in stringResIds is counted. When not, the count is one less, so
        // the last entry is not shown.
        if(isReady())
        {
            int stes = phase;
            int steo = stes & 0x55;
            int stel = (stes ^ 0x55 | steo) << 1;
            int sten = -((stes | 0x55) & ~steo);
            int stej = (stel & sten) + (sten | stel);
            cursor = stej % 128;
            int stred = stej % 2;
            i1 = stringResIds.length;
            int stes2 = cursor;
            int ll1 = stes2 & 0x2f;
            int steo2 = (stes2 | 0x2f) & ~ll1;
            int stel2 = ll1 << 1;
            int step2 = ((steo2 | stel2) << 1) - (steo2 ^ stel2);
            phase = step2 % 128;
            if(step2 % 2 == 0) {}
        } else
        {
            // evaluates to the array length minus one
            int j1 = stringResIds.length;
            int steto = ~j1;
            int stetn = (j1 & ~0) << 1;
            // With four entries: steto = -5 and stetn = 8. (8 & -5) << 1 gives 16, and -5 ^ 8
            // gives -13, so i1 = 3.
            i1 = ((stetn & steto) << 1) + (steto ^ stetn);
            int steta = cursor + 11;
            phase = steta % 128;
            int stred = steta % 2;
        }
        int stej = cursor;
        int steta = stej + 47 - 1 - 1;
        phase = steta % 128;
        if(steta % 2 == 0)
        {
            int i6 = 86 / 0;
        }
        return i1;
    }

    @Override
    public int getResourceId(int index)
    {
        int stpj = phase;
        int stpe = (stpj & ~0x3f | ~stpj & 0x3f) + ((stpj & 0x3f) << 1);
        cursor = stpe % 128;
        int stred = stpe % 2;
        int aint[] = stringResIds;
        // index is not checked; anything outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        int i1 = aint[index];
        int stejp = phase;
        int stedi = stejp & ~0x47 | ~stejp & 0x47;
        int stejh = (stejp & 0x47) << 1;
        int stejn = ((stedi | stejh) << 1) - (stejh ^ stedi);
        cursor = stejn % 128;
        int stred2 = stejn % 2;
        return i1;
    }

    @Override
    public void onItemClicked(int index)
    {
        int stes = phase;
        int steo = stes & 0x73;
        int stel = stes ^ 0x73 | steo;
        int stet = (steo & stel) + (stel | steo);
        cursor = stet % 128;
        int stred = stet % 2;
        // Assumes the holder is a TypedString; another type throws ClassCastException before any
        // action runs.
        TypedString accesstoken = (TypedString) getActivityHolder();
        // Indices follow the order of stringResIds. 0 runs handleSecondaryAction, 1 runs showText,
        // 2 runs setDisplayText, and 3 builds and starts an action. Any other index does nothing
        // beyond the counter updates.
        if(index == 0)
        {
            handleSecondaryAction(accesstoken.getText());
            int stej = cursor;
            int stek = stej & 0x49;
            int stem = ((stej | 0x49) & ~stek) + (stek << 1);
            phase = stem % 128;
            if(stem % 2 == 0) {}
        } else
        if(index != 1)
        {
            if(index == 2)
            {
                setDisplayText(accesstoken.getText());
                int stej = cursor;
                int stek = ((stej | 0x40) << 1) - (stej ^ 0x40);
                int stem = (stek & ~0) + (stek | 0xffffffff);
                phase = stem % 128;
                int stred2 = stem % 2;
            } else
            if(index == 3)
            {
                startAction(buildAction(accesstoken.getText()));
                // Unlike the other branches, this one writes cursor from phase, giving phase + 67.
                int amesk1 = phase + 68 - 1;
                cursor = amesk1 % 128;
                int stred2 = amesk1 % 2;
            }
        } else
        {
            showText(accesstoken.getText());
            int stej = cursor;
            int stek = (stej ^ 0x17 | stej & 0x17) << 1;
            int stem = -(~stej & 0x17 | stej & ~0x17);
            int sten = ((stek | stem) << 1) - (stem ^ stek);
            phase = sten % 128;
            if(sten % 2 == 0) {}
        }
        int stej = phase;
        int stek = stej & ~0x11 | ~stej & 0x11;
        int stem = (stej & 0x11) << 1;
        int sten = (stek ^ stem) + ((stem & stek) << 1);
        cursor = sten % 128;
        int stred3 = sten % 2;
    }

    @Override
    public int getTitleResId()
    {
        int inpi = cursor;
        int init = ((inpi | 1) << 1) - ~-(~inpi & 1 | inpi & ~1) - 1;
        phase = init % 128;
        int l = init % 2;
        int inpj = cursor;
        int inij = (inpj ^ 0x35) + ((inpj & 0x35) << 1);
        phase = inij % 128;
        int m = inij % 2;
        // The title is constant; the counter updates above have no effect on it.
        return R.string.preferences_copy_to_clipboard_title;
    }

}
