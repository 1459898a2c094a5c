package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ActivityHelper;
import com.ActivityStateHolder;
import com.Logger;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    // A row's label attribute has a hidden name: reading the first row stops there, so no adapter
    // is made and the list shows no rows to click.
    @Test
    public void rowsStopAtTheHiddenLabelName() throws Exception {
        ShadowLog.clear();
        ListType type = (ListType) SpinnerTypeTest.build(new ListType(), activity,
                "<L><O><C l=\"Savings\"/></O><O><C l=\"Current\"/></O></L>");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("java.lang.NullPointerException")
                && l.msg.contains(".ListType.createObject_2(ListType.java:201)")));
        assertEquals(1, type.getvList().size());
        assertNull(type.adapter);
        ViewGroup view = (ViewGroup) type.getView();
        assertNull(((ListView) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getAdapter());
    }

    // Lists whose nodes name no field (the name attributes are hidden) reset, as a form's reset does, and leave
    // the form's other values.
    @Test
    public void listsWithoutAFieldNameReset() throws Exception {
        activity.getHeaders().put("acct", "S1");
        ((ListType) SpinnerTypeTest.build(new ListType(), activity, "<L/>")).resetView();
        ((CustomMailType) SpinnerTypeTest.build(new CustomMailType(), activity, "<CM/>")).resetView();
        assertEquals("S1", activity.getHeaders().get("acct"));
    }

    // A filter list's search box, button and list are data types whose classes are named in the
    // hidden settings: the lookup gives none, so the filter list shows its own container, holding
    // none of its parts.
    @Test
    public void filterListPartsStopAtTheHiddenSettings() throws Exception {
        FilterListType type = (FilterListType) SpinnerTypeTest.build(new FilterListType(), activity,
                "<FL><I n=\"q\"/><L/></FL>");
        ViewGroup view = (ViewGroup) type.getView();
        assertSame(type, ((Map) view.getTag()).get("MleapDataType"));
        assertNull(ActivityHelper.createDataType("I", activity));
        assertNull(ActivityHelper.createDataType("L", activity));
        assertEquals(0, view.getChildCount());
    }

    // The contact list's label part is read from an attribute with a hidden name: it stops there,
    // logged, before reading any contact, and shows a list without rows.
    @Test
    public void contactListStopsAtTheHiddenLabelAttribute() throws Exception {
        Logger.setLevel(Logger.Level.D); // the launcher keeps only info and above
        ShadowLog.clear();
        ViewGroup view = (ViewGroup) SpinnerTypeTest.build(new ContactListType(), activity,
                "<CL n=\"to\" t=\"C\" v=\"name~number\" hP=\"N\"/>").getView();
        assertTrue(logged("java.lang.NullPointerException", "ContactListType.createObject_2"));
        assertNull(((ListView) view.getChildAt(0)).getAdapter());
    }

    // The contact filter shows its search box; its contact list's class is named in the hidden
    // settings, so no list follows it. Typing rebuilds the rows' adapter, which looks up its
    // row-key getter by a hidden method name: typing stops there.
    @Test
    public void contactFilterTypingStopsAtTheHiddenRowKeyGetter() throws Exception {
        ViewGroup view = (ViewGroup) SpinnerTypeTest.build(new ContactFilterListType(), activity,
                "<CFL t=\"C\"><CL n=\"to\" t=\"C\" v=\"name\"/></CFL>").getView();
        assertEquals(1, view.getChildCount());
        EditText search = (EditText) view.getChildAt(0);
        NoSuchMethodException stop = assertThrows(NoSuchMethodException.class, () -> search.setText("an"));
        assertEquals("java.lang.Object.()", stop.getMessage());
        assertEquals("Class.getMethod < FormListAdapter.<init> < ContactFilterListType$5.onTextChanged",
                SpinnerTypeTest.stop(stop, 3));
    }

    // A favourite's key and value attributes have hidden names: reading the value stops, logged,
    // and nothing is stored.
    @Test
    public void favouriteStopsAtTheHiddenValueName() throws Exception {
        int before = ActivityStateHolder.favourites.size();
        ShadowLog.clear();
        assertNull(new FavouriteType().createObject(null, ActivityHelper.parseXml("<F k=\"a\" v=\"b\"/>")
                .getDocumentElement(), null, null, activity));
        assertTrue(logged("java.lang.NullPointerException", "FavouriteType.createObject"));
        assertEquals(before, ActivityStateHolder.favourites.size());
    }

    // A logged stop: an entry that starts with the fault and names the frame "Class.method".
    static boolean logged(String fault, String frame) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(fault) && l.msg.contains("." + frame + "("));
    }
}
