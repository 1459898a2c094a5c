/*
 * Reacts to a tap on an adapter row by reading the row's tag, which must be a HashMap, under keys
 * rebuilt by decrypt and interned before each lookup. A Boolean flag in the tag picks the branch.
 * When it is true, the listener clears headers, resets the data helper and launches the screen
 * named in the tag. Otherwise it installs the row's ExpandableListView in the captcha view's
 * layout, replacing any view already there under the same tag, and hides the other view.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.util.HashMap;

/**
 * Handles item clicks using the values stored in the clicked view's tag map.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * These three values are XORed into every decoded character, so changing any one changes every
     * key this listener looks up.
     */
    private static char xorChar = '\u9fb7';
    private static long xorLong;
    private static int xorInt;
    final CaptchaView captchaView;

    ItemClickListener(final CaptchaView view) {
        try {
            captchaView = view;
            return;
        }
        catch (IllegalStateException illegalStateException) {
            throw illegalStateException;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // A tag that is not a HashMap throws ClassCastException here.
        final Boolean childSelection = (Boolean) ((HashMap<?, ?>) view.getTag())
                .get(decrypt(0, '\0',
                new char[]{}, new char[]{},
                new char[]{}).intern());
        // If the flag is missing, unboxing the null Boolean throws NullPointerException.
        if (childSelection.booleanValue()) {
            CaptchaView.access$1000(captchaView).getHeaders().clear();
            final CaptchaView selected = CaptchaView.access$1000(captchaView).getDataHelper();
            // The data helper may be null, so reset runs only when it exists.
            if (selected != null) {
                selected.reset();
            }
            final HashMap<?, ?> tag = (HashMap<?, ?>) view.getTag();
            final Object o = tag.get(decrypt(-656715742, '\0', new char[]{}, new char[]{},
                    new char[]{}).intern());
            final String target = (String) o;
            final Context context = CaptchaView.access$000(captchaView);
            ActivityHelper.launchScreen(target, context, CaptchaView.access$1000(captchaView));
        }
        else {
            final HashMap<?, ?> tag = (HashMap<?, ?>) view.getTag();
            final String listKey = decrypt(0, '\u0706',
                    new char[]{},
                    new char[]{}, new char[]{});
            // The list is stored through access$1500 and then read back through access$1400, so
            // the store must come first.
            CaptchaView.access$1500(captchaView, (ExpandableListView) tag.get(listKey.intern()));
            final ExpandableListView listView = CaptchaView.access$1400(captchaView);
            // The list spans the parent's width and is only as tall as its content.
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final RelativeLayout layout = CaptchaView.access$100(captchaView);
            final String viewTag = decrypt(0, '\u0706',
                    new char[]{},
                    new char[]{}, new char[]{});
            // Remove a previously added list before adding the new one.
            if (layout.findViewWithTag(viewTag.intern()) != null) {
                final View previous = CaptchaView.access$100(captchaView)
                        .findViewWithTag(decrypt(0, '\u0706', new char[]{}, new char[]{}, new char[]{})
                        .intern());
                // Removing the earlier view first keeps at most one view with this tag in the
                // layout.
                CaptchaView.access$100(captchaView).removeView(previous);
            }
            final RelativeLayout container = CaptchaView.access$100(captchaView);
            final ExpandableListView newList = CaptchaView.access$1400(captchaView);
            container.addView(newList);
            CaptchaView.access$1200(captchaView).setVisibility(View.INVISIBLE);
            CaptchaView.access$1400(captchaView).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns an empty string when state is empty. Otherwise it works on clones, so the caller's
     * arrays stay unchanged. It XORs seed into state[0] and adds shift to key[2]. For each index
     * it advances the state, then XORs the data character with state[(index+3)%4] and the three
     * static values. State therefore needs at least four elements and key at least three.
     */
    private static String decrypt(final int shift, final char seed, final char[] data, final char[] state, final char[] key) {
        if (state.length == 0) {
            return "";
        }
        final char[] stateCopy = state.clone();
        final char[] keyCopy = key.clone();
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) shift;
        final int length = data.length;
        final char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CipherUtil.advance(stateCopy, keyCopy, index);
            result[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(result);
    }
}
