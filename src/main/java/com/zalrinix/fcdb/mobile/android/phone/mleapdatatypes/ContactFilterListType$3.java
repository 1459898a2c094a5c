/*
 * Rebuilds a ContactFilterListType's contact list when one of its filter controls is clicked,
 * along one path for the "FB" source and another for every other source. The handler clears the
 * owner's search field and sets the field's compound drawables by whether its text is empty. It
 * then drops any selection stored under the owner's key, refills the owner's access$500 list
 * through access$2500 or access$2600 as access$1300 decides, and installs a new FormListAdapter on
 * the owner's list view. Two static counters are advanced by arithmetic at nearly every step, and
 * the parity of each new value picks between paired arms, most of which make the same calls. The
 * counters are the only state shared across instances; everything else is reached through this$0.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;
import com.FormListAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listener created by ContactFilterListType with two drawables for its search field. It keeps no
 * per-click state besides the shared static counters.
 */
class ContactFilterListType$3 implements View.OnClickListener
{
    
    /**
     * Set at the left of the search field only while the field's text is non-empty; null is passed
     * there otherwise.
     */
    private final Drawable leftDrawable;
    
    /**
     * Always passed as the right compound drawable of the search field, on both the FB and the
     * non-FB path.
     */
    private final Drawable rightDrawable;
    
    // Counters whose parity selects between branches.
    private static int flowCounter;
    
    /**
     * Enclosing owner. Every list, map, view and flag the handler touches is reached through it,
     * so it must be non-null by the time onClick runs.
     */
    final ContactFilterListType this$0;
    
    /**
     * Partner of flowCounter: each step reads one counter and writes the other, reduced modulo
     * 128. Because Java's % keeps the sign, both stay within -127 to 127. Being static, they carry
     * over between clicks and between instances. The static initializer sets this one to 1.
     */
    private static int flowState;
    /**
     * Byte table that decodeString walks from index offsetSeed * 4 + 4 onward.
     */
    private static final byte[] encodedName;
    private static int decoderSeed;
    
