package com;

import android.os.Parcel;

public class ParcelWriter {
	// Counters mixed into the control flow; an odd value at the end makes the call fail.
	private static int flowCounter;

	private static int flowState = 1;

	/**
	 * Writes the version and both coordinates of the given {@link ParcelableValues} into
	 * the parcel.
	 */
	static void writeToParcel(ParcelableValues latLng, Parcel out, int flags) {
		// flowState starts odd and every call adds 102 modulo 128, so it stays odd.
		int next = flowState + 31;
		flowCounter = next % 128;
		// Fields 1 to 3 must all be written between beginHeader and finishHeader, which takes back
		// start.
		int start = ParcelWriter2.beginHeader(out);
		ParcelWriter2.writeInt(out, 1, latLng.getVersion());
		next = flowState + 117;
		flowCounter = next % 128;
		double latitude = latLng.latitude;
		ParcelWriter2.writeDouble(out, 2, latitude);
		double longitude = latLng.longitude;
		next = flowCounter + 113;
		flowState = next % 128;
		ParcelWriter2.writeDouble(out, 3, longitude);
		ParcelWriter2.finishHeader(out, start);
		// next is even here because flowState is odd; from 1 it is 103 + 33 = 136.
		next = flowState + 33;
		flowCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 52 / 0;
		}
	}
}
