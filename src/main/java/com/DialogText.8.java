package com;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks up resource ids in the context's own package, advancing state and counter on every call;
 * their parity picks which branch runs.
 */
public class DialogText {
    // Running values mixed into every lookup; some parities lead into deliberate faults.
    private static int state = 1;
    private static int counter;

    public static int getRawId2(String name, Context context) {
        try {
            int i = counter;
            int i1 = i & 0x63;
            int i2 = i ^ 0x63 | i1;
            // Reduces to counter + 99; with counter 0 this gives 99, which is odd, so the branch
            // without the division by zero runs.
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            state = i3 % 128;
            Resources resources;
            String packageName;
            if (i3 % 2 != 0) {
                resources = context.getResources();
                packageName = context.getPackageName();
            } else {
                resources = context.getResources();
                packageName = context.getPackageName();
                int trap = 78 / 0;
            }
            int current = state;
            // Equals state + 99. Each update takes a remainder of a non-negative sum, so both
            // fields stay in 0..127.
            int i5 = (current & ~0x63 | ~current & 0x63) + ((0x63 & current) << 1);
            counter = i5 % 128;
            int identifier = resources.getIdentifier(name, "raw", packageName);
            int i8 = state + 116;
            // OR with -1 and the shift give -2, so this is state + 115; an odd result reaches the
            // null receiver below.
            int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
            counter = i9 % 128;
            if (i9 % 2 != 0) {
                ((DialogText) null).superHashCode();
            }
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getDefaultImageId(Context context) {
        try {
            int current = state;
            int i3 = current & 0x11;
            int i4 = current ^ 0x11 | i3;
            // Equals state + 17; an odd sum divides by zero after the lookup.
            int i = (i3 & i4) + (i4 | i3);
            counter = i % 128;
            if (i % 2 == 0) {
                Resources resources = context.getResources();
                return resources.getIdentifier("defaultimg", "drawable", context.getPackageName());
            } else {
                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                int identifier = resources.getIdentifier("defaultimg", "drawable", packageName);
                int trap = 15 / 0;
                return identifier;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getLayoutId(Context context) {
        try {
            int i = counter + 41;
            state = i % 128;
            Resources resources = context.getResources();
            int i2 = counter;
            int i3 = (i2 & 0x13) + (i2 | 0x13);
            state = i3 % 128;
            String s = decodeString(10, '\u204a', 350).intern();
            String packageName = context.getPackageName();
            int i5 = counter + 3;
            int i7 = i5 - 1;
            // Adding i7 | -1 subtracts one, so i8 is counter + 1.
            int i8 = (i7 & ~0) + (i7 | 0xffffffff);
            state = i8 % 128;
            int identifier;
            if (i8 % 2 != 0) {
                identifier = resources.getIdentifier(s, "layout", packageName);
            } else {
                identifier = resources.getIdentifier(s, "layout", packageName);
                ((DialogText) null).superHashCode();
            }
            // An odd i9 reaches the division by zero after the lookup.
            int i9 = state + 116 - 1;
            counter = i9 % 128;
            if (i9 % 2 == 0) {
                return identifier;
            }
            int trap = 68 / 0;
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * There is no try block here, so exceptions reach the caller without passing through rethrow.
     */
    public static int getRawIdFromTable(Context context) {
        int i = counter;
        // Equals counter + 59.
        int i1 = ((i ^ 0x3b | i & 0x3b) << 1) - (~i & 0x3b | i & ~0x3b);
        state = i1 % 128;
        Resources resources = context.getResources();
        String s = decodeString(10, '\0', 360);
        int i4 = state;
        int i5 = i4 & ~1 | ~i4 & 1;
        int i6 = (i4 & 1) << 1;
        // Equals state + 1, so an odd state gives an even sum and the plain lookup.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        int identifier;
        if (i7 % 2 == 0) {
            identifier = resources.getIdentifier(s.intern(), "raw", context.getPackageName());
        } else {
            identifier = resources.getIdentifier(s.intern(), "raw", context.getPackageName());
            ((DialogText) null).superHashCode();
        }
        int i9 = state;
        int i10 = (i9 & 0x1d) + (i9 | 0x1d);
        counter = i10 % 128;
        return identifier;
    }

    public static int getResourceId(String name, Context ctx) {
        try {
            int i = state;
            int i1 = i & 0x41;
            int i2 = i ^ 0x41 | i1;
            // Equals state + 65; an even sum selects the (5, 345) decode, the same arguments
            // getEncodedResourceId uses for its type.
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            counter = i3 % 128;
            Resources resources;
            String encodedType;
            if (i3 % 2 == 0) {
                resources = ctx.getResources();
                encodedType = decodeString(5, '\u8b9a', 345);
            } else {
                resources = ctx.getResources();
                encodedType = decodeString(4, '\u8b9a', 2765);
            }
            String type = encodedType.intern();
            String packageName = ctx.getPackageName();
            int identifier = resources.getIdentifier(name, type, packageName);
            int i6 = counter;
            int i7 = i6 & 0x75;
            int i8 = (i6 ^ 0x75 | i7) << 1;
            int i9 = -((i6 | 0x75) & ~i7);
            // With the negated XOR this totals counter + 117.
            int i10 = (i8 & i9) + (i9 | i8);
            state = i10 % 128;
            return identifier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getEncodedResourceId(Context ctx) {
        int i = counter + 94;
        // Equals counter + 93; its parity chooses between the two decoded names.
        int i2 = i - 0 - 1;
        state = i2 % 128;
        Resources resources;
        String s;
        if (i2 % 2 != 0) {
            resources = ctx.getResources();
            s = decodeString(12, '\u7db1', 370);
        } else {
            resources = ctx.getResources();
            s = decodeString(54, '\u7db1', 25954);
        }
        String resourceName = s.intern();
        String type = decodeString(5, '\u8b9a', 345).intern();
        int i3 = state + 84 - 1;
        counter = i3 % 128;
        int identifier;
        if (i3 % 2 == 0) {
            identifier = resources.getIdentifier(resourceName, type, ctx.getPackageName());
        } else {
            String packageName = ctx.getPackageName();
            identifier = resources.getIdentifier(resourceName, type, packageName);
            ((DialogText) null).superHashCode();
        }
        int i8 = state;
        int i9 = (i8 ^ 0x6b | i8 & 0x6b) << 1;
        int i10 = -(~i8 & 0x6b | i8 & ~0x6b);
        // Equals state + 107; an odd result reads the length of a null array.
        int i6 = (i9 & i10) + (i10 | i9);
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            return identifier;
        }
        int length = ((Object[]) null).length;
        return identifier;
    }

    public static int getAnimId(String name, Context context) {
        int current = state;
        int i3 = current & 0x39;
        // Subtracting ~x and then one adds x, so this is state + 57.
        int i = i3 - ~(current ^ 0x39 | i3) - 1;
        counter = i % 128;
        Resources resources;
        String packageName;
        if (i % 2 == 0) {
            resources = context.getResources();
            packageName = context.getPackageName();
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            int length = ((Object[]) null).length;
        }
        int i4 = counter;
        int i5 = i4 ^ 0x69;
        // Equals counter + 105; an even result reaches the null receiver after the lookup.
        int i6 = ((i4 & 0x69 | i5) << 1) - i5;
        state = i6 % 128;
        int identifier;
        if (i6 % 2 == 0) {
            identifier = resources.getIdentifier(name, "anim", packageName);
            ((DialogText) null).superHashCode();
        } else {
            identifier = resources.getIdentifier(name, "anim", packageName);
        }
        return identifier;
    }

    public static int getDefaultAnimId(Context context) {
        // An even sum reaches the null receiver before any lookup.
        int i = counter + 39;
        state = i % 128;
        Resources resources;
        String packageName;
        if (i % 2 != 0) {
            resources = context.getResources();
            packageName = context.getPackageName();
        } else {
            resources = context.getResources();
            packageName = context.getPackageName();
            ((DialogText) null).superHashCode();
        }
        int i4 = state;
        int i5 = i4 ^ 0x71;
        int i6 = (i4 & 0x71) << 1;
        // Equals state + 113; an odd result divides by zero after the lookup.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        int identifier;
        if (i7 % 2 != 0) {
            // Both arms of the conditional make the same call.
            identifier = context.getResources() == resources
                    ? resources.getIdentifier("defaultanim", "anim", packageName)
                    : resources.getIdentifier("defaultanim", "anim", packageName);
            int trap = 89 / 0;
        } else {
            identifier = resources.getIdentifier("defaultanim", "anim", packageName);
        }
        return identifier;
    }
}
