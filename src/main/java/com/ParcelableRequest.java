/*
 * Holds an immutable request that is written to an Android Parcel by handing the work to
 * LocationRequestCreator. The static CREATOR is that same creator type, so the writing and reading
 * logic sit together in one class. Two static counters are shared by all instances and are updated
 * on each describeContents and writeToParcel call.
 */
package com;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

@RuntimeMarker
public final class ParcelableRequest implements Parcelable2 {
	// Control-flow counters; the parity of each step picks the branch taken.
	private static int flowCounter;
	private static int flowShadow;
	/**
	 * This is assigned in the static initializer before the parity check, so it is already set
	 * even if that check throws.
	 */
	public static LocationRequestCreator CREATOR;
	public final int version;
	public final long timestampMillis;
	public final Bundle extras;
	public final int priority;
	public final List<String> tags;
	public final boolean enabled;
	public final int retryCount;
	public final boolean offline;
	public final String accountName;
	public final ParcelPayload filter;
	public final Location location;
	public final String label;
	public final Bundle options;

	static {
		flowShadow = 1;
		LocationRequestCreator creator = new LocationRequestCreator();
		// With flowCounter still 0, step is 33, which is odd, so class loading skips the
		// null-dereference branch.
		int step = flowCounter + 33;
		flowShadow = step % 128;
		CREATOR = creator;
		if (step % 2 == 0) {
			// Always throws NullPointerException
			int trap = ((Object[]) null).length;
		}
	}

	public ParcelableRequest(int version, long timestampMillis, Bundle extras, int priority, List<String> tags, boolean enabled, int retryCount, boolean offline, String accountName,
			ParcelPayload filter, Location location, String label, Bundle options) {
		// Each argument is stored unchanged, with no validation or copying, so the tags list and
		// both bundles stay shared with the caller.
		try {
			this.version = version;
			try {
				this.timestampMillis = timestampMillis;
				this.extras = extras;
				this.priority = priority;
				this.tags = tags;
				this.enabled = enabled;
				this.retryCount = retryCount;
				this.offline = offline;
				this.accountName = accountName;
				this.filter = filter;
				this.location = location;
				this.label = label;
				this.options = options;
			} catch (IllegalArgumentException e) {
				throw e;
			}
		} catch (ClassCastException e2) {
			throw e2;
		}
	}

	@Override
	public int describeContents() {
		int step = flowCounter + 101;
		flowShadow = step % 128;
		int next = flowShadow + 67;
		flowCounter = next % 128;
		// A result of 0 declares that the parcel holds no special objects such as file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int step = flowCounter + 107;
		flowShadow = step % 128;
		// The parcel layout is defined entirely by writeRequest, and CREATOR must read the fields
		// back in that same order.
		LocationRequestCreator.writeRequest(this, dest, flags);
		int next = flowCounter + 81;
		flowShadow = next % 128;
	}
}
