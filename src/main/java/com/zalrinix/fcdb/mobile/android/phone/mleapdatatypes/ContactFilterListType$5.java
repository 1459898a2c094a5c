/*
 * Filters a contact list as the user types into a search field and keeps that field's icons in
 * step with its text. onTextChanged picks a source list depending on whether access$100 returns
 * "FB". It keeps the entries whose names contain the typed text and installs a new FormListAdapter
 * on the list view. When the field becomes empty, it drops the stored selection for key
 * access$000. afterTextChanged sets the left icon, and the private static helpers build the
 * strings used for logging and for a reflective call. Two static counters are updated throughout,
 * and their parity chooses among branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.FormListAdapter;
import com.Logger;
import com.ProgressStepHelper;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

class ContactFilterListType$5 implements TextWatcher {
    /**
     * Character pool that decryptString reads at positions offset to offset+length-1; its 20
     * entries are exactly covered by the two calls, (9, _, 0) reading 0 to 8 and (11, _, 9)
     * reading 9 to 19.
     */
    private static char[] decodeChars;
    // Running counters mixed on every call; their parity picks the branch taken
    private static int stateIndex = 1;
    /**
     * Mixed into each character by decryptString as index * decodeKey; the product is a long, and
     * only its low 16 bits survive the final char cast.
     */
    private static long decodeKey;
    /**
     * Step values for decryptBytes: each output byte after the first is the previous one plus
     * table[position] plus 2.
     */
    private static final byte[] decodeTable;
    private static int decodeSeed;
    /**
     * Paired with stateIndex; each update writes one counter from the other, reduced modulo 128.
     */
    private static int stateCounter;
    /**
     * Instance whose state every access$ call reads or writes; the adapter also reads its public
     * parentGroup and layoutSection fields.
     */
    final ContactFilterListType outer;
    /**
     * Drawn at the right edge of the search field in both callbacks, so it stays visible whatever
     * the text.
     */
    private final Drawable rightDrawable;
    /**
     * Used only by afterTextChanged, as the left icon while the field has text.
     */
    private final Drawable leftDrawable;

    static {
        // Must run first, because decryptString reads decodeChars and decodeKey without checking
        // them.
        initTables();
        decodeTable = new byte[]{5, -41, 75, -59, -7, -30, 31, -4, -11, 3, -9};
        decodeSeed = 99;
        // With stateIndex starting at 1, next is 120, so stateCounter starts at 120 and the
        // odd-value branch is skipped.
        int next = stateIndex + 119;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 24 / 0;
        }
    }

    /**
     * Stores the outer instance and both icons; nothing else is set up per instance.
     */
    ContactFilterListType$5(ContactFilterListType contactFilterListType, Drawable rightDrawable, Drawable leftDrawable) {
        this.outer = contactFilterListType;
        this.rightDrawable = rightDrawable;
        this.leftDrawable = leftDrawable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mix = stateIndex;
        int part = (mix | 0x53) << 1;
        int other = -(~mix & 0x53 | mix & ~0x53);
        // The bit expressions add mix and 0x53, since 2(a|b) - (a^b) equals a + b. With stateIndex
        // 1, next is 84, which is even, so the method returns without doing anything else.
        int next = ((part | other) << 1) - (other ^ part);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Rebuilds the filtered list for the typed text and clears the selection once the field is empty
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int mix;
        int part;
        int other;
        int extra;
        int next;
        mix = stateIndex;
        part = mix ^ 0x19;
        // Here too the bit form is an addition, mix + 0x19, because (mix & 0x19 | part) equals mix
        // | 0x19 and ~-part equals part - 1.
        next = ((mix & 0x19 | part) << 1) - ~-part - 1;
        stateCounter = next % 128;
        // When access$1800 returns true, no list is rebuilt and only the empty-field reset further
        // down can run.
        if (!ContactFilterListType.access$1800(this.outer)) {
            ArrayList filtered = new ArrayList<>();
            mix = stateCounter + 56;
            // ~mix + 2*mix equals mix - 1, so stateIndex becomes stateCounter + 55, reduced modulo
            // 128.
            next = ~mix + ((mix & ~0) << 1);
            stateIndex = next % 128;
            // Hands a new, empty list to access$2000 before scanning, so the matches from earlier
            // keystrokes do not carry over.
            ContactFilterListType.access$2000(this.outer, filtered);
            String listType = ContactFilterListType.access$100(this.outer);
            mix = stateIndex + 55 - 1;
            next = ((mix | 0xffffffff) << 1) - ~mix;
            stateCounter = next % 128;
            int size;
            // The comparison ignores case, so "fb" also selects the first branch; any other value,
            // including "", takes the else branch.
            if (listType.equalsIgnoreCase("FB")) {
                mix = stateIndex;
                part = mix & 0x77;
                next = part - ~(mix ^ 0x77 | part) - 1;
                stateCounter = next % 128;
                ContactListType contactList = (ContactListType) ContactFilterListType.access$2200(this.outer);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Loads the FB contact list and name list from the ContactListType held by
                // access$2200 into the outer instance before the scan reads them through
                // access$700.
                ContactFilterListType.access$400(this.outer, contactList.getFbList());
                mix = stateCounter;
                part = mix & 0x47;
                next = part + (mix ^ 0x47 | part);
                stateIndex = next % 128;
                ContactFilterListType.access$600(this.outer,
                        ((ContactListType) ContactFilterListType.access$2200(this.outer)).getFbNameList());
                mix = stateIndex;
                next = (mix ^ 0x67) + ((mix & 0x67) << 1);
                stateCounter = next % 128;
                // The size is read once, so the loop bound does not follow any later change to the
                // access$700 list.
                size = ContactFilterListType.access$700(this.outer).size();
                int facebookIndex = next % 2 != 0 ? 1 : 0;
                mix = stateCounter;
                part = mix & 0x2f;
                next = ((mix ^ 0x2f | part) << 1) - ((mix | 0x2f) & ~part);
                stateIndex = next % 128;
                // The names come from access$700 but the added entries come from access$500 at the
                // same index, so both lists must be index-aligned and access$500 must be at least
                // as long.
                while (facebookIndex < size) {
                    String facebookContact = ContactFilterListType.access$700(this.outer).get(facebookIndex).toString();
                    mix = stateCounter;
                    part = mix ^ 0x37;
                    other = -(-((mix & 0x37) << 1));
                    next = (part & other) + (other | part);
                    stateIndex = next % 128;
                    // Tries the name exactly as stored first. With the name "Anna", typing "An"
                    // matches here, typing "an" fails here but matches the lowercased "anna"
                    // below, and typing "AN" matches neither.
                    boolean matches = facebookContact.contains(sequence);
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!matches) {
                        String contactname = ContactFilterListType.access$700(this.outer).get(facebookIndex).toString();
                        mix = stateCounter;
                        part = mix ^ 0x41;
                        next = ((mix & 0x41 | part) << 1) - part;
                        stateIndex = next % 128;
                        matches = contactname.toLowerCase().contains(sequence);
                    }
                    if (matches) {
                        mix = stateIndex;
                        part = mix & 0x67;
                        other = mix ^ 0x67 | part;
                        next = (part & other) + (other | part);
                        stateCounter = next % 128;
                        // Builds the debug text from the access$500 entry that will be added, not
                        // from the name that matched.
                        String node = String.valueOf(ContactFilterListType.access$500(this.outer)
                                .get(facebookIndex));
                        mix = stateIndex;
                        part = (mix | 0x7d) << 1;
                        other = -(~mix & 0x7d | mix & ~0x7d);
                        next = (part & other) + (other | part);
                        stateCounter = next % 128;
                        Logger.log("Debug", "CAHRACTER,LISTVNODE:" + node);
                        // Matches are appended to whatever list access$2100 returns, in source
                        // order, one entry per matching index.
                        ArrayList matched = ContactFilterListType.access$2100(this.outer);
                        mix = stateCounter;
                        next = ((mix ^ 0x71 | mix & 0x71) << 1) - ~-(~mix & 0x71 | mix & ~0x71) - 1;
                        stateIndex = next % 128;
                        Object entry = ContactFilterListType.access$500(this.outer).get(facebookIndex);
                        if (next % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        matched.add(entry);
                        mix = stateIndex;
                        part = mix & ~0x29 | ~mix & 0x29;
                        other = (mix & 0x29) << 1;
                        next = ((part | other) << 1) - (other ^ part);
                        stateCounter = next % 128;
                    }
                    facebookIndex++;
                    mix = stateCounter;
                    part = mix & 0x17;
                    next = part - ~-(-(mix ^ 0x17 | part)) - 1;
                    stateIndex = next % 128;
                }
                FCListView listView = ContactFilterListType.access$1000(this.outer);
                // The true argument marks this adapter as built from the FB list; the else branch
                // passes false with the same other arguments.
                FormListAdapter adapter = new FormListAdapter(ContactFilterListType.access$200(this.outer), true,
                        ContactFilterListType.access$2100(this.outer),
                        ContactFilterListType.access$1100(this.outer),
                        ContactFilterListType.access$1600(this.outer), this.outer.parentGroup,
                        ContactFilterListType.access$1400(this.outer), this.outer.layoutSection,
                        ContactFilterListType.access$300(this.outer));
                next = stateCounter + 25;
                stateIndex = next % 128;
                listView.setAdapter(adapter);
                // The progress step view is refreshed only when the activity's mode is non-zero
                // and the step from access$1900 is below that mode.
                if (ContactFilterListType.access$1400(this.outer).getMode() != 0) {
                    mix = stateCounter;
                    part = mix & 0x5b;
                    other = (mix | 0x5b) & ~part;
                    extra = -(-(part << 1));
                    next = (other & extra) + (other | extra);
                    stateIndex = next % 128;
                    int currentStep = ContactFilterListType.access$1900(this.outer);
                    BaseActivity activity = ContactFilterListType.access$1400(this.outer);
                    mix = stateCounter;
                    next = ((mix | 0x4a) << 1) - (mix ^ 0x4a) - 1;
                    stateIndex = next % 128;
                    int mode = activity.getMode();
                    if (next % 2 == 0) {
                        ((ContactFilterListType$5) null).superHashCode();
                    }
                    if (currentStep < mode) {
                        try {
                            // Construction and update share one try, so a failure in either is
                            // logged with its stack trace instead of interrupting the filtering.
                            ProgressStepHelper stepHelper = new ProgressStepHelper(
                                    ContactFilterListType.access$1400(this.outer),
                                    ContactFilterListType.access$200(this.outer));
                            mix = stateCounter + 127 - 1;
                            next = ~mix + ((mix & ~0) << 1);
                            stateIndex = next % 128;
                            stepHelper.updateStepView(ContactFilterListType.access$1900(this.outer),
                                    ContactFilterListType.access$000(this.outer));
                            next = stateIndex + 47;
                            stateCounter = next % 128;
                        } catch (Exception e) {
                            Logger.log(decryptString(9, '\uc55e', 0).intern(), Log.getStackTraceString(e));
                        }
                    }
                }
            } else {
                // Without "FB", names are scanned from access$800, while matched entries are still
                // taken from access$500 at the same index.
                size = ContactFilterListType.access$800(this.outer).size();
                mix = stateIndex + 124;
                next = (mix & ~0) + (mix | 0xffffffff);
                stateCounter = next % 128;
                mix = stateIndex;
                part = mix ^ 0x59;
                next = ((mix & 0x59 | part) << 1) - part;
                stateCounter = next % 128;
                int contactIndex = 0;
                while (contactIndex < size) {
                    String contactname = ContactFilterListType.access$800(this.outer).get(contactIndex).toString();
                    mix = stateCounter;
                    next = ((mix | 0x15) << 1) - (~mix & 0x15 | mix & ~0x15);
                    stateIndex = next % 128;
                    // The same two-step test as the FB branch: first the stored name, then its
                    // lowercase form against the unchanged typed text.
                    boolean matches = contactname.contains(sequence);
                    if (next % 2 == 0) {
                        ((ContactFilterListType$5) null).superHashCode();
                    }
                    if (!matches) {
                        String contactname2 = ContactFilterListType.access$800(this.outer).get(contactIndex).toString();
                        mix = stateCounter;
                        next = ((mix | 0x3b) << 1) - (mix ^ 0x3b);
                        stateIndex = next % 128;
                        matches = contactname2.toLowerCase().contains(sequence);
                        if (next % 2 == 0) {
                            int failure = 92 / 0;
                        }
                    }
                    if (matches) {
                        ArrayList matched = ContactFilterListType.access$2100(this.outer);
                        ArrayList nodes = ContactFilterListType.access$500(this.outer);
                        mix = stateCounter;
                        part = ~mix & 0x2b | mix & ~0x2b;
                        other = (mix & 0x2b) << 1;
                        next = (part ^ other) + ((part & other) << 1);
                        stateIndex = next % 128;
                        // The entry from access$500 at this index goes into the access$2100 list,
                        // so a name list longer than access$500 would overrun it.
                        matched.add(nodes.get(contactIndex));
                        if (next % 2 == 0) {
                            int failure = 76 / 0;
                        }
                    }
                    contactIndex++;
                    mix = stateIndex;
                    next = ((mix ^ 0x73 | mix & 0x73) << 1) - ~-(~mix & 0x73 | mix & ~0x73) - 1;
                    stateCounter = next % 128;
                }
                FCListView listView = ContactFilterListType.access$1000(this.outer);
                FormListAdapter adapter = new FormListAdapter(ContactFilterListType.access$200(this.outer), false,
                        ContactFilterListType.access$2100(this.outer),
                        ContactFilterListType.access$1100(this.outer),
                        ContactFilterListType.access$1600(this.outer), this.outer.parentGroup,
                        ContactFilterListType.access$1400(this.outer), this.outer.layoutSection,
                        ContactFilterListType.access$300(this.outer));
                mix = stateCounter;
                part = mix ^ 0x13;
                other = (mix & 0x13 | part) << 1;
                extra = -part;
                next = (other & extra) + (other | extra);
                stateIndex = next % 128;
                listView.setAdapter(adapter);
                // Same step-view refresh rule as the FB branch: mode non-zero, and current step
                // less than mode.
                if (ContactFilterListType.access$1400(this.outer).getMode() != 0) {
                    mix = stateIndex;
                    part = (mix ^ 0x58) + ((mix & 0x58) << 1);
                    next = ((part | 0xffffffff) << 1) - ~part;
                    stateCounter = next % 128;
                    if (ContactFilterListType.access$1900(this.outer)
                            < ContactFilterListType.access$1400(this.outer).getMode()) {
                        try {
                            ProgressStepHelper stepHelper = new ProgressStepHelper(
                                    ContactFilterListType.access$1400(this.outer),
                                    ContactFilterListType.access$200(this.outer));
                            mix = stateIndex;
                            next = (mix & 2) + (mix | 2) - 1;
                            stateCounter = next % 128;
                            int currentStep = ContactFilterListType.access$1900(this.outer);
                            String key = ContactFilterListType.access$000(this.outer);
                            mix = stateCounter;
                            next = (mix & 0x11) + (mix | 0x11);
                            stateIndex = next % 128;
                            stepHelper.updateStepView(currentStep, key);
                            mix = stateIndex;
                            part = mix ^ 0x4d;
                            other = -(-((mix & 0x4d) << 1));
                            next = (part ^ other) + ((other & part) << 1);
                            stateCounter = next % 128;
                        } catch (Exception e) {
                            Logger.log(decryptString(9, '\uc55e', 0).intern(), Log.getStackTraceString(e));
                        }
                    }
                }
            }
            // Logs the count of source names that were scanned, not the number of matches: size
            // was set before each loop.
            StringBuilder builder = new StringBuilder(decryptString(11, '\u7d18', 9).intern());
            mix = stateIndex;
            part = mix & 0x73;
            other = (mix | 0x73) & ~part;
            extra = part << 1;
            next = (other & extra) + (other | extra);
            stateCounter = next % 128;
            Logger.log("Debug", builder.append(size).toString());
            if (next % 2 != 0) {
                ((ContactFilterListType$5) null).superHashCode();
            }
        }
        // Runs whether or not the list was rebuilt above, and applies only when the search field
        // holds no characters.
        if (ContactFilterListType.access$900(this.outer).length() == 0) {
            mix = stateIndex;
            next = (mix & 0x39) + (mix | 0x39);
            stateCounter = next % 128;
            FCEditText fcEditText = ContactFilterListType.access$900(this.outer);
            Drawable drawable = this.rightDrawable;
            if (next % 2 != 0) {
                ((ContactFilterListType$5) null).superHashCode();
            }
            mix = stateCounter;
            part = mix & 0x3f;
            other = (mix ^ 0x3f | part) << 1;
            extra = -((mix | 0x3f) & ~part);
            next = ((other | extra) << 1) - (extra ^ other);
            stateIndex = next % 128;
            // Passing null for the left slot removes the left icon and keeps only the right one.
            fcEditText.setCompoundDrawables(null, null, drawable, null);
            BaseActivity activity = ContactFilterListType.access$1400(this.outer);
            mix = stateIndex;
            next = (mix ^ 0x56) + ((mix & 0x56) << 1) - 1;
            stateCounter = next % 128;
            // Cleanup happens only if the activity's input parameters hold a non-null value under
            // the key from access$000.
            if (activity.getInputParams().get(ContactFilterListType.access$000(this.outer)) != null) {
                next = stateCounter + 28 - 1;
                stateIndex = next % 128;
                Map inputMap = ContactFilterListType.access$1400(this.outer).getInputParams();
                mix = stateIndex;
                part = mix & 0x29;
                other = -(-(mix ^ 0x29 | part));
                next = (part ^ other) + ((other & part) << 1);
                stateCounter = next % 128;
                Object selected = inputMap.get(ContactFilterListType.access$000(this.outer));
                if (next % 2 != 0) {
                    int failure = 98 / 0;
                }
                mix = stateIndex;
                part = mix & 0x79;
                other = -(-(mix ^ 0x79 | part));
                next = (part & other) + (other | part);
                stateCounter = next % 128;
                // The stored value is cast to String; a value of any other type makes this cast
                // throw.
                String selectedTag = (String) selected;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (selectedTag != null) {
                    // The stored value is used as a view tag; if no row in the list view carries
                    // it, the deselect step is skipped but the map cleanup still runs.
                    View contactView = ContactFilterListType.access$1000(this.outer).findViewWithTag(selectedTag);
                    if (contactView != null) {
                        mix = stateCounter + 126;
                        next = (mix & ~0) + (mix | 0xffffffff);
                        stateIndex = next % 128;
                        this.outer.deselctOption(contactView);
                        if (next % 2 == 0) {
                            ((ContactFilterListType$5) null).superHashCode();
                        }
                        mix = stateCounter;
                        next = (mix ^ 0x51) + ((mix & 0x51) << 1);
                        stateIndex = next % 128;
                    }
                }
                // Restores the full access$500 list through access$2000, replacing the filtered
                // list set earlier.
                ContactFilterListType.access$2000(this.outer, ContactFilterListType.access$500(this.outer));
                mix = stateIndex;
                part = mix | 0x57;
                other = part << 1;
                extra = -(~(mix & 0x57) & part);
                next = (other & extra) + (extra | other);
                stateCounter = next % 128;
                HashMap inputParams = ContactFilterListType.access$1400(this.outer).getInputParams();
                mix = stateIndex;
                next = (mix & 0xd) + (mix | 0xd);
                stateCounter = next % 128;
                // The key is removed from both the activity's input parameters and the access$1500
                // table, so neither keeps a selection after the field is cleared.
                inputParams.remove(ContactFilterListType.access$000(this.outer));
                Hashtable selections = ContactFilterListType.access$1500(this.outer);
                mix = stateCounter;
                next = ((mix | 0x7c) << 1) - (mix ^ 0x7c) - 0 - 1;
                stateIndex = next % 128;
                selections.remove(ContactFilterListType.access$000(this.outer));
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                mix = stateCounter;
                part = mix & 0x3b;
                other = mix ^ 0x3b | part;
                next = ((part | other) << 1) - (other ^ part);
                stateIndex = next % 128;
            }
        }
        // Counter update at the end of every call, whichever path was taken above.
        mix = stateIndex;
        part = mix & 0x4f;
        next = part + (mix ^ 0x4f | part);
        stateCounter = next % 128;
    }

    // Shows the left icon only while the search field holds text
    @Override
    public void afterTextChanged(Editable s) {
        try {
            int mix = stateCounter;
            int part = mix & 0x15;
            // (mix ^ 0x15 | part) is mix | 0x15 and ~-x equals x - 1, so this is again 2(a|b) -
            // (a^b), which gives mix + 0x15.
            int next = ((mix ^ 0x15 | part) << 1) - ~-((mix | 0x15) & ~part) - 1;
            stateIndex = next % 128;
            FCEditText fcEditText = ContactFilterListType.access$900(this.outer);
            mix = stateIndex;
            part = mix & 0x59;
            next = ((mix ^ 0x59 | part) << 1) - ((mix | 0x59) & ~part);
            stateCounter = next % 128;
            Editable content = ContactFilterListType.access$900(this.outer).getText();
            mix = stateIndex;
            part = mix & 0x5d;
            int other = -(-(mix | 0x5d));
            next = ((part | other) << 1) - (other ^ part);
            stateCounter = next % 128;
            mix = stateIndex;
            part = mix & 0x53;
            next = part + (mix ^ 0x53 | part);
            stateCounter = next % 128;
            String currentText;
            try {
                String methodName;
                // The parity of next picks the seeds passed to decryptBytes, whose output names
                // the no-argument Editable method called next.
                if (next % 2 != 0) {
                    methodName = decryptBytes((byte) 1, 1, (short) 1);
                } else {
                    methodName = decryptBytes((byte) 0, 0, (short) 0);
                }
                // The reflective result is cast to String and becomes the text tested below; a
                // null or non-String result would throw before the icons change.
                currentText = (String) Editable.class.getMethod(methodName, null).invoke(content, null);
            } catch (Throwable e) {
                // Reflection wraps a failure thrown by the target method; this rethrows the
                // underlying cause when there is one, otherwise the failure itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            mix = stateIndex;
            part = mix & 0x7d;
            other = -(-(mix ^ 0x7d | part));
            next = (part & other) + (other | part);
            stateCounter = next % 128;
            Drawable image;
            // Only a completely empty string counts as no text; a single space still shows the
            // left icon.
            if (currentText.equals("")) {
                next = stateCounter + 98 - 1;
                stateIndex = next % 128;
                mix = stateIndex;
                next = (mix ^ 0x34) + ((mix & 0x34) << 1) - 1;
                stateCounter = next % 128;
                image = null;
            } else {
                image = this.leftDrawable;
                mix = stateCounter;
                part = mix ^ 0x55;
                other = -(-((mix & 0x55) << 1));
                next = (part & other) + (other | part);
                stateIndex = next % 128;
            }
            // The right icon is passed on every call, so only the left slot changes with the text.
            fcEditText.setCompoundDrawables(image, null, this.rightDrawable, null);
            mix = stateIndex;
            next = (mix & 0xa) + (mix | 0xa) - 1;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable undeclared) {
            // Sends any Throwable from the block, checked ones included, out of a method that
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a length-character string from decodeChars starting at offset, combining each char
     * with key and with decodeKey times its index. Callers intern the result.
     */
    private static String decryptString(int length, char key, int offset) {
        char[] out = new char[length];
        int index = 0;
        // The parity test uses stateCounter, which this loop never changes, so every pass takes
        // the same branch.
        while (index < length) {
            int next = stateCounter + 37;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                out[index] = (char) (int) ((decodeChars[offset >> index] - index % decodeKey) * key);
                index += 99;
                continue;
            }
            // A char XORed with a long and a char gives a long; the cast to char keeps its low 16
            // bits.
            out[index] = (char) (int) (decodeChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        // After the loop, stateIndex is set to stateCounter + 69 modulo 128.
        String result = new String(out);
        int next = stateCounter + 69;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int failure = 37 / 0;
        }
        return result;
    }

    /**
     * Produces a byte string from three seeds. The parity of stateIndex + 87 chooses the formulas
     * for the first byte, the length and the start position in decodeTable.
     */
    private static String decryptBytes(byte lengthSeed, int offsetSeed, short valueSeed) {
        int next = stateIndex + 87;
        stateCounter = next % 128;
        int value;
        int length;
        int position;
        if (next % 2 != 0) {
            value = valueSeed * 2 + 57;
            length = 3 - lengthSeed + 8;
            position = (2 << offsetSeed) + 114;
        } else {
            // With all seeds 0, this path gives length 8 and start position 4, so it reads
            // decodeTable entries 4 to 10, the last seven of the eleven.
            value = valueSeed * 3 + 116;
            length = lengthSeed * 4 + 8;
            position = offsetSeed * 4 + 4;
        }
        byte[] table = decodeTable;
        byte[] out = new byte[length];
        // The null case changes only the starting value and position; decodeTable is assigned in
        // the static initializer before any call.
        if (table == null) {
            value = value + length + 2;
            position++;
        }
        int index = 0;
        while (true) {
            int written = index + 1;
            // The current value is written first, so the first byte is the starting value and each
            // later byte is derived from the one before it.
            out[index] = (byte) value;
            if (written == length) {
                // The String(byte[], int) constructor forms each char from the high byte 0 and the
                // unsigned byte, so byte values map to chars 0 to 255.
                String result = new String(out, 0);
                next = stateIndex + 7;
                stateCounter = next % 128;
                return result;
            }
            // Only the low eight bits of value reach the output, through the byte cast when it is
            // written.
            value = value + table[position] + 2;
            position++;
            index = written;
        }
    }

    /**
     * Fills the character pool and the long key read by decryptString; it is called from the
     * static initializer before decodeTable is set.
     */
    static void initTables() {
        decodeChars = new char[]{'\uc51b', '\ue75a', '\u81c5', '\ua24f', '\u4cde', '\u6946', '\u0bdf', '\u3455',
                '\ud6d0', '\u7d74', '\u5f3b', '\u3993', '\u1a05', '\uf492', '\ud111', '\ub3cd', '\u8c41', '\u6ec5',
                '\u4b79', '\u25fd'};
        decodeKey = 6139424743540138620L;
    }

    /**
     * Because T is erased at runtime, the cast does not check the type, and the throwable leaves
     * unchanged without being wrapped. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash from Object.hashCode for this instance, since the class overrides nothing
     * above Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
