/*
 * Holds one launch request in final fields and can be written to an Android Parcel: extras, loader
 * and context entries, package and application info, signals, request and session ids, config,
 * metadata, flags, dependencies and options. A Builder gathers every value except signals and
 * version. The Builder-based constructor passes the builder's extras through readBuilderExtras
 * into the public constructor, which runs tickCounters and then reaches the package-private
 * constructor with version fixed at 4. Serialization goes to ParcelableDataCreator.writePayload,
 * and CREATOR is the matching creator. The static counter and lastCounter are shared by all
 * instances and rewritten by the helpers, describeContents and writeToParcel.
 */
package com;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

@Preserved
public final class LaunchRequest implements Parcelable2 {
    public static final ParcelableDataCreator CREATOR;
    private static int counter = 1;
    private static int lastCounter;
    public final int version;
    public final Bundle extras;
    public final ParcelableRequest loader;
    public final ParcelableEntry context;
    public final String packageName;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String signals;
    public final String requestId;
    public final String sessionId;
    public final AppConfig config;
    public final Bundle metaData;
    public final int flags;
    public final List<String> dependencies;
    public final Bundle options;
    public final boolean debuggable;

    static {
        CREATOR = new ParcelableDataCreator();
        int i = counter;
        // (i & 82) + (i | 82) equals i + 82, so with counter at 1 this is 0 + 83 - 1 = 82, and
        // lastCounter becomes 82.
        int i2 = (i & 82) + (i | 82) + 0 - 1;
        lastCounter = i2 % 128;
    }

    /**
     * Stores each argument as given, so the Bundles and the list are held by reference, not
     * copied.
     */
    LaunchRequest(int i, Bundle bundle, ParcelableRequest adInfo, ParcelableEntry entry, String str, ApplicationInfo applicationInfo2, PackageInfo packageInfo2, String signals, String requestId, String sessionId, AppConfig appConfig, Bundle bundle2, int i2, List<String> list, Bundle bundle3, boolean z) {
        this.version = i;
        this.extras = bundle;
        this.loader = adInfo;
        this.context = entry;
        this.packageName = str;
        this.applicationInfo = applicationInfo2;
        this.packageInfo = packageInfo2;
        this.signals = signals;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.config = appConfig;
        this.metaData = bundle2;
        this.flags = i2;
        this.dependencies = list;
        this.options = bundle3;
        this.debuggable = z;
    }

    public LaunchRequest(Bundle bundle, ParcelableRequest adInfo, ParcelableEntry entry, String str, ApplicationInfo applicationInfo2, PackageInfo packageInfo2, String signals, String requestId, String sessionId, AppConfig appConfig, Bundle bundle2, int i, List<String> list, Bundle bundle3, boolean z) {
        // tickCounters runs before delegation and returns the same extras Bundle it receives.
        this(4, tickCounters(bundle), adInfo, entry, str, applicationInfo2, packageInfo2, signals, requestId, sessionId, appConfig, bundle2, i, list, bundle3, z);
    }

    /**
     * signals is the string the ad's ClientDelegate gives for requests. The remaining values come from the builder.
     */
    public LaunchRequest(Builder builder, String signals) {
        // readBuilderExtras is evaluated first, then the remaining builder fields are read; flags
        // and dependencies arrive already normalized by the Builder.
        this(readBuilderExtras(builder), builder.loader, builder.context, builder.packageName, builder.applicationInfo, builder.packageInfo, signals, builder.requestId, builder.sessionId, builder.config, builder.metaData, builder.flags, builder.dependencies, builder.options, builder.debuggable);
    }

