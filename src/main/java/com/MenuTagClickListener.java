/*
 * Click handler that hands the clicked view, as a ViewGroup, to CaptchaView.access$1800 and then
 * clears the headers of the object from access$1000. It then calls ActivityHelper.launchScreen
 * with the view's String tag and two values from the CaptchaView, so launchScreen receives that
 * object with its headers emptied. The static currentIndex is never written here, so every sum
 * below has a fixed value.
 */
package com;

import android.view.View;
import android.view.ViewGroup;

class MenuTagClickListener implements View.OnClickListener {

    private static int currentIndex = 0;
    private static int lastIndex = 1;
    final CaptchaView captchaView;

    MenuTagClickListener(CaptchaView captchaView) {
        this.captchaView = captchaView;
    }

    @Override
    public void onClick(View view) {
        // 2(c & 0x49) + (c ^ 0x49) is c + 73; with currentIndex 0 this gives 73, odd, so the else
        // branch runs.
        int index = (((MenuTagClickListener.currentIndex & 0x49) << 1) + (MenuTagClickListener.currentIndex ^ 0x49)) % 128;
        MenuTagClickListener.lastIndex = index;

        if (index % 2 == 0)
        {
            CaptchaView.access$1800(captchaView, (ViewGroup)view);
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        } else
        {
            CaptchaView.access$1800(captchaView, (ViewGroup)view);
        }
        // These sums give 1 and 7; they are stored in lastIndex but choose no branch.
        index = (((MenuTagClickListener.currentIndex | 1) << 1) - (MenuTagClickListener.currentIndex ^ 1)) % 128;
        MenuTagClickListener.lastIndex = index;
        CaptchaView.access$1000(captchaView).getHeaders().clear();
        index = ((MenuTagClickListener.currentIndex & 7) + (MenuTagClickListener.currentIndex | 7)) % 128;
        MenuTagClickListener.lastIndex = index;
        // The tag must be a String or the cast throws ClassCastException.
        String str = (String)view.getTag();
        // c + 75 with currentIndex 0 is 75, odd, so the first branch launches the screen.
        index = ((MenuTagClickListener.currentIndex & 0x4b) + (MenuTagClickListener.currentIndex | 0x4b)) % 128;
        MenuTagClickListener.lastIndex = index;
        if (index % 2 != 0) {
            ActivityHelper.launchScreen(str, CaptchaView.access$000(this.captchaView), CaptchaView.access$1000(this.captchaView));
        } else {
            ActivityHelper.launchScreen(str, CaptchaView.access$000(captchaView), CaptchaView.access$1000(captchaView));
            int length = ((Object[]) null).length;
        }
    }
}
