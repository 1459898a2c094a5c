/*
 * Handles a tap on a row of a contact filter list owned by ContactFilterListType, working on that
 * object's private state through its access$ methods. A click first marks the outer object and may
 * reload its list from the contact list's FB list. It then highlights the tapped row and stores
 * its tag as a field value on the activity. Next it fills placeholders in the outer template
 * string from the tapped row's map and writes the tag into the edit text with matching drawables.
 * It ends by refreshing the progress step view.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ActivityHelper;
import com.CharArrayDecoder;
import com.Logger;
import com.ProgressStepHelper;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCEditText;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

class ContactFilterListType$1 implements AdapterView.OnItemClickListener {
    /**
     * Assigned only by initKey from the static block; decodeText uses it both for the
     * CharArrayDecoder permutation and as the per-position multiplier.
     */
    private static long xorKey;
    /**
     * Byte table read by buildText, which takes its step values from here after the first byte.
     */
    private static final byte[] encodedBytes;
    private static int seedValue;
    final ContactFilterListType outer;
    /**
     * Shown at the left only while the edit text is non-empty; rightDrawable is set on every
     * click.
     */
    private final Drawable leftDrawable;
    private final Drawable rightDrawable;

    static {
        // Must run before anything calls decodeText, because every decoded value depends on
        // xorKey.
        initKey();
        encodedBytes = new byte[]{};
        seedValue = 61;
    }

    ContactFilterListType$1(ContactFilterListType this$0, Drawable left, Drawable right) {
        this.outer = this$0;
        this.leftDrawable = left;
        this.rightDrawable = right;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        ContactFilterListType.access$1700(this.outer, true);
        // The FB list from the outer object's ContactListType is passed to access$400 only when
        // both the String from access$100 and the list from access$500 are empty.
        if (ContactFilterListType.access$100(this.outer).equalsIgnoreCase("")
                && ContactFilterListType.access$500(this.outer).isEmpty()) {
            ContactFilterListType contactFilterListType = this.outer;
            ContactFilterListType.access$400(contactFilterListType, ((ContactListType) ContactFilterListType.access$2200(contactFilterListType)).getFbList());
        }
        // The lookup entry for this list is removed only when its value is non-null, so a key
        // mapped to null stays in the map.
        if (ContactFilterListType.access$1400(this.outer).getLookup().get(adapterView) != null) {
            HashMap viewMap = ContactFilterListType.access$1400(this.outer).getLookup();
            viewMap.remove(adapterView);
        }
        // Only clickable lists change the selection: the row whose tag equals the stored field
        // value is deselected before the tapped row gets the pressed colour.
        if (adapterView.isClickable()) {
            String selectedID = (String) ContactFilterListType.access$1400(this.outer).getFieldMap().get(ContactFilterListType.access$000(this.outer));
            if (selectedID != null) {
                View selectedView = adapterView.findViewWithTag(selectedID);
                if (selectedView != null) {
                    this.outer.deselctOption(selectedView);
                }
            }
            view.setBackgroundColor(this.outer.theme.pressedColor);
            BaseActivity baseActivityAccess$1400 = ContactFilterListType.access$1400(this.outer);
            String strAccess$000 = ContactFilterListType.access$000(this.outer);
            // The tapped view's tag becomes the activity value under the key from access$000.
            baseActivityAccess$1400.setValue(strAccess$000, (String) view.getTag());
        }
        // All config handling is skipped when that key is empty according to
        // ActivityHelper.isEmpty.
        if (!ActivityHelper.isEmpty(ContactFilterListType.access$000(this.outer))) {
            // With an empty access$100, row i of the access$500 list is read as a map of
            // placeholder values; otherwise the tag goes straight into the Hashtable from
            // access$1500.
            if (ContactFilterListType.access$100(this.outer).equalsIgnoreCase("")) {
                Map datavalue = (HashMap) ContactFilterListType.access$500(this.outer).get(i);
                if (ContactFilterListType.access$2300(this.outer).contains(decodeText(new char[]{}).intern())) {
                    // Each replacement is written back through access$2400, so the next contains
                    // check sees the updated template. For example, "id=FBUSERID" with FBUSERID
                    // "42" becomes "id=42". An empty value leaves its placeholder in place.
                    if (ContactFilterListType.access$2300(this.outer).contains("FBUSERNAME")) {
                        String fbusername = (String) datavalue.get("FBUSERNAME");
                        if (!ActivityHelper.isEmpty(fbusername)) {
                            ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("FBUSERNAME", fbusername));
                        }
                    }
                    if (ContactFilterListType.access$2300(this.outer).contains("FBUSERID")) {
                        String fbuserid = (String) datavalue.get("FBUSERID");
                        if (!ActivityHelper.isEmpty(fbuserid)) {
                            ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("FBUSERID", fbuserid));
                        }
                    }
                    if (ContactFilterListType.access$2300(this.outer).contains("FBUSERIMAGE")) {
                        String fbuserimage = (String) datavalue.get("FBUSERIMAGE");
                        if (!ActivityHelper.isEmpty(fbuserimage)) {
                            ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("FBUSERIMAGE", fbuserimage));
                        }
                    }
                }
                // Runs after the placeholder checks whether or not any replacement happened.
                ContactFilterListType.access$2700(this.outer);
            } else {
                ContactFilterListType.access$1500(this.outer).put(ContactFilterListType.access$000(this.outer), view.getTag());
            }
            Logger.log("Debug", new StringBuilder(decodeText(new char[]{}).intern())
                    .append(ContactFilterListType.access$1500(this.outer).get(ContactFilterListType.access$000(this.outer))).toString());
            // The whole Hashtable, not just this key's entry, is handed to the activity's
            // setConfig.
            ContactFilterListType.access$1400(this.outer).setConfig(ContactFilterListType.access$1500(this.outer));
            StringBuilder builder = new StringBuilder(String.valueOf(ContactFilterListType.access$000(this.outer)));
            builder.append("=========");
            Hashtable hashtable = ContactFilterListType.access$1500(this.outer);
            Logger.log("Debug", builder.append(hashtable.get(ContactFilterListType.access$000(this.outer))).toString());
        }
        // The tag is cast to String, so a row whose tag is another type throws ClassCastException
        // here.
        ContactFilterListType.access$900(this.outer).setText((String) view.getTag());
        FCEditText editText = ContactFilterListType.access$900(this.outer);
        Editable editable = ContactFilterListType.access$900(this.outer).getText();
        String currentText;
        // The reflected call's result is cast to String and later compared with "" to choose the
        // left drawable.
        try {
            // the Editable method is looked up by its encoded name
            currentText = (String) Editable.class.getMethod(buildText((byte) 0, (short) 0, -1), (Class<?>[]) null).invoke(editable, (Object[]) null);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Its cause is unwrapped and rethrown unchanged through sneakyThrow, so the caller
            // sees the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The right drawable is always set, and the left one only when the current text is
        // non-empty.
        editText.setCompoundDrawables(currentText.equals("") ? null : this.leftDrawable, null, this.rightDrawable, null);
        // A second substitution pass runs only while the template from access$2300 is non-empty.
        if (!ActivityHelper.isEmpty(ContactFilterListType.access$2300(this.outer))) {
            StringBuilder sbAppend = new StringBuilder("PARAM.LIST.CONTACT.FIELDS");
            ActivityHelper.getProperty(sbAppend.append(ContactFilterListType.access$100(this.outer)).toString(), ContactFilterListType.access$200(this.outer));
            if (ContactFilterListType.access$100(this.outer).equals("")) {
                Object datavalue2 = ContactFilterListType.access$500(this.outer).get(i);
                Map contact = (HashMap) datavalue2;
                Map valueMap = (HashMap) contact.get("valueMap");
                // placeholders are filled from the contact first, then from its value map
                if (ContactFilterListType.access$2300(this.outer).contains("NAME")
                        && ContactFilterListType.access$2300(this.outer).contains(decodeText(new char[]{}).intern())) {
                    // For example, if the contact's NAME is empty and valueMap holds "Ann", every
                    // "NAME" in the template becomes "Ann".
                    String name = (String) contact.get("NAME");
                    if (ActivityHelper.isEmpty(name)) {
                        name = (String) valueMap.get("NAME");
                    }
                    if (!ActivityHelper.isEmpty(name)) {
                        ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("NAME", name));
                    }
                }
                if (ContactFilterListType.access$2300(this.outer).contains("EMAIL")
                        && ContactFilterListType.access$2300(this.outer).contains(decodeText(new char[]{}).intern())) {
                    String email = (String) contact.get("EMAIL");
                    if (ActivityHelper.isEmpty(email)) {
                        email = (String) valueMap.get("EMAIL");
                    }
                    if (!ActivityHelper.isEmpty(email)) {
                        ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("EMAIL", email));
                    }
                }
                // NUMBER follows the same contact-then-valueMap order as NAME and EMAIL.
                if (ContactFilterListType.access$2300(this.outer).contains("NUMBER")) {
                    String template = ContactFilterListType.access$2300(this.outer);
                    String key = decodeText(new char[]{});
                    if (template.contains(key.intern())) {
                        String valueOfNumber = (String) contact.get("NUMBER");
                        if (ActivityHelper.isEmpty(valueOfNumber)) {
                            valueOfNumber = (String) valueMap.get("NUMBER");
                        }
                        if (!ActivityHelper.isEmpty(valueOfNumber)) {
                            ContactFilterListType.access$2400(this.outer, ContactFilterListType.access$2300(this.outer).replace("NUMBER", valueOfNumber));
                        }
                    }
                }
            }
            ContactFilterListType.access$2700(this.outer);
        }
        // A failure while updating the step view is logged with its stack trace and does not leave
        // onItemClick.
        try {
            ProgressStepHelper progressStepHelper = new ProgressStepHelper(ContactFilterListType.access$1400(this.outer), ContactFilterListType.access$200(this.outer));
            progressStepHelper.updateStepView(ContactFilterListType.access$1900(this.outer), ContactFilterListType.access$000(this.outer));
        } catch (Exception e4) {
            Logger.log(decodeText(new char[]{}).intern(), Log.getStackTraceString(e4));
        }
    }

    // Decodes an obfuscated string: the first four chars are the key, each further char is xor-ed with it and the position-scaled key.
    private static String decodeText(char[] arr) {
        // The array is permuted first, and only then are its first four chars used as a repeating
        // mask. At j=4 the offset is 0, so the fifth char is xored with chars[0] alone. An input
        // of exactly four chars yields "".
        char[] chars = CharArrayDecoder.permuteChars(xorKey, arr);
        for (int j = 4; j < chars.length; j++) {
            long mixed = chars[j] ^ chars[j % 4];
            long offset = j - 4;
            chars[j] = (char) (int) (mixed ^ offset * xorKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    // Rebuilds a string from the encoded byte table as a running difference.
    @SuppressWarnings("deprecation")
    private static String buildText(byte lengthSeed, short startSeed, int offsetSeed) {
        // The three seeds are scaled into a start index, first value and length. The call in
        // onItemClick passes (0, 0, -1), which gives index 3 and length 8.
        int index = offsetSeed + 4;
        int step = startSeed * 4 + 116;
        int length = lengthSeed * 3 + 8;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int value;
        int count = 0;
        // With a table present, the first byte is the scaled start value itself, and later steps
        // come from successive table entries.
        if (source == null) {
            value = index;
        } else {
            value = step;
            result[count++] = (byte) value;
            if (count == length) {
                // The deprecated String(byte[], int hibyte) constructor uses 0 as the high byte,
                // so each char is its byte's value taken as unsigned.
                return new String(result, 0);
            }
            index++;
            step = source[index];
        }
        while (true) {
            // Each byte is the previous value minus the current step plus 2, truncated to 8 bits
            // when stored.
            value = value - step + 2;
            result[count++] = (byte) value;
            if (count == length) {
                break;
            }
            index++;
            step = source[index];
        }
        return new String(result, 0);
    }

    static void initKey() {
        // The single assignment of the key that decodeText relies on.
        xorKey = 8455266450799777847L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
