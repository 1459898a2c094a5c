package com;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;
import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class ActivityHelper
{
    private static long elapsedMillis;
    public static int counter;
    private static int[] attachmentTypeCounts;
    public static int pendingCount;
    private static BaseActivity currentActivity;
    private static final byte[] encodedBytes;
    private static int keyOffset;
    public static Hashtable cache;
    // sequenceIndex and stateCounter are rolling counters; some branches below depend on their parity.
    static int sequenceIndex;
    static ActivityStateHolder bitmapCache;
    public static String label;
    static int stateCounter;
    
    // Fills the attachment list view and stores the joined attachment names under the list's field name.
    public static void showAttachmentList(final Context context, final ApiRequest apiRequest, final BaseActivity baseActivity, final Intent intent) {
        int n;
        int m;
        int k;
        int j;
        int next;
        n = ActivityHelper.sequenceIndex;
        // (n & 0xC) + (n | 0xC) equals n + 12, and adding (m | -1) subtracts one, so next is
        // sequenceIndex + 11; starting from 5 it gives 16.
        m = (n & 0xC) + (n | 0xC);
        next = (m & ~0) + (m | 0xFFFFFFFF);
        // The counters start at zero and each step adds a small positive constant before % 128, so
        // both counters stay within 0..127.
        ActivityHelper.stateCounter = next % 128;
        final MleapDataTypeAbstract dataType = baseActivity.mleapDataType;
        final View viewObject = dataType.getViewObject();
        if (next % 2 != 0) {
            int quotient = 1 / 0;
        }
        next = ActivityHelper.stateCounter + 110 - 1;
        ActivityHelper.sequenceIndex = next % 128;
        // The view object is cast to FCRelativeLayout and its first child to ListView; any other
        // layout throws ClassCastException.
        final ListView listView = (ListView)((FCRelativeLayout)viewObject).getChildAt(0);
        final ArrayList textViews = new ArrayList();
        if (listView != null) {
            n = ActivityHelper.sequenceIndex;
            m = n & 0x57;
            // Twice (n | 0x57) minus (n ^ 0x57) is n + 0x57, so next is sequenceIndex + 87.
            next = ((n ^ 0x57 | m) << 1) - ((n | 0x57) & ~m);
            ActivityHelper.stateCounter = next % 128;
            listView.invalidate();
            if (next % 2 != 0) {
                ((ActivityHelper)null).superHashCode();
            }
        }
        if (dataType.getAttachmentList().size() > 0) {
            final StringBuilder sb = new StringBuilder();
            final HashMap attachmentList = dataType.getAttachmentList();
            n = ActivityHelper.stateCounter;
            m = n & ~0x77 | ~n & 0x77;
            k = (n & 0x77) << 1;
            next = ((m | k) << 1) - (k ^ m);
            ActivityHelper.sequenceIndex = next % 128;
            final Iterator iterator = attachmentList.keySet().iterator();
            n = ActivityHelper.stateCounter;
            m = n & 0x4F;
            k = n ^ 0x4F | m;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.sequenceIndex = next % 128;
            while (iterator.hasNext()) {
                final String key = (String)iterator.next();
                final String value = (String)dataType.getAttachmentList().get(key);
                final FCTextView fcTextView = new FCTextView(context, apiRequest.lookup(decodeChars(16, '\u89ac', 177).intern()));
                new TableRow.LayoutParams();
                fcTextView.setText(value);
                textViews.add(fcTextView);
                final HashMap<String, String> tag = new HashMap<String, String>();
                n = ActivityHelper.sequenceIndex;
                // Subtracting ~x is the same as adding x + 1, so next is sequenceIndex + 67.
                next = (n & 0x43) - ~-(-(n | 0x43)) - 1;
                ActivityHelper.stateCounter = next % 128;
                tag.put("value", value);
                n = ActivityHelper.stateCounter;
                m = (n ^ 0x1F | n & 0x1F) << 1;
                k = -(n & ~0x1F | ~n & 0x1F);
                next = (m & k) + (k | m);
                ActivityHelper.sequenceIndex = next % 128;
                tag.put("label", key);
                fcTextView.setTag((Object)tag);
                sb.append(key);
                if (next % 2 == 0) {
                    int quotient = 46 / 0;
                }
                n = ActivityHelper.sequenceIndex;
                m = (n ^ 0x60) + ((n & 0x60) << 1);
                next = ~m + ((m & ~0) << 1);
                ActivityHelper.stateCounter = next % 128;
                // The separator depends on whether only one attachment may be chosen.
                if (!intent.getBooleanExtra("allowOnlyOne", false)) {
                    // Without allowOnlyOne every key is followed by "~", so keys a and b give
                    // "a~b~"; with it they give "a#b#". Keys come in HashMap iteration order, not
                    // insertion order.
                    sb.append("~");
                    n = ActivityHelper.sequenceIndex;
                    m = (n ^ 0x4F | n & 0x4F) << 1;
                    k = -(~n & 0x4F | n & ~0x4F);
                    next = ((m | k) << 1) - (k ^ m);
                    ActivityHelper.stateCounter = next % 128;
                    continue;
                }
                n = ActivityHelper.sequenceIndex;
                next = (n & 0x5D) + (n | 0x5D);
                ActivityHelper.stateCounter = next % 128;
                sb.append("#");
                if (next % 2 != 0) {
                    ((ActivityHelper)null).superHashCode();
                }
            }
            n = ActivityHelper.sequenceIndex;
            next = ((n | 0x27) << 1) - (n ^ 0x27);
            ActivityHelper.stateCounter = next % 128;
            if (listView.getTag() != null) {
                n = ActivityHelper.sequenceIndex;
                m = n & 0x1D;
                next = ((n ^ 0x1D | m) << 1) - ((n | 0x1D) & ~m);
                ActivityHelper.stateCounter = next % 128;
                final HashMap listTag = (HashMap)listView.getTag();
                final Hashtable fieldValues = baseActivity.getFieldValues();
                if (next % 2 != 0) {
                    ((ActivityHelper)null).superHashCode();
                }
                final Object fieldName = listTag.get("FIELDNAME");
                final String string = sb.toString();
                n = ActivityHelper.stateCounter;
                m = n & 0x65;
                k = (n | 0x65) & ~m;
                j = m << 1;
                next = (k & j) + (k | j);
                ActivityHelper.sequenceIndex = next % 128;
                // Hashtable rejects a null key or value, so the list tag has to carry "FIELDNAME"
                // and the joined string must be built first.
                fieldValues.put(fieldName, string);
                if (next % 2 == 0) {
                    ((ActivityHelper)null).superHashCode();
                }
                n = ActivityHelper.sequenceIndex;
                m = (n & 0x74) + (n | 0x74);
                // m is n + 116 and this line subtracts one, so next is sequenceIndex + 115.
                next = ((m | 0xFFFFFFFF) << 1) - ~m;
                ActivityHelper.stateCounter = next % 128;
            }
        }
        // The adapter is set even when there are no attachments, so an empty map leaves the list
        // with no rows.
        if (listView != null) {
            listView.invalidate();
            final ViewListAdapter viewListAdapter = new ViewListAdapter(context, textViews);
            n = ActivityHelper.stateCounter;
            next = (n ^ 0x32) + ((n & 0x32) << 1) - 0 - 1;
            ActivityHelper.sequenceIndex = next % 128;
            listView.setAdapter(viewListAdapter);
            n = ActivityHelper.stateCounter;
            m = n & 0x69;
            k = -(-(n ^ 0x69 | m));
            next = ((m | k) << 1) - (k ^ m);
            ActivityHelper.sequenceIndex = next % 128;
        }
        n = ActivityHelper.sequenceIndex;
        next = (n ^ 0x4D) + ((n & 0x4D) << 1);
        ActivityHelper.stateCounter = next % 128;
    }
    
    // Builds the background through the (decoded class, FieldDescriptor, boolean) constructor of the
    // view's drawables class; a failure there is only logged.
    public static void applyBackground(final Context context, final View view, final boolean b) {
        int n;
        int m;
        int k;
        int next;
        n = ActivityHelper.stateCounter;
        m = n & 0xD;
        // This reduces to stateCounter + 13; from 10 it gives 23.
        next = ((n ^ 0xD | m) << 1) - ~-((n | 0xD) & ~m) - 1;
        ActivityHelper.sequenceIndex = next % 128;
        // The view must implement Styleable. Its descriptor is both the constructor argument and
        // the source of the padding.
        final FieldDescriptor descriptor = ((Styleable)view).getDescriptor();
        if (next % 2 == 0) {
            int quotient = 1 / 0;
        }
        ButtonStateDrawables drawables;
        try {
            final Class drawablesClass = ((Styleable)view).getDrawables().getClass();
            n = ActivityHelper.stateCounter;
            m = n & ~0x55 | ~n & 0x55;
            k = (n & 0x55) << 1;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.sequenceIndex = next % 128;
            final Class[] parameterTypes = new Class[3];
            final byte firstKey = (byte)(-ActivityHelper.encodedBytes[58]);
            n = ActivityHelper.stateCounter;
            next = (n & 0x65) + (n | 0x65);
            ActivityHelper.sequenceIndex = next % 128;
            short secondKey;
            byte thirdKey;
            if (next % 2 == 0) {
                secondKey = (short)(ActivityHelper.keyOffset % 1);
                thirdKey = ActivityHelper.encodedBytes[48];
            }
            else {
                n = ActivityHelper.keyOffset;
                m = n & ~1 | ~n & 1;
                k = -(-((n & 1) << 1));
                // m + k is keyOffset + 1, narrowed to a short.
                secondKey = (short)((m & k) + (k | m));
                thirdKey = ActivityHelper.encodedBytes[52];
            }
            parameterTypes[0] = Class.forName(decodeBytes(firstKey, secondKey, thirdKey));
            parameterTypes[1] = FieldDescriptor.class;
            n = ActivityHelper.stateCounter;
            m = (n ^ 0x7A) + ((n & 0x7A) << 1);
            next = (m & ~0) + (m | 0xFFFFFFFF);
            ActivityHelper.sequenceIndex = next % 128;
            parameterTypes[2] = boolean.class;
            // The three types must match a public constructor exactly. Otherwise getConstructor
            // throws, the catch below logs it, and the background and padding are left unchanged.
            final Constructor constructor = drawablesClass.getConstructor(parameterTypes);
            final Object[] initargs = new Object[3];
            n = ActivityHelper.stateCounter;
            m = n & ~0xB | ~n & 0xB;
            k = (n & 0xB) << 1;
            next = (m & k) + (k | m);
            ActivityHelper.sequenceIndex = next % 128;
            initargs[0] = context;
            initargs[1] = descriptor;
            n = ActivityHelper.sequenceIndex;
            m = n & 0x59;
            next = m + (n ^ 0x59 | m);
            ActivityHelper.stateCounter = next % 128;
            initargs[2] = b;
            drawables = (ButtonStateDrawables)constructor.newInstance(initargs);
            n = ActivityHelper.sequenceIndex;
            m = (n ^ 0x51 | n & 0x51) << 1;
            k = -(~n & 0x51 | n & ~0x51);
            next = (m & k) + (k | m);
            ActivityHelper.stateCounter = next % 128;
        }
        catch (Exception ex) {
            Logger.log(Log.getStackTraceString((Throwable)ex));
            drawables = null;
        }
        if (drawables != null) {
            n = ActivityHelper.sequenceIndex;
            m = n & ~0x2B | ~n & 0x2B;
            k = (n & 0x2B) << 1;
            next = (m ^ k) + ((k & m) << 1);
            ActivityHelper.stateCounter = next % 128;
            view.setBackgroundDrawable(drawables.getDrawable());
            final int paddingLeft = descriptor.paddingLeft;
            n = ActivityHelper.stateCounter + 14;
            next = ((n | 0xFFFFFFFF) << 1) - ~n;
            ActivityHelper.sequenceIndex = next % 128;
            // Padding is applied after the background because setBackgroundDrawable can replace
            // the view's padding with the drawable's own.
            view.setPadding(paddingLeft, descriptor.paddingTop, descriptor.paddingRight, descriptor.paddingBottom);
            n = ActivityHelper.sequenceIndex;
            m = (n & 0x40) + (n | 0x40);
            next = ~m + ((m & ~0) << 1);
            ActivityHelper.stateCounter = next % 128;
        }
        n = ActivityHelper.stateCounter + 26;
        // ~n + 2n is n - 1, so next is stateCounter + 25.
        next = ~n + ((n & ~0) << 1);
        ActivityHelper.sequenceIndex = next % 128;
        if (next % 2 == 0) {
            ((ActivityHelper)null).superHashCode();
        }
    }
    
    // Dismisses the activity's open dialogs, the shared dialog and the activity's own dialog.
    public static void dismissDialogs(final BaseActivity baseActivity) {
        int n;
        int m;
        int k;
        int j;
        int next;
        n = ActivityHelper.stateCounter;
        next = (n ^ 0x13) + ((n & 0x13) << 1);
        ActivityHelper.sequenceIndex = next % 128;
        final ArrayList list = baseActivity.getOpenDialogs();
        if (list != null) {
            next = ActivityHelper.stateCounter + 75;
            ActivityHelper.sequenceIndex = next % 128;
            final int size = list.size();
            int index;
            if (next % 2 == 0) {
                index = 1;
            }
            else {
                index = 0;
            }
            while (index < size) {
                ((LayoutDialog)list.get(index)).dismiss();
                n = ActivityHelper.sequenceIndex;
                // (n & 7) - ~(n | 7) - 1 equals n + 7.
                next = (n & 7) - ~(n | 7) - 1;
                ActivityHelper.stateCounter = next % 128;
                // These three steps add one to index; from 2 they give 3.
                m = index & 1;
                k = -(-(index | 1));
                index = ((m | k) << 1) - (k ^ m);
                n = ActivityHelper.sequenceIndex;
                m = n & 0x17;
                k = (n | 0x17) & ~m;
                j = -(-(m << 1));
                next = (k & j) + (k | j);
                ActivityHelper.stateCounter = next % 128;
            }
        }
        // bitmapCache is static, so this dismisses the shared dialog whichever activity is passed
        // in.
        if (ActivityHelper.bitmapCache.dialog != null) {
            n = ActivityHelper.stateCounter;
            next = (n ^ 0x66) + ((n & 0x66) << 1) - 1;
            ActivityHelper.sequenceIndex = next % 128;
            ActivityHelper.bitmapCache.dialog.dismiss();
            n = ActivityHelper.sequenceIndex;
            next = (n & 0x51) + (n | 0x51);
            ActivityHelper.stateCounter = next % 128;
        }
        final Dialog dialog = baseActivity.getDialog();
        // getDialog must return a dialog here; there is no null check before dismiss.
        dialog.dismiss();
        n = ActivityHelper.stateCounter + 44;
        next = (n & ~0) + (n | 0xFFFFFFFF);
        ActivityHelper.sequenceIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }
}