    // Advances the counters before delegating; throws NullPointerException on odd counter values.
    private static Bundle tickCounters(Bundle bundle) {
        int i = counter;
        // These two steps compute i + 64 and then subtract 1, so counter 1 gives 65, then 64, and
        // lastCounter becomes 64.
        int i2 = ((i | 64) << 1) - (i ^ 64);
        int i3 = ((i2 | -1) << 1) - ~i2;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((LaunchRequest) null).superHashCode();
        }
        return bundle;
    }

    // Reads the builder's extras and advances the counters; throws on some counter values.
    private static Bundle readBuilderExtras(Builder builder) {
        // The extras Bundle is read before any counter update and returned unchanged.
        Bundle bundle = builder.extras;
        int i = counter;
        // These steps reduce to i + 45: with counter 1, (1 & 45) + (1 | 45) = 1 + 45 = 46, which
        // is stored in lastCounter.
        int i2 = i & 45;
        int i3 = -(-(i ^ 45 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        lastCounter = i4 % 128;
        int i5 = lastCounter;
        // i6 is i5 XOR 43 and i7 is the doubled shared bits, so i8 is i5 + 43; from 46 this gives
        // 5 + 84 = 89 for counter.
        int i6 = i5 & ~43 | ~i5 & 43;
        int i7 = (i5 & 43) << 1;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        counter = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 19 / 0;
        }
        int i10 = lastCounter;
        // Works out to lastCounter + 71; with lastCounter 46 that is 117, written to counter.
        int i11 = i10 & 71;
        int i12 = ((i10 ^ 71 | i11) << 1) - ~-((i10 | 71) & ~i11) - 1;
        counter = i12 % 128;
        if (i12 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bundle;
    }

    @Override
    public int describeContents() {
        // i & -1 is i and i | -1 is -1, so i2 is counter + 97; the result is 1 when that sum is
        // odd, meaning counter is even, and 0 otherwise. With counter 117, i2 is 214, lastCounter
        // becomes 86 and the method returns 0.
        int i = counter + 98;
        int i2 = (i & -1) + (i | -1);
        lastCounter = i2 % 128;
        int i3 = i2 % 2 != 0 ? 1 : 0;
        int i4 = lastCounter;
        // Same pattern as in readBuilderExtras: i7 is lastCounter + 31, so 86 gives 117 for
        // counter.
        int i5 = i4 & 31;
        int i6 = -(-(i4 ^ 31 | i5));
        int i7 = (i5 & i6) + (i6 | i5);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            // dereferences null, so this throws NullPointerException
            ((LaunchRequest) null).superHashCode();
        }
        return i3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = lastCounter;
        // XOR with 5 plus the doubled shared bits gives lastCounter + 5; this update does not
        // affect what is written.
        int i3 = (i2 & -6) | (5 & (~i2));
        int i4 = i3 - ~((i2 & 5) << 1) - 1;
        counter = i4 % 128;
        // All field serialization is handed to writePayload with the same parcel flags.
        ParcelableDataCreator.writePayload(this, parcel, i);
        int i5 = lastCounter;
        // After writing, counter becomes lastCounter + 113, taken mod 128.
        int i6 = i5 | 113;
        int i7 = i6 << 1;
        int i8 = -(~(i5 & 113) & i6);
        counter = ((i7 & i8) + (i8 | i7)) % 128;
    }

    /**
     * Keeps its own static counters, separate from the outer class's.
     */
    @Preserved
    public static final class Builder {
        private static int innerCounter;
        private static int innerLastCounter = 1;
        public final Bundle extras;
        public final ParcelableRequest loader;
        public final ParcelableEntry context;
        public final String packageName;
        public final ApplicationInfo applicationInfo;
        public final PackageInfo packageInfo;
        public final String requestId;
        public final String sessionId;
        public final AppConfig config;
        public final Bundle metaData;
        public final boolean debuggable;
        public final int flags;
        public final List<String> dependencies;
        public final Bundle options;

        public Builder(Bundle bundle, ParcelableRequest adInfo, ParcelableEntry entry, String str, ApplicationInfo applicationInfo2, PackageInfo packageInfo2, String requestId, String sessionId, AppConfig appConfig, Bundle bundle2, List<String> list, Bundle bundle3, boolean z) {
            this.extras = bundle;
            this.loader = adInfo;
            this.context = entry;
            this.packageName = str;
            this.applicationInfo = applicationInfo2;
            this.packageInfo = packageInfo2;
            this.requestId = requestId;
            this.sessionId = sessionId;
            this.config = appConfig;
            this.metaData = bundle2;
            this.debuggable = z;
            // An empty list is treated like null, leaving dependencies null and flags 0; a
            // non-empty list is kept by reference with flags 2.
            if (list != null && list.size() > 0) {
                int i = innerLastCounter;
                // Reduces to innerLastCounter + 101; from 1 this sets innerCounter to 102, which
                // the next step overwrites with 1 + 45 = 46.
                int i2 = i & 101;
                int i3 = -(-(i ^ 101 | i2));
                int i4 = (i2 & i3) + (i2 | i3);
                innerCounter = i4 % 128;
                this.flags = 2;
                this.dependencies = list;
                int i5 = innerLastCounter;
                int i6 = i5 & 45;
                int i7 = i6 - ~-(-(i5 ^ 45 | i6)) - 1;
                innerCounter = i7 % 128;
            } else {
                this.flags = 0;
                this.dependencies = null;
                // With innerLastCounter 1 this gives 60 for innerCounter, and the final step adds
                // 59, leaving innerLastCounter at 119.
                int i8 = innerLastCounter + 60 - 1;
                innerCounter = i8 % 128;
            }
            this.options = bundle3;
            int i9 = innerCounter;
            // 2 * (i9 | 59) - (i9 ^ 59) equals i9 + 59, so innerCounter 46 from the non-empty
            // branch gives 105.
            int i10 = i9 & 59;
            int i11 = i9 ^ 59 | i10;
            int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
            innerLastCounter = i12 % 128;
        }
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