    @Override
    public void onClick(final View view) {
        try {
            int base = flowState;
            int masked = base & 3;
            // Reduces to base + 3. Here base ^ 3 | masked is base | 3, (base | 3) & ~masked is
            // base ^ 3, ~-x is x - 1, and 2(a | b) - (a ^ b) is a + b. With flowState at its
            // initial 1, step is 4, which is even, so branch becomes 93.
            int step = ((base ^ 3 | masked) << 1) - ~-((base | 3) & ~masked) - 1;
            int left;
            int right;
            flowCounter = step % 128;
            final int branch = step % 2 != 0 ? 70 : 93;
            boolean facebookFilter;
            // Both arms compare access$100 on the owner with "FB" ignoring case, so facebookFilter
            // does not depend on branch; a null from access$100 would throw NullPointerException.
            if (branch != 93) {
                final boolean isFacebook = ContactFilterListType.access$100(this$0).equalsIgnoreCase("FB");
                ((ContactFilterListType$3) null).superHashCode();
                facebookFilter = isFacebook;
            }
            else {
                facebookFilter = ContactFilterListType.access$100(this$0).equalsIgnoreCase("FB");
            }
            // FB path: the lists come from the owner's ContactListType via access$2200, and the
            // adapter built at the end receives true as its second argument.
            if (facebookFilter) {
                final ContactFilterListType listOwner = this$0;
                // The access$2200 result is cast to ContactListType; any other type raises
                // ClassCastException before either list is handed on.
                final ContactListType contacts = (ContactListType) ContactFilterListType.access$2200(listOwner);
                base = flowState;
                // (a & b) + (a | b) equals a + b, so step is flowState + 121. From flowState 1
                // this gives 122, which is even and takes the first arm.
                step = (base & 0x79) + (base | 0x79);
                flowCounter = step % 128;
                ContactFilterListType nameOwner;
                if (step % 2 == 0) {
                    ContactFilterListType.access$400(listOwner, contacts.getFbList());
                    nameOwner = this$0;
                }
                else {
                    ContactFilterListType.access$400(listOwner, contacts.getFbList());
                    nameOwner = this$0;
                    final int trap = 59 / 0;
                }
                // The name list is fetched again through access$2200 and passed to access$600
                // after access$400 has received the FB list.
                ContactFilterListType.access$600(nameOwner,
                        ((ContactListType) ContactFilterListType.access$2200(nameOwner)).getFbNameList());
                base = flowCounter;
                masked = base & 1;
                // Reduces to base + 1: (base | 1) & ~masked is base ^ 1, and - ~(masked << 1) - 1
                // adds masked << 1.
                step = ((base | 1) & ~masked) - ~(masked << 1) - 1;
                flowState = step % 128;
                ContactFilterListType editOwner;
                if (step % 2 == 0) {
                    // Clearing the field comes before its text is read below, so the drawable
                    // choice reflects the field after setText("").
                    ContactFilterListType.access$900(this$0).setText("");
                    editOwner = this$0;
                    ((ContactFilterListType$3) null).superHashCode();
                }
                else {
                    ContactFilterListType.access$900(this$0).setText("");
                    editOwner = this$0;
                }
                // searchField and searchText both come from access$900 on the owner; the drawables
                // are set on the first, and the emptiness test reads the second.
                final FCEditText searchField = ContactFilterListType.access$900(editOwner);
                final Editable searchText = ContactFilterListType.access$900(this$0).getText();
                base = flowState;
                left = base ^ 0x27;
                right = (base & 0x27) << 1;
                step = ((left | right) << 1) - (right ^ left);
                flowCounter = step % 128;
                base = flowState;
                masked = base & 0x77;
                // This overwrites the flowCounter just stored. masked - ~(base ^ 0x77 | masked) -
                // 1 is (base & 0x77) + (base | 0x77), that is flowState + 0x77, and its parity
                // picks the seed below.
                step = masked - ~(base ^ 0x77 | masked) - 1;
                flowCounter = step % 128;
                String text;
                // The text is read by reflection. decodeString builds the name of a no-argument
                // Editable method, getMethod looks it up with a null parameter list, and the
                // result of invoke is cast to String.
                try {
                    Method method;
                    if (step % 2 == 0) {
                        final byte seed = (byte) 0;
                        // A seed of 0 makes decodeString produce 8 bytes from table index 4
                        // onward.
                        method = Editable.class.getMethod(decodeString(seed, seed, seed), (Class<?>[]) null);
                    }
                    else {
                        final byte seed = (byte) 1;
                        method = Editable.class.getMethod(decodeString(seed, seed, seed), (Class<?>[]) null);
                    }
                    text = (String) method.invoke(searchText, (Object[]) null);
                }
                catch (Throwable failure) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one; lookup failures have no cause and are rethrown as they are.
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                Drawable drawable;
                // equals("") is true only for an empty string; a null result from the reflective
                // call would throw here.
                if (text.equals("")) {
                    base = flowCounter;
                    // XOR plus twice the AND is addition, so step is flowCounter + 0x7b.
                    step = (base ^ 0x7b) + ((base & 0x7b) << 1);
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        final int trap = 25 / 0;
                    }
                    base = flowState;
                    step = (base ^ 0x29) + ((base & 0x29) << 1);
                    flowCounter = step % 128;
                    drawable = null;
                }
                else {
                    drawable = this.leftDrawable;
                    base = flowState;
                    masked = base & 5;
                    step = masked - ~-(-(base ^ 5 | masked)) - 1;
                    flowCounter = step % 128;
                }
                // The left slot gets null or leftDrawable, the top and bottom stay null, and the
                // right slot always gets rightDrawable. Android's setCompoundDrawables uses each
                // drawable's existing bounds and does not set them.
                searchField.setCompoundDrawables(drawable, null, this.rightDrawable, null);
                final ContactFilterListType selectionOwner = this$0;
                base = flowCounter;
                step = (base & 0x10) + (base | 0x10);
                // The line before gives base + 0x10. Here step & ~0 is step and step | 0xffffffff
                // is -1, so the sum is flowCounter + 15.
                step = (step & ~0) + (step | 0xffffffff);
                flowState = step % 128;
                // The field map from access$1400 is looked up with the owner's access$000 key; a
                // value found there is later cast to LinearLayout.
                final HashMap selected = ContactFilterListType.access$1400(selectionOwner).getFieldMap();
                final String key = ContactFilterListType.access$000(this$0);
                base = flowState;
                masked = base & 0x4f;
                left = (base | 0x4f) & ~masked;
                right = masked << 1;
                step = (left & right) + (left | right);
                flowCounter = step % 128;
                boolean hasSelection;
                if (step % 2 != 0) {
                    final Object current = selected.get(key);
                    ((ContactFilterListType$3) null).superHashCode();
                    hasSelection = current != null;
                }
                else {
                    hasSelection = selected.get(key) != null;
                }
                // When an entry exists it is passed to deselctOption and then removed, so a second
                // click with the same key finds nothing and skips this block.
                if (hasSelection) {
                    // Equals flowState + 25; only flowCounter is written.
                    step = flowState + 26 - 1;
                    flowCounter = step % 128;
                    final HashMap options = ContactFilterListType.access$1400(this$0).getFieldMap();
                    final String optionKey = ContactFilterListType.access$000(this$0);
                    base = flowState;
                    step = (base & 0x11) + (base | 0x11);
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        // The stored value must be a LinearLayout, or the cast throws
                        // ClassCastException before anything is removed.
                        final LinearLayout linearLayout = (LinearLayout) options.get(optionKey);
                        this$0.deselctOption(linearLayout);
                        final int trap = ((Object[]) null).length;
                    }
                    else {
                        final LinearLayout linearLayout = (LinearLayout) options.get(optionKey);
                        this$0.deselctOption(linearLayout);
                    }
                    base = flowState;
                    left = base & ~0x4b | ~base & 0x4b;
                    right = -(-((base & 0x4b) << 1));
                    step = (left ^ right) + ((right & left) << 1);
                    flowCounter = step % 128;
                    // The map and key are fetched again through the same accessors, and the remove
                    // targets the key whose value was just passed to deselctOption.
                    final HashMap remaining = ContactFilterListType.access$1400(this$0).getFieldMap();
                    final String removeKey = ContactFilterListType.access$000(this$0);
                    base = flowCounter;
                    left = (base | 0x4b) << 1;
                    right = -(base ^ 0x4b);
                    step = (left & right) + (right | left);
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        remaining.remove(removeKey);
                    }
                    else {
                        remaining.remove(removeKey);
                        final int trap = ((Object[]) null).length;
                    }
                }
                // access$1300 returns a Boolean, and unboxing a null result would throw. When it
                // is false, the access$700 list and the access$500 list go to access$2500,
                // followed by a flag for access$1200.
                if (!ContactFilterListType.access$1300(this$0).booleanValue()) {
                    final ContactFilterListType sourceOwner = this$0;
                    final ArrayList source = ContactFilterListType.access$700(sourceOwner);
                    final ArrayList filtered = ContactFilterListType.access$500(this$0);
                    base = flowCounter;
                    masked = base & 0x11;
                    right = -(-(base ^ 0x11 | masked));
                    // right is base | 0x11, so step = 2(base | 0x11) - (base ^ 0x11) = flowCounter
                    // + 17. An even step passes false to access$1200 and an odd one true; for
                    // example, flowCounter 2 gives 19, so true.
                    step = ((masked | right) << 1) - (right ^ masked);
                    flowState = step % 128;
                    ContactFilterListType flagOwner;
                    Boolean flag;
                    if (step % 2 == 0) {
                        ContactFilterListType.access$2500(sourceOwner, source, filtered);
                        flagOwner = this$0;
                        flag = false;
                    }
                    else {
                        ContactFilterListType.access$2500(sourceOwner, source, filtered);
                        flagOwner = this$0;
                        flag = true;
                    }
                    ContactFilterListType.access$1200(flagOwner, flag);
                }
                else {
                    // Taken when access$1300 is true: the access$700 list and the access$500 list
                    // go to access$2600, and access$1200 always receives false. Step here is
                    // flowCounter + 61.
                    base = flowCounter;
                    step = (base & 0x3e) + (base | 0x3e) - 0 - 1;
                    flowState = step % 128;
                    ContactFilterListType sourceOwner;
                    ArrayList source;
                    if (step % 2 == 0) {
                        sourceOwner = this$0;
                        final ContactFilterListType listSource = this$0;
                        source = ContactFilterListType.access$700(listSource);
                        final int trap = ((Object[]) null).length;
                    }
                    else {
                        sourceOwner = this$0;
                        source = ContactFilterListType.access$700(sourceOwner);
                    }
                    base = flowCounter;
                    left = base ^ 0x57;
                    right = (base & 0x57 | left) << 1;
                    left = -left;
                    // XOR plus twice the AND adds right and left, giving 2(base | 0x57) - (base ^
                    // 0x57), that is flowCounter + 0x57.
                    step = (right ^ left) + ((right & left) << 1);
                    flowState = step % 128;
                    ContactFilterListType flagOwner;
                    if (step % 2 != 0) {
                        ContactFilterListType.access$2600(sourceOwner, source, ContactFilterListType.access$500(this$0));
                        flagOwner = this$0;
                    }
                    else {
                        ContactFilterListType.access$2600(sourceOwner, source, ContactFilterListType.access$500(this$0));
                        flagOwner = this$0;
                        final int trap = ((Object[]) null).length;
                    }
                    base = flowState;
                    step = (base & 0x40) + (base | 0x40);
                    // ~step + (step << 1) is step - 1, so flowCounter becomes flowState + 63.
                    step = ~step + ((step & ~0) << 1);
                    flowCounter = step % 128;
                    final Boolean flag = false;
                    ContactFilterListType.access$1200(flagOwner, flag);
                    base = flowState;
                    step = (base & 0x7d) + (base | 0x7d);
                    flowCounter = step % 128;
                }
                final FCListView listView = ContactFilterListType.access$1000(this$0);
                // The second argument is true on the FB path and false on the other. The remaining
                // arguments are the same owner accessors and fields on both paths, including the
                // access$500 list that was just refilled.
                final FormListAdapter adapter = new FormListAdapter(ContactFilterListType.access$200(this$0), true,
                        ContactFilterListType.access$500(this$0), ContactFilterListType.access$1100(this$0),
                        ContactFilterListType.access$1600(this$0), this$0.parentGroup,
                        ContactFilterListType.access$1400(this$0), this$0.layoutSection,
                        ContactFilterListType.access$300(this$0));
                base = flowState;
                step = (base & 0x21) + (base | 0x21);
                flowCounter = step % 128;
                // A new adapter is installed on every click. Text filtering is switched off after
                // the adapter is set, so typing into the list view does not filter the new list.
                listView.setAdapter(adapter);
                ContactFilterListType.access$1000(this$0).setTextFilterEnabled(false);
                base = flowState;
                step = (base ^ 0x6b) + ((base & 0x6b) << 1);
                flowCounter = step % 128;
            }
            else {
                // Non-FB path: no lists are loaded from ContactListType, and the source list comes
                // from access$800 instead of access$700. access$1300 still chooses access$2600
                // when true and access$2500 when false, as on the FB path.
                ContactFilterListType.access$900(this$0).setText("");
                base = flowState;
                left = (base ^ 0x75 | base & 0x75) << 1;
                right = -(~base & 0x75 | base & ~0x75);
                // left is (base | 0x75) << 1 and right is -(base ^ 0x75); the sum is flowState +
                // 0x75.
                step = (left & right) + (right | left);
                flowCounter = step % 128;
                FCEditText searchField;
                FCEditText textSource;
                if (step % 2 != 0) {
                    searchField = ContactFilterListType.access$900(this$0);
                    textSource = ContactFilterListType.access$900(this$0);
                    ((ContactFilterListType$3) null).superHashCode();
                }
                else {
                    searchField = ContactFilterListType.access$900(this$0);
                    textSource = ContactFilterListType.access$900(this$0);
                }
                base = flowState;
                step = (base & 0x3a) + (base | 0x3a);
                // (step | 0xffffffff) << 1 is -2 and - ~step adds step + 1, so this is step - 1,
                // giving flowState + 57.
                step = ((step | 0xffffffff) << 1) - ~step;
                flowCounter = step % 128;
                Editable searchText;
                if (step % 2 == 0) {
                    searchText = textSource.getText();
                }
                else {
                    searchText = textSource.getText();
                    final int trap = ((Object[]) null).length;
                }
                base = flowCounter;
                left = (base ^ 0x17 | base & 0x17) << 1;
                right = -(~base & 0x17 | base & ~0x17);
                step = (left & right) + (right | left);
                flowState = step % 128;
                base = flowCounter;
                step = (base ^ 0x1a) + ((base & 0x1a) << 1) - 1;
                flowState = step % 128;
                Method method;
                try {
                    final byte seed = (byte) 0;
                    // Unlike the FB path, the lookup always uses seed 0, and it sits in its own
                    // try block apart from the invoke. Both blocks unwrap failures the same way.
                    method = Editable.class.getMethod(decodeString(seed, seed, seed), (Class<?>[]) null);
                }
                catch (Throwable failure) {
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                base = flowCounter;
                step = (base & 0xf) + (base | 0xf);
                flowState = step % 128;
                // Parity is taken before the text is read; it decides only whether the extra call
                // after the emptiness test runs, not which drawable is used.
                final int parity = step % 2;
                String text;
                try {
                    text = (String) method.invoke(searchText, (Object[]) null);
                }
                catch (Throwable failure) {
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                final boolean isEmpty = text.equals("");
                if (parity == 0) {
                    ((ContactFilterListType$3) null).superHashCode();
                }
                Drawable drawable;
                if (isEmpty) {
                    base = flowCounter;
                    step = ((base | 0x31) << 1) - ~-(base ^ 0x31) - 1;
                    flowState = step % 128;
                    base = flowCounter;
                    left = base & ~5 | ~base & 5;
                    right = -(-((base & 5) << 1));
                    step = (left & right) + (right | left);
                    flowState = step % 128;
                    drawable = null;
                }
                else {
                    drawable = this.leftDrawable;
                    base = flowCounter;
                    left = base & ~0x2b | ~base & 0x2b;
                    right = (base & 0x2b) << 1;
                    step = ((left | right) << 1) - (right ^ left);
                    flowState = step % 128;
                }
                searchField.setCompoundDrawables(drawable, null, this.rightDrawable, null);
                final ContactFilterListType selectionOwner = this$0;
                base = flowState;
                left = base & ~0x6f | ~base & 0x6f;
                right = (base & 0x6f) << 1;
                step = (left & right) + (right | left);
                flowCounter = step % 128;
                final HashMap selected = ContactFilterListType.access$1400(selectionOwner).getFieldMap();
                final String key = ContactFilterListType.access$000(this$0);
                base = flowCounter;
                left = base & ~0x53 | ~base & 0x53;
                right = (base & 0x53) << 1;
                step = (left ^ right) + ((right & left) << 1);
                flowState = step % 128;
                // Same removal as on the FB path: a non-null entry under the access$000 key is
                // passed to deselctOption and then removed from the map.
                if (selected.get(key) != null) {
                    base = flowCounter;
                    step = (base ^ 0x2d) + ((base & 0x2d) << 1);
                    flowState = step % 128;
                    HashMap options;
                    String optionKey;
                    if (step % 2 != 0) {
                        options = ContactFilterListType.access$1400(this$0).getFieldMap();
                        optionKey = ContactFilterListType.access$000(this$0);
                    }
                    else {
                        options = ContactFilterListType.access$1400(this$0).getFieldMap();
                        optionKey = ContactFilterListType.access$000(this$0);
                        final int trap = ((Object[]) null).length;
                    }
                    base = flowState;
                    left = base ^ 0x43;
                    right = -(-((base & 0x43) << 1));
                    step = ((left | right) << 1) - (right ^ left);
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        final LinearLayout linearLayout = (LinearLayout) options.get(optionKey);
                        this$0.deselctOption(linearLayout);
                    }
                    else {
                        final LinearLayout linearLayout = (LinearLayout) options.get(optionKey);
                        this$0.deselctOption(linearLayout);
                        ((ContactFilterListType$3) null).superHashCode();
                    }
                    final HashMap remaining = ContactFilterListType.access$1400(this$0).getFieldMap();
                    final String removeKey = ContactFilterListType.access$000(this$0);
                    step = flowCounter + 69 - 1;
                    // After flowCounter + 68, ~step + (step << 1) subtracts 1, so the stored value
                    // is flowCounter + 67.
                    step = ~step + ((step & ~0) << 1);
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        remaining.remove(removeKey);
                        ((ContactFilterListType$3) null).superHashCode();
                    }
                    else {
                        remaining.remove(removeKey);
                    }
                }
                // True: the access$800 list and the access$500 list go to access$2600, then
                // access$1200 receives false whichever arm runs.
                if (ContactFilterListType.access$1300(this$0).booleanValue()) {
                    // Adds 37 to flowCounter with no parity test.
                    step = flowCounter + 37;
                    flowState = step % 128;
                    final ContactFilterListType sourceOwner = this$0;
                    final ArrayList source = ContactFilterListType.access$800(sourceOwner);
                    final ContactFilterListType filteredOwner = this$0;
                    base = flowState;
                    step = ((base | 0x4a) << 1) - (base ^ 0x4a);
                    // The first line gives flowState + 0x4a, and the second subtracts 1, for
                    // flowState + 73.
                    step = ((step | 0xffffffff) << 1) - ~step;
                    flowCounter = step % 128;
                    ContactFilterListType.access$2600(sourceOwner, source, ContactFilterListType.access$500(filteredOwner));
                    final ContactFilterListType flagOwner = this$0;
                    final Boolean flag = false;
                    base = flowCounter;
                    step = (base ^ 0xd) - ~((base & 0xd) << 1) - 1;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        ContactFilterListType.access$1200(flagOwner, flag);
                    }
                    else {
                        ContactFilterListType.access$1200(flagOwner, flag);
                        final int trap = ((Object[]) null).length;
                    }
                }
                else {
                    final ContactFilterListType sourceOwner = this$0;
                    final ArrayList source = ContactFilterListType.access$800(sourceOwner);
                    final ContactFilterListType filteredOwner = this$0;
                    base = flowState;
                    // Equals 2(base | 0x48) - (base ^ 0x48) - 1, that is flowState + 71. An odd
                    // step sends false to access$1200 and an even one true; from flowState 0 the
                    // step is 71, so false.
                    step = ((base | 0x48) << 1) - (0x48 ^ base) - 1;
                    flowCounter = step % 128;
                    ContactFilterListType flagOwner;
                    Boolean flag;
                    if (step % 2 != 0) {
                        ContactFilterListType.access$2500(sourceOwner, source, ContactFilterListType.access$500(filteredOwner));
                        flagOwner = this$0;
                        flag = false;
                    }
                    else {
                        ContactFilterListType.access$2500(sourceOwner, source, ContactFilterListType.access$500(filteredOwner));
                        flagOwner = this$0;
                        flag = true;
                    }
                    base = flowCounter;
                    masked = base & 0x57;
                    step = ((base | 0x57) & ~masked) - ~-(-(masked << 1)) - 1;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        ContactFilterListType.access$1200(flagOwner, flag);
                    }
                    else {
                        ContactFilterListType.access$1200(flagOwner, flag);
                        ((ContactFilterListType$3) null).superHashCode();
                    }
                }
                final FCListView listView = ContactFilterListType.access$1000(this$0);
                // Built exactly as on the FB path except for false as the second argument.
                final FormListAdapter adapter = new FormListAdapter(ContactFilterListType.access$200(this$0), false,
                        ContactFilterListType.access$500(this$0), ContactFilterListType.access$1100(this$0),
                        ContactFilterListType.access$1600(this$0), this$0.parentGroup,
                        ContactFilterListType.access$1400(this$0), this$0.layoutSection,
                        ContactFilterListType.access$300(this$0));
                base = flowCounter;
                masked = base & 0x3d;
                step = ((base | 0x3d) & ~masked) - ~(masked << 1) - 1;
                flowState = step % 128;
                listView.setAdapter(adapter);
                ContactFilterListType.access$1000(this$0).setTextFilterEnabled(false);
            }
            // The last counter step of every click, flowState + 5, stored in flowCounter.
            step = flowState + 5;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((ContactFilterListType$3) null).superHashCode();
            }
        }
        catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unchanged, so the checked exceptions
            // from the reflective calls escape onClick even though it declares none.
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * Stores the owner and both drawables without checks; a null owner fails only when onClick
     * dereferences it.
     */
    ContactFilterListType$3(final ContactFilterListType owner, final Drawable leftDrawable, final Drawable rightDrawable) {
        super();
        this$0 = owner;
        this.leftDrawable = leftDrawable;
        this.rightDrawable = rightDrawable;
    }
    
    // Builds a method name from the encoded byte table.
    private static String decodeString(final int lengthSeed, final byte offsetSeed, final byte valueSeed) {
        // Reading starts at offsetSeed * 4 + 4, and the output length is lengthSeed * 2 + 8. With
        // all seeds 0 that is 8 bytes from index 4, reading table indices 4 to 10, which fit the
        // 11-byte table because only length - 1 entries are read.
        int index = offsetSeed * 4 + 4;
        // Each unit of valueSeed lowers the first output byte by 2; the running value is an int,
        // and the (byte) cast keeps only its low 8 bits.
        int value = 116 - valueSeed * 2;
        final byte[] data = encodedName;
        final int length = lengthSeed * 2 + 8;
        final byte[] out = new byte[length];
        int position;
        if (data == null) {
            value = value + index + 2;
            index++;
            position = 0;
        }
        else {
            position = 0;
        }
        // The byte written is always the running value. The next value adds the table byte at
        // index plus 2, and the loop returns as soon as length bytes are filled, so index advances
        // length - 1 times.
        while (true) {
            final int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) turns each byte b into the char (hibyte << 8) | (b &
                // 0xff); with hibyte 0 every char lies between 0 and 255.
                return new String(out, 0);
            }
            value = value + data[index] + 2;
            index++;
            position = next;
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Generic erasure makes the cast to T unchecked, so the compiler accepts rethrowing any
        // Throwable here. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) t;
    }
    
    private int superHashCode() {
        // Returns Object's hashCode for this listener.
        return super.hashCode();
    }
    
    static {
        // flowState starts at 1 and flowCounter keeps its default of 0, so the first step's parity
        // is fixed for the first click after class loading.
        flowState = 1;
        encodedName = new byte[] { 91, -119, 93, 69, -7, -30, 31, -4, -11, 3, -9 };
        decoderSeed = 169;
    }
}
