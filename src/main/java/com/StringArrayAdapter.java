/*
 * Adapts a String array to an Android list or dropdown, building on BaseTextAdapter. getCount and
 * getItem read straight from the stored array, and getItem returns null outside its bounds.
 * getDropDownView records the requested index in a field before delegating to the superclass.
 * styleTextView applies white sans-serif text after the superclass styling.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringArrayAdapter extends BaseTextAdapter {
    // Call counters of the obfuscated control flow; on some parities a branch
    // runs into a deliberate null dereference.
    private static int stateA3 = 1;
    private static int stateB3;

    /**
     * Set only by the public constructor; stays 0 when the protected constructor is called
     * directly.
     */
    int flags;

    private String[] items;

    /**
     * Holds the index of the most recent dropdown row requested; it is written before the
     * superclass builds that row, so it is already current during that call.
     */
    int position;

    public StringArrayAdapter(Context context, String[] items, int flags) {
        // The chained constructor must run first, so flags and the text size are applied after the
        // items are stored.
        this(context, items);
        this.flags = flags;
        setTextSize(20);
    }

    protected StringArrayAdapter(Context context, String[] items) {
        super(context);
        // The array reference itself is kept, so getCount and getItem see any later changes to its
        // elements.
        this.items = items;
    }

    @Override
    protected void styleTextView(TextView textView) {
        int counter = stateB3 + 91;
        stateA3 = counter % 128;
        // The superclass styling runs first so that the white colour and sans-serif typeface set
        // next override it.
        super.styleTextView(textView);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.SANS_SERIF);
        counter = stateA3 + 113;
        stateB3 = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public View getDropDownView(int itemPosition, View convertView, ViewGroup parent) {
        int counter = stateA3 + 89;
        stateB3 = counter % 128;
        View v;
        if (counter % 2 == 0) {
            this.position = itemPosition;
            v = super.getDropDownView(itemPosition, convertView, parent);
        } else {
            this.position = itemPosition;
            v = super.getDropDownView(itemPosition, convertView, parent);
            int length = ((Object[]) null).length;
        }
        counter = stateA3 + 79;
        stateB3 = counter % 128;
        return v;
    }

    @Override
    public CharSequence getItem(int itemPosition) {
        int counter = stateA3 + 41;
        stateB3 = counter % 128;
        // Negative or too-large positions fall through to return null; for example, with 3 items,
        // position 3 fails the range check.
        if (itemPosition >= 0) {
            counter = stateA3 + 37;
            stateB3 = counter % 128;
            boolean inRange;
            if (counter % 2 == 0) {
                inRange = itemPosition < items.length;
            } else {
                int count = items.length;
                int length = ((Object[]) null).length;
                inRange = itemPosition < count;
            }
            if (inRange) {
                counter = stateB3 + 21;
                stateA3 = counter % 128;
                String item = items[itemPosition];
                // A non-null String always passes this test, so it is returned unchanged.
                if (item instanceof CharSequence) {
                    counter = stateA3 + 19;
                    stateB3 = counter % 128;
                    counter = stateA3 + 73;
                    stateB3 = counter % 128;
                    if (counter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return item;
                }
                String text = item.toString();
                counter = stateB3 + 75;
                stateA3 = counter % 128;
                if (counter % 2 == 0) {
                    ((StringArrayAdapter) null).hashCode();
                }
                return text;
            }
        }
        counter = stateB3 + 99;
        stateA3 = counter % 128;
        if (counter % 2 == 0) {
            ((StringArrayAdapter) null).hashCode();
        }
        return null;
    }

    @Override
    public int getCount() {
        int counter = stateB3 + 107;
        stateA3 = counter % 128;
        if (counter % 2 != 0) {
            // The count is the array length, so it matches the positions getItem accepts.
            return items.length;
        }
        int count = items.length;
        int length = ((Object[]) null).length;
        return count;
    }
}
