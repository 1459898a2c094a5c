package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ActivityHelper;
import com.ActivityStateHolder;

import com.zalrinix.fcdb.mobile.android.phone.application.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTypeTest {
    private final MainActivity activity = SpinnerTypeTest.screen();

    // A row's label attribute has a hidden name: reading the first row stops there, so no adapter
    // is made and the list shows no rows to click.
    @Test
    public void rowsStopAtTheHiddenLabelName() throws Exception {
        ListType type = (ListType) SpinnerTypeTest.build(new ListType(), activity,
                "<L><O><C l=\"Savings\"/></O><O><C l=\"Current\"/></O></L>");
        assertEquals(1, type.getvList().size());
        assertNull(type.adapter);
        ViewGroup view = (ViewGroup) type.getView();
        assertNull(((ListView) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getAdapter());
    }

    // A filter list's search box, button and list are data types whose classes are named in the
    // hidden settings: none is made, so the filter list is an empty container.
    @Test
    public void filterListPartsStopAtTheHiddenSettings() throws Exception {
        ViewGroup view = (ViewGroup) SpinnerTypeTest.build(new FilterListType(), activity,
                "<FL><I n=\"q\"/><L/></FL>").getView();
        assertEquals(0, view.getChildCount());
    }

    // The contact list's label part is read from an attribute with a hidden name: it stops there,
    // before reading any contact, and shows a list without rows.
    @Test
    public void contactListStopsAtTheHiddenLabelAttribute() throws Exception {
        ViewGroup view = (ViewGroup) SpinnerTypeTest.build(new ContactListType(), activity,
                "<CL n=\"to\" t=\"C\" v=\"name~number\" hP=\"N\"/>").getView();
        assertNull(((ListView) view.getChildAt(0)).getAdapter());
    }

    // The contact filter list shows its search box; its contact list's class is named in the
    // hidden settings, so no list follows it.
    @Test
    public void contactFilterListShowsOnlyItsSearchBox() throws Exception {
        ViewGroup view = (ViewGroup) SpinnerTypeTest.build(new ContactFilterListType(), activity,
                "<CFL t=\"C\"><CL n=\"to\" t=\"C\" v=\"name\"/></CFL>").getView();
        assertEquals(1, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof EditText);
    }

    // A favourite's key and value attributes have hidden names: nothing is stored.
    @Test
    public void favouriteStoresNothing() throws Exception {
        int before = ActivityStateHolder.registry.size();
        assertNull(new FavouriteType().createObject(null, ActivityHelper.parseXml("<F k=\"a\" v=\"b\"/>")
                .getDocumentElement(), null, null, activity));
        assertEquals(before, ActivityStateHolder.registry.size());
    }
}
