/*
 * Resets the list filter when clicked: it empties the filter edit text, reads that text back
 * through a reflected Editable method, and shows leftIcon only when the reading is non-empty,
 * always keeping rightIcon on the right. It then clears any option recorded for this field in the
 * activity's field map, flips a boolean flag on the outer FilterListType, and attaches a fresh
 * NodeListAdapter built from the outer object's items and related state. All shared state lives in
 * the outer object; this listener holds only the two icons.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import com.NodeListAdapter;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;

class FilterListType$1 implements View.OnClickListener {
    /**
     * Read only by decodeString; with all-zero arguments it starts at offset 4 and reads the seven
     * bytes that follow, ending exactly at the array's end.
     */
    private static final byte[] ENCODED = {68, -119, -121, -17, 7, 30, -31, 4, 11, -3, 9};
    final FilterListType this$0;
    private final Drawable leftIcon;
    private final Drawable rightIcon;
    
    FilterListType$1(final FilterListType filterListType, final Drawable leftIcon, final Drawable rightIcon) {
        try {
            this.this$0 = filterListType;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
    }
    
    @Override
    public void onClick(final View view) {
        try {
            FilterListType.access$800(this.this$0).setText("");
            final FCEditText fcEditText = FilterListType.access$800(this.this$0);
            final Editable editable = FilterListType.access$800(this.this$0).getText();
            final String filterText;
            try {
                // reads the current filter text through reflection
                filterText = (String) Editable.class.getMethod(decodeString((byte)0, (byte)0, (byte)0), null).invoke(editable, null);
            }
            catch (Throwable ex) {
                // surface the exception raised by the invoked method itself
                final Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // A null left drawable hides the clear icon; setCompoundDrawables draws each drawable
            // at its existing bounds, unlike the WithIntrinsicBounds variant.
            final Drawable leftDrawable = filterText.equals("") ? null : this.leftIcon;
            fcEditText.setCompoundDrawables(leftDrawable, null, this.rightIcon, null);
            final BaseActivity activity = FilterListType.access$1200(this.this$0);
            // Deselecting the stored option layout before removing its entry keeps a stale
            // selection from outliving the reset.
            if (activity.getFieldMap().get(FilterListType.fieldNameOf(this.this$0)) != null) {
                final LinearLayout layout = (LinearLayout) FilterListType.access$1200(this.this$0).getFieldMap().get(FilterListType.fieldNameOf(this.this$0));
                this.this$0.deselctOption(layout);
                FilterListType.access$1200(this.this$0).getFieldMap().remove(FilterListType.fieldNameOf(this.this$0));
            }
            // The flag flips on every click, so the two list calls on entries and items alternate;
            // the adapter below is built from items either way.
            if (FilterListType.access$1100(this.this$0).booleanValue()) {
                FilterListType.copyListElementsOf(this.this$0, FilterListType.entriesOf(this.this$0), FilterListType.itemsOf(this.this$0));
                FilterListType.access$1000(this.this$0, false);
            }
            else {
                FilterListType.access$2500(this.this$0, FilterListType.entriesOf(this.this$0), FilterListType.itemsOf(this.this$0));
                FilterListType.access$1000(this.this$0, true);
            }
            final FCListView listView = FilterListType.access$900(this.this$0);
            listView.setAdapter(new NodeListAdapter(FilterListType.contextOf(this.this$0), FilterListType.itemsOf(this.this$0),
                    FilterListType.access$1900(this.this$0), FilterListType.dataSourceOf(this.this$0),
                    FilterListType.access$1200(this.this$0), FilterListType.parentGroupOf(this.this$0),
                    FilterListType.indexesOf(this.this$0)));
            FilterListType.access$900(this.this$0).setTextFilterEnabled(false);
        }
        catch (Throwable ex) {
            // Lets checked exceptions from the reflective call, including the unwrapped cause,
            // leave onClick unchanged although onClick declares none.
            throw rethrow(ex);
        }
    }
    
    // Builds a string from the delta-encoded byte table.
    private static String decodeString(final short n, final short n2, final short n3) {
        final int length = n2 * 4 + 8;
        int index = n3 * 4 + 4;
        final byte[] array = FilterListType$1.ENCODED;
        // The first character's value drops by four per step of n; each later one is the previous
        // value minus the next table byte plus two.
        int value = 116 - n * 4;
        final byte[] array2 = new byte[length];
        int position = -1;
        final int last = length - 1;
        if (array == null) {
            value = value + -last + 2;
            index++;
        }
        while (true) {
            position++;
            array2[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, each byte fills the low half of a char, giving characters from 0
                // to 255.
                return new String(array2, 0);
            }
            value = value + -array[index] + 2;
            index++;
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the throwable leaves unchanged; the RuntimeException return type only
        // allows callers to write throw rethrow(ex).
        throw (T) thrown;
    }
}
