package com;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableRequestTest {
    @Test
    public void requestRoundTripsThroughItsCreator() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ParcelableRequest sent = new ParcelableRequest(3, 1234L, extras, 2, Arrays.asList("a", "b"), true, 0,
                false, "acct", null, null, "lbl", null);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableRequest got = ParcelableRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, got.version);
        assertEquals(1234L, got.timestampMillis);
        assertEquals("v", got.extras.getString("k"));
        assertEquals(2, got.priority);
        assertEquals(Arrays.asList("a", "b"), got.tags);
        assertEquals(true, got.enabled);
        assertEquals("acct", got.accountName);
        assertEquals("lbl", got.label);
    }
}
