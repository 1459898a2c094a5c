/*
 * Counts one ad unit's clicks, impressions and loads, and its first and last record times, under a
 * per-instance lock. buildBundle packs these into a Bundle together with the result of
 * hasAdActivityTheme. Most bundle keys and resource names are built at run time by didntwork from
 * charTable. The static counters flowSeed and flowState are advanced modulo 128 by the static
 * methods and by getFirstTime, and their parity picks which branch runs. Because they are static
 * and unsynchronized, the branch taken depends on earlier calls from every instance and thread.
 */
package com;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

@RuntimeMarker
public class AdUnitStats {
    /**
     * Read only by didntwork; initCharTable fills both this and charMask from the static
     * initializer.
     */
    private static char[] charTable;
    private static long charMask;
    /**
     * With flowState, a shared step counter kept in 0..127; each step adds a constant to the other
     * counter and keeps the remainder, and the parity of the sum chooses between paired branches.
     */
    private static int flowSeed = 1;
    /**
     * Source bytes read by didwork; its byteSeed low bit gives the selector hasAdActivityTheme
     * passes in, which is 1 for the seed 55.
     */
    private static final byte[] byteTable;
    private static int byteSeed;
    private static int flowState;
    private final String adUnitId;
    private int clicks;
    private long firstTime;
    private long lastTime;
    private int impressions;
    private int loads;
    /**
     * Guards the counters in the increment methods, recordAdInfo and buildBundle; getFirstTime
     * reads firstTime without it.
     */
    private final Object lock;

    static {
        initCharTable();
        byteTable = new byte[]{};
        byteSeed = 55;
        int step = flowSeed + 9;
        flowState = step % 128;
    }

