/*
 * Handles a tap on a row of the language list. It walks the list's visible children, shows a
 * marker view in the tapped row and hides that view in the other rows it visits. It stores the
 * tapped position in the owner's selection table, then hands that table to the owning activity's
 * setConfig. The owner's access methods supply the activity, its headers, the selection key and
 * the table. The static counter and scratch are shared by all instances and steer the starting
 * offset and which id formula runs.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.Hashtable;

class LanguageListType$5 implements AdapterView.OnItemClickListener {
    private static int counter = 1;
    private static int scratch;

    final LanguageListType owner;

    /**
     * The catch only rethrows, so the constructor acts as a plain field assignment.
     */
    LanguageListType$5(final LanguageListType this$0) {
        try {
            owner = this$0;
        } catch (final NullPointerException npe) {
            throw npe;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        int start = counter;
        // This works out to counter + 81. The initial counter of 1 gives 82, which is even, so
        // offset starts at 0; an even counter gives an odd sum, so offset starts at 1 and the
        // first visible child is skipped.
        int val1 = ((start | 0x51) << 1) - ~-(start ^ 0x51) - 1;
        scratch = val1 % 128;
        int offset = (val1 % 2 != 0) ? 1 : 0;
        int start2 = counter;
        int val2 = (start2 ^ 0x19) + ((start2 & 0x19) << 1);
        scratch = val2 % 128;
        // reveal the marker of the clicked row and hide those of the other rows
        while (true) {
            // Each pass handles one visible child, and the loop leaves only through this return.
            // The return also runs at once when there are no visible children.
            if (offset >= parent.getChildCount()) {
                int current = scratch;
                int masked = current & 0x71;
                int val3a = ((current ^ 0x71) | masked) << 1;
                int val3b = -((current | 0x71) & ~masked);
                int val3 = (val3a & val3b) + (val3b | val3a);
                counter = val3 % 128;
                // The activity is fetched only after the whole pass, so setConfig runs once per
                // click, after the clicked row's position has been put.
                final BaseActivity activity = LanguageListType.access$100(owner);
                if (val3 % 2 == 0) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                int current2 = counter;
                int val4 = (((current2 ^ 0xf) | (current2 & 0xf)) << 1) - ((~current2 & 0xf) | (current2 & ~0xf));
                scratch = val4 % 128;
                activity.setConfig(LanguageListType.access$300(owner));
                int current3 = counter;
                int masked2 = current3 & 0x45;
                int val5a = (current3 | 0x45) & ~masked2;
                int val5b = masked2 << 1;
                int val5 = (val5a ^ val5b) + ((val5a & val5b) << 1);
                scratch = val5 % 128;
                if (val5 % 2 != 0) {
                    // throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // A child index plus the first visible adapter position gives the adapter position
            // that child shows. For example, with first visible position 10 and a click on 12, the
            // match is at offset 2.
            if (position == offset + parent.getFirstVisiblePosition()) {
                int current = scratch;
                int val6a = ((current ^ 0x6b) | (current & 0x6b)) << 1;
                int val6b = -((~current & 0x6b) | (current & ~0x6b));
                int val6 = (val6a & val6b) + (val6b | val6a);
                counter = val6 % 128;
                final Hashtable<String, String> headers = LanguageListType.access$100(owner).getHeaders();
                int val7 = counter + 46 - 1;
                scratch = val7 % 128;
                LanguageListType.access$200(owner, headers);
                final Hashtable selections = LanguageListType.access$300(owner);
                if (val7 % 2 != 0) {
                    ((LanguageListType$5) null).superHashCode();
                }
                int current2 = counter;
                int val8a = current2 & 0x1f;
                int val8 = val8a + ((current2 ^ 0x1f) | val8a);
                scratch = val8 % 128;
                // The clicked position is stored under the key from access$000 and replaces any
                // earlier value for that key; Hashtable rejects a null key.
                selections.put(LanguageListType.access$000(owner), position);
                if (val8 % 2 != 0) {
                    ((LanguageListType$5) null).superHashCode();
                }
                // Each child must be a RelativeLayout whose first child is a LinearLayout, or
                // these casts throw ClassCastException.
                final LinearLayout header = (LinearLayout)((RelativeLayout)parent.getChildAt(offset)).getChildAt(0);
                int current3 = counter;
                int val9 = (current3 ^ 0x19) + ((current3 & 0x19) << 1);
                scratch = val9 % 128;
                final FCTextView textView;
                if (val9 % 2 != 0) {
                    textView = (FCTextView)header.findViewById(offset * 2422);
                }
                else {
                    // Traced, this id is offset + 2422. Negating twice keeps offset, the next step
                    // adds one, adding 0x976 gives offset + 2423, and the last step subtracts one;
                    // offset 2 looks up 2424.
                    int positive = -(-offset);
                    int incremented = -(~positive & ~0 | positive & 0);
                    int shifted = (incremented & 0x976) + (incremented | 0x976);
                    int textId = ((shifted | 0xffffffff) << 1) - ~shifted;
                    textView = (FCTextView)header.findViewById(textId);
                }
                // The value 4 is View.INVISIBLE, so the row's marker is shown only while this text
                // view is invisible.
                if (4 == textView.getVisibility()) {
                    int current4 = counter;
                    int val10a = current4 & 0x13;
                    int val10 = ((current4 | 0x13) & ~val10a) - ~(val10a << 1) - 1;
                    scratch = val10 % 128;
                    final LinearLayout header2 = (LinearLayout)((RelativeLayout)parent.getChildAt(offset)).getChildAt(0);
                    int current5 = scratch;
                    int val11a = current5 & 0x39;
                    int val11b = (current5 | 0x39) & ~val11a;
                    int val11c = -(-(val11a << 1));
                    int val11 = (val11b & val11c) + (val11b | val11c);
                    counter = val11 % 128;
                    final View viewById2;
                    if (val11 % 2 == 0) {
                        viewById2 = header2.findViewById(29489 << offset);
                    }
                    else {
                        // This id works out to offset + 0x9da, that is offset + 2522, the same id
                        // the other rows hide; offset 2 gives 2524.
                        int masked = offset & 0x9da;
                        viewById2 = header2.findViewById((~masked & (offset | 0x9da)) + (masked << 1));
                    }
                    viewById2.setVisibility(View.VISIBLE);
                    int val12 = scratch + 6 - 0 - 1;
                    counter = val12 % 128;
                }
            }
            else {
                final LinearLayout header3 = (LinearLayout)((RelativeLayout)parent.getChildAt(offset)).getChildAt(0);
                final int val13 = counter + 63;
                scratch = val13 % 128;
                int positive = -(-offset);
                // The id reduces to offset + 2522, so each visited row other than the clicked one
                // has that view set INVISIBLE, which keeps its layout space.
                header3.findViewById(((~positive & 0x9da) | (positive & ~0x9da)) - ~((positive & 0x9da) << 1) - 1).setVisibility(View.INVISIBLE);
                final int val14 = scratch + 93 - 1 - 1;
                counter = val14 % 128;
            }
            // These steps subtract 110 and then add 0x6f (111), so offset grows by exactly one per
            // pass until it reaches getChildCount().
            int val15a = offset ^ 0xffffff92;
            int val15 = (((offset & ~0x6d) | val15a) << 1) - val15a;
            int val15b = val15 & 0x6f;
            offset = (((val15 ^ 0x6f) | val15b) << 1) - ((val15 | 0x6f) & ~val15b);
            int current = counter;
            final int val16 = (current ^ 0x47) + ((current & 0x47) << 1);
            scratch = val16 % 128;
        }
    }

    /**
     * Returns Object's identity hash code for this listener through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
