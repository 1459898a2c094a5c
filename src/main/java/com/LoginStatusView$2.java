/*
 * Forwards a click on the owning view to that view's onUserClicked, passing the text of the holder
 * it gets from the view. The holder is cast to TypedString. Along the way it rewrites the shared
 * static counters cursor and phase. Neither counter changes what is forwarded.
 */
package com;

import android.view.View;

/**
 * Click handler that passes the current token's text to the owning view's onUserClicked.
 */
class LoginStatusView$2
    implements View.OnClickListener
{

    private static int cursor = 1;
    private static int phase;

    /**
     * Outer view set once by the constructor; it both supplies the holder and receives the
     * callback.
     */
    final LoginStatusView this$0;

    LoginStatusView$2(LoginStatusView loginstatusview)
    {
        this$0 = loginstatusview;
    }

    @Override
    public void onClick(View view1)
    {
        int i = cursor;
        // The bit expression equals i + 0x61, so with cursor at its initial 1 this gives 98 and
        // phase becomes 98.
        int byte0 = (i & ~0x61 | ~i & 0x61) + ((i & 0x61) << 1);
        phase = byte0 % 128;
        int stred = byte0 % 2;
        LoginStatusView loginstatusview = this$0;
        ActivityHolder session = loginstatusview.getActivityHolder();
        // The holder must be a TypedString; any other type throws ClassCastException before
        // onUserClicked is reached.
        TypedString accesstoken = (TypedString) session;
        int j = phase;
        int byte1 = (j ^ 0x6d) + ((j & 0x6d) << 1);
        cursor = byte1 % 128;
        int stred1 = byte1 % 2;
        this$0.onUserClicked(accesstoken.getText());
        int k = phase;
        int stek = k & 0xd;
        int stel = (k ^ 0xd | stek) << 1;
        int stem = -((k | 0xd) & ~stek);
        int sten = (stel & stem) + (stem | stel);
        cursor = sten % 128;
        if(sten % 2 == 0)
        {
            int stez = 73 / 0;
        }
    }
}