    /**
     * Builds an n-char string from charTable starting at n2, mixing each entry with i * charMask
     * and c. The parity of flowState + 7 picks the step: even adds the terms with the table read
     * backwards and jumps 14 slots, leaving the skipped chars '\0'; odd XORs them with the table
     * read forwards and moves one slot.
     */
    private static String didntwork(int n, char c, int n2) {
        char[] ci = new char[n];
        int i = 0;
        int step = flowSeed + 99;
        flowState = step % 128;
        while (i < n) {
            int next = flowState + 7;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                ci[i] = (char) (int) (charTable[n2 - i] + i * charMask + c);
                i += 14;
                continue;
            }
            ci[i] = (char) (int) (charTable[n2 + i] ^ i * charMask ^ c);
            i++;
        }
        return new String(ci);
    }

    /**
     * Fills a byte array whose size and start index depend on the parity of flowSeed + 9, then
     * walks data from source, lowering the running value by each byte plus 8 until index reaches
     * last. new String(out, 0) maps each byte to one char with a zero high byte.
     */
    private static String didwork(short n, short n2, int n3) {
        int step = flowSeed + 9;
        flowState = step % 128;
        int value;
        int source;
        byte[] data;
        byte[] out;
        int last;
        int index;
        if (step % 2 != 0) {
            value = 40 - n2 * 1;
            source = 26 >> (41 >> n);
            data = byteTable;
            int size = (102 >> n3) + 30;
            out = new byte[size];
            last = size + 9;
            index = 1;
        } else {
            value = 103 - n2 * 6;
            source = 26 - n * 22;
            data = byteTable;
            int size = n3 * 6 + 17;
            out = new byte[size];
            last = size - 1;
            index = 0;
        }
        if (data == null) {
            int skip = flowSeed + 51;
            flowState = skip % 128;
            source++;
            value = value + -last - 8;
            int next = flowState + 99;
            flowSeed = next % 128;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                String result = new String(out, 0);
                int next = flowSeed + 117;
                flowState = next % 128;
                return result;
            }
            byte b = data[source];
            index = nextIndex;
            source++;
            value = value + -b - 8;
            int next = flowState + 99;
            flowSeed = next % 128;
        }
    }

    /**
     * -1 in firstTime and lastTime means no record yet, which recordAdInfo relies on to set
     * firstTime once.
     */
    public AdUnitStats(String str) {
        this.lock = new Object();
        this.clicks = 0;
        this.lastTime = -1;
        this.firstTime = -1;
        this.impressions = 0;
        this.loads = -1;
        this.adUnitId = str;
    }

    static void initCharTable() {
        charTable = new char[]{};
        charMask = 8334467024012814487L;
    }

    /**
     * Returns true only when a resource identifier looked up by run-time names is non-zero and
     * equals the theme declared for a component in the app's own package. The PackageManager is
     * fetched reflectively from the context, and flowSeed parity chooses which built arguments are
     * passed to getIdentifier.
     */
    public static boolean hasAdActivityTheme(Context context) {
        int step = flowSeed + 39;
        flowState = step % 128;
        Resources resources = context.getResources();
        String encodedName;
        if (step % 2 == 0) {
            encodedName = didntwork(17, '\0', 64);
        } else {
            encodedName = didntwork(1, '\0', 43);
        }
        String name = encodedName.intern();
        String type = didntwork(5, '\u69c6', 81).intern();
        step = flowSeed + 29;
        flowState = step % 128;
        int identifier;
        if (step % 2 != 0) {
            identifier = resources.getIdentifier(name, type, didntwork(20, '\0', 104).intern());
        } else {
            identifier = resources.getIdentifier(name, type, didntwork(7, '\0', 86).intern());
        }
        step = flowSeed + 119;
        flowState = step % 128;
        if (step % 2 != 0) {
            // Opaque branch: throws ArithmeticException when taken
            int unused = 28 / 0;
        }
        // Resources.getIdentifier returns 0 when no such resource exists, so a missing resource
        // ends the check with an error log.
        if (identifier == 0) {
            LogHelper.logError(didntwork(116, '\0', 93).intern());
            flowSeed = (flowState + 33) % 128;
            return false;
        }
        ComponentName adActivity = new ComponentName(context.getPackageName(), didntwork(37, '\u3138', 209).intern());
        flowSeed = (flowState + 37) % 128;
        flowSeed = (flowState + 33) % 128;
        PackageManager packageManager;
        try {
            byte selector = (byte) (byteSeed & 1);
            String className = didwork(selector, selector, selector);
            step = flowSeed + 109;
            flowState = step % 128;
            Class<?> contextClass = Class.forName(className);
            String methodName = didwork((byte) 0, (byte) 0, (byte) 0);
            step = flowSeed + 77;
            flowState = step % 128;
            // Context.getPackageManager() is called reflectively
            packageManager = (PackageManager) contextClass.getMethod(methodName, (Class<?>[]) null).invoke(context, (Object[]) null);
            if (step % 2 != 0) {
                int unused = 68 / 0;
            }
        } catch (Throwable thrown) {
            // Method.invoke wraps the called method's exception in InvocationTargetException, so
            // the cause is unwrapped. Only NameNotFoundException is logged and turned into false;
            // any other failure is rethrown unchanged through sneakyThrow.
            Throwable cause = thrown.getCause();
            Throwable failure = cause != null ? cause : thrown;
            if (!(failure instanceof PackageManager.NameNotFoundException)) {
                throw sneakyThrow(failure);
            }
            LogHelper.logWarnText("Fail to fetch AdActivity theme");
            LogHelper.logError(didntwork(116, '\0', 93).intern());
            return false;
        }
        try {
            // getActivityInfo throws NameNotFoundException when the component is not declared in
            // the manifest, and that case also yields false.
            if (identifier != packageManager.getActivityInfo(adActivity, 0).theme) {
                LogHelper.logError(didntwork(116, '\0', 93).intern());
                flowSeed = (flowState + 119) % 128;
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.logWarnText("Fail to fetch AdActivity theme");
            LogHelper.logError(didntwork(116, '\0', 93).intern());
            return false;
        }
        flowState = (flowSeed + 71) % 128;
        step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 75 / 0;
        }
        return true;
    }

    public void incrementClicks() {
        synchronized (this.lock) {
            this.clicks++;
        }
    }

    /**
     * Holding the lock makes the counters a consistent snapshot, and hasAdActivityTheme runs
     * inside that lock.
     */
    public Bundle buildBundle(Context paramContext, String paramString) {
        synchronized (this.lock) {
            Bundle localBundle = new Bundle();
            localBundle.putString(didntwork(10, '\u8a9d', 0).intern(), this.adUnitId);
            localBundle.putLong(didntwork(6, '\u1ab1', 10).intern(), this.firstTime);
            localBundle.putLong(didntwork(6, '\0', 16).intern(), this.lastTime);
            localBundle.putString(didntwork(7, '\u2eb0', 22).intern(), paramString);
            localBundle.putInt(didntwork(5, '\ub6f0', 29).intern(), this.loads);
            localBundle.putInt("pclick", this.clicks);
            localBundle.putInt("pimp", this.impressions);
            localBundle.putBoolean(didntwork(30, '\0', 34).intern(), hasAdActivityTheme(paramContext));
            return localBundle;
        }
    }

    public long getFirstTime() {
        int step = flowSeed + 7;
        flowState = step % 128;
        long time = this.firstTime;
        if (step % 2 != 0) {
            int unused = 72 / 0;
        }
        return time;
    }

    /**
     * firstTime is kept from the first call and lastTime from every call. A load is counted unless
     * extras holds 1 under the key "". A missing key reads as the default 2, so it is counted.
     */
    public void recordAdInfo(ParcelableRequest paramAdInfo, long paramLong) {
        synchronized (this.lock) {
            if (this.firstTime == -1)
                this.firstTime = paramLong;
            this.lastTime = paramLong;
            if (paramAdInfo.extras == null || paramAdInfo.extras.getInt("", 2) != 1) {
                this.loads++;
            }
        }
    }

    public void incrementImpressions() {
        synchronized (this.lock) {
            this.impressions++;
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, leaves undeclared; the
     * RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
