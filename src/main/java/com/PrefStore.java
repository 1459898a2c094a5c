/*
 * Keeps process-wide string tables in static Hashtables and answers two questions about them:
 * whether the entries for one key in the primary and secondary maps agree, ignoring case, and
 * whether every stored flag reads "true". Callers fill the tables through the put methods, then
 * query with checkFlag, hasTrueFlags and getValue, and reset them with clearAll. Every method also
 * rewrites the int fields stateA and stateB from each other using bit arithmetic reduced modulo
 * 128, and the parity of that value picks which branch runs. The static initializer creates all
 * the maps, lists and locks, though several of them are never read here.
 */
package com;

import android.util.Log;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public abstract class PrefStore {
    // Mixing state; its parity selects between equivalent paths and deliberate faults
    private static int stateA;
    private static int stateB = 1;
    /**
     * Cipher keys set by initKeys. decode passes them to CharTeaCipher.decryptBlock in the order
     * keyA, keyB, keyD, keyC, not in declaration order.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    public static Hashtable valueMap;
    public static Hashtable tagMap;
    public static MapHolder boxA;
    public static MapHolder boxB;
    public static Object lockA;
    public static Object lockB;
    public static Object lockC;
    public static Object lockD;
    public static Object lockE;
    public static Object lockF;
    /**
     * Holds the outcome of the last checkFlag run and keeps it between calls. It starts false, and
     * checkFlag returns this field, not a local.
     */
    private static boolean flagSet;
    public static ArrayList<Integer> idList;
    /**
     * Filled by putValue and read by checkFlag, where its entry for a key is compared with the
     * secondaryMap entry for the same key.
     */
    private static Hashtable primaryMap;
    private static Hashtable secondaryMap;
    /**
     * Filled by putAlias with each key mapped to itself and read by getValue. clearAll does not
     * empty it.
     */
    private static Hashtable aliasMap;
    /**
     * Filled by putFlag, scanned by hasTrueFlags, and emptied by clearAll.
     */
    private static Hashtable flagMap;
    public static Hashtable mapH;
    public static Hashtable mapI;
    public static Hashtable mapJ;
    public static Hashtable mapK;
    public static Hashtable mapL;
    public static Hashtable mapM;
    public static ArrayList<String> nameList;
    static {
        // The keys are assigned before anything else so that decode never sees them unset.
        initKeys();
        valueMap = new Hashtable();
        tagMap = new Hashtable();
        boxA = new MapHolder();
        boxB = new MapHolder();
        lockA = new Object();
        lockB = new Object();
        lockC = new Object();
        lockD = new Object();
        lockE = new Object();
        lockF = new Object();
        flagSet = false;
        idList = new ArrayList();
        primaryMap = new Hashtable();
        secondaryMap = new Hashtable();
        aliasMap = new Hashtable();
        flagMap = new Hashtable();
        mapH = new Hashtable();
        mapI = new Hashtable();
        mapJ = new Hashtable();
        mapK = new Hashtable();
        mapL = new Hashtable();
        mapM = new Hashtable();
        nameList = new ArrayList();
        // With stateA still 0, part is 0 and rest is 0 ^ 0x27 = 39, so mixed is 39 + 0 = 39 and
        // stateB starts as 39.
        int seed = stateA;
        int part = seed & 0x27;
        int rest = -(-(seed ^ 0x27 | part));
        int mixed = (part ^ rest) + ((rest & part) << 1);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            int fault = 40 / 0;
        }
    }

    PrefStore() {
    }

    public static void putValue(String key, String value) {
        int seed = stateA;
        // XOR plus twice the AND equals the plain sum, so mixed is stateA + 75; from 0 that gives
        // 75.
        int mixed = (seed & ~0x4B | ~seed & 0x4B) + ((seed & 0x4B) << 1);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            primaryMap.put(key, value);
            int fault = 66 / 0;
        } else {
            primaryMap.put(key, value);
        }
    }

    /**
     * Overwrites any earlier value for the key. Hashtable.put throws NullPointerException for a
     * null key or value.
     */
    public static void putTagged(String key, String value) {
        int seed = stateA;
        // Equivalent to stateA + 97, since twice the OR minus the XOR is the sum; the later
        // high/low pair likewise yields stateB + 71.
        int mixed = ((seed ^ 0x61 | seed & 0x61) << 1) - (~seed & 0x61 | seed & ~0x61);
        stateB = mixed % 128;
        secondaryMap.put(key, value);
        seed = stateB;
        int high = (seed ^ 0x47 | seed & 0x47) << 1;
        int low = -(~seed & 0x47 | seed & ~0x47);
        mixed = (high & low) + (low | high);
        stateA = mixed % 128;
    }

    /**
     * Logs both stored values for the key, then compares them ignoring case, and records the
     * outcome in flagSet. A key missing from either map makes get return null, so toString throws
     * NullPointerException. The catch only logs it, which leaves flagSet holding its previous
     * value.
     */
    public static boolean checkFlag(String key) {
        try {
            Logger.d("Debug", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            StringBuilder builder = new StringBuilder();
            int seed = stateB;
            int part = seed & 0x11;
            int mixed = part + (seed ^ 0x11 | part);
            stateA = mixed % 128;
            Object secondaryValue;
            if (mixed % 2 == 0) {
                builder.append(PrefStore.decode(new char[]{}).intern());
                secondaryValue = secondaryMap.get(key);
            } else {
                builder.append(PrefStore.decode(new char[]{}).intern());
                secondaryValue = secondaryMap.get(key);
                int fault = 54 / 0;
            }
            Logger.d("Debug", builder.append(secondaryValue.toString()).toString());
            StringBuilder primaryBuilder = new StringBuilder();
            seed = stateB;
            // Twice (seed | 0x43) minus (seed ^ 0x43) is seed + 67, so stateA becomes stateB + 67
            // modulo 128.
            mixed = ((seed | 0x43) << 1) - (seed ^ 0x43);
            stateA = mixed % 128;
            primaryBuilder.append(PrefStore.decode(new char[]{}).intern());
            Object primaryValue = primaryMap.get(key);
            mixed = stateA + 65;
            stateB = mixed % 128;
            if (mixed % 2 != 0) {
                Logger.d("Debug", primaryBuilder.append(primaryValue.toString()).toString());
            } else {
                Logger.d("Debug", primaryBuilder.append(primaryValue.toString()).toString());
                PrefStore none = null;
                none.hashCode();
            }
            seed = stateA;
            part = seed & 0x35;
            int rest = seed | 0x35;
            mixed = ((part | rest) << 1) - (rest ^ part);
            stateB = mixed % 128;
            Logger.d("Debug", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            // The secondary value is fetched again rather than reusing secondaryValue, so both
            // reads must find the key.
            String secondaryText = secondaryMap.get(key).toString();
            Hashtable hashtable = primaryMap;
            seed = stateB;
            rest = (seed & 0x4A) + (seed | 0x4A);
            mixed = ~rest + ((rest & ~0) << 1);
            stateA = mixed % 128;
            boolean matches;
            if (mixed % 2 == 0) {
                matches = secondaryText.equalsIgnoreCase(hashtable.get(key).toString());
            } else {
                matches = secondaryText.equalsIgnoreCase(hashtable.get(key).toString());
                Object[] none = null;
                int size = none.length;
            }
            // On a match, rest is stateB + 10 and ~rest + 2*rest is rest - 1, so mixed is stateB +
            // 9. flagSet becomes true only when stateB is odd; with stateB 0, mixed is 9 and
            // flagSet is false.
            if (matches) {
                seed = stateB;
                rest = ((seed | 0xA) << 1) - (seed ^ 0xA);
                mixed = ~rest + ((rest & ~0) << 1);
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    flagSet = true;
                } else {
                    flagSet = false;
                }
            } else {
                flagSet = false;
                seed = stateB;
                mixed = (seed & 0x73) + (seed | 0x73);
                stateA = mixed % 128;
            }
            seed = stateA;
            int high = (seed ^ 0x63 | seed & 0x63) << 1;
            int low = -(~seed & 0x63 | seed & ~0x63);
            mixed = ((high | low) << 1) - (low ^ high);
            stateB = mixed % 128;
        } catch (Exception exception) {
            Logger.e(Log.getStackTraceString(exception));
        }
        // Read after the try block, so an exception anywhere inside it returns the value flagSet
        // had before this call.
        boolean result = flagSet;
        int seed = stateA;
        int part = seed & 3;
        int rest = seed ^ 3 | part;
        int mixed = (part & rest) + (rest | part);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            return result;
        }
        Object[] none = null;
        int size = none.length;
        return result;
    }

    /**
     * Maps the key to itself. Calling it again with the same key simply replaces the entry.
     */
    public static void putAlias(String key) {
        int seed = stateA;
        int part = seed & 0x61;
        int rest = seed | 0x61;
        int mixed = ((part | rest) << 1) - (rest ^ part);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            aliasMap.put(key, key);
        } else {
            aliasMap.put(key, key);
            PrefStore none = null;
            none.hashCode();
        }
        seed = stateA;
        mixed = (seed ^ 0xD) + ((seed & 0xD) << 1);
        stateB = mixed % 128;
    }

    /**
     * Returns the alias text for the key. StringBuilder.append(Object) writes "null" for a missing
     * entry, so an unknown key yields the four-letter string "null" rather than null. A null key
     * throws from Hashtable.get.
     */
    public static String getValue(String key) {
        StringBuilder builder = new StringBuilder();
        Object alias = aliasMap.get(key);
        StringBuilder withAlias = builder.append(alias);
        int seed = stateA;
        int part = seed & 0x29;
        // (seed | 0x29) & ~part is the XOR part and part << 1 the carry, so mixed is stateA + 41.
        int mixed = ((seed | 0x29) & ~part) + (part << 1);
        stateB = mixed % 128;
        StringBuilder withSuffix = withAlias.append("");
        String result = withSuffix.toString();
        seed = stateB;
        int low = seed & ~0x51 | ~seed & 0x51;
        int high = -(-((seed & 0x51) << 1));
        mixed = (low & high) + (high | low);
        stateA = mixed % 128;
        return result;
    }

    /**
     * Stores the flag value as text; hasTrueFlags later accepts it only if it equals "true"
     * ignoring case, so "TRUE" passes and "yes" fails.
     */
    public static void putFlag(String key, String value) {
        int seed = stateB;
        int mixed = (seed ^ 0x6D) + ((seed & 0x6D) << 1);
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            flagMap.put(key, value);
        } else {
            flagMap.put(key, value);
            PrefStore none = null;
            none.hashCode();
        }
        seed = stateB;
        mixed = ((seed | 0x53) << 1) - (seed ^ 0x53);
        stateA = mixed % 128;
        if (mixed % 2 != 0) {
            Object[] none = null;
            int size = none.length;
        }
    }

    /**
     * Returns true when no stored flag value differs from "true" ignoring case, which includes an
     * empty flagMap. The scan stops at the first other value, for example {a=true, b=no} gives
     * false at key b. If the scan throws before any rejection, the catch logs it and the method
     * still returns true.
     */
    public static boolean hasTrueFlags() {
        int seed = stateB;
        int high = (seed | 0x43) << 1;
        int low = -(seed ^ 0x43);
        int mixed = (high & low) + (low | high);
        stateA = mixed % 128;
        boolean rejected = false;
        try {
            Iterator iterator = flagMap.keySet().iterator();
            seed = stateA;
            mixed = (seed & 0x75) + (seed | 0x75);
            stateB = mixed % 128;
            seed = stateB;
            int part = seed & 0x55;
            mixed = part - ~(seed ^ 0x55 | part) - 1;
            stateA = mixed % 128;
            while (iterator.hasNext()) {
                seed = stateA;
                // Equal to stateA + 78 - 1, that is stateA + 77.
                mixed = (seed ^ 0x4E) + ((seed & 0x4E) << 1) - 0 - 1;
                stateB = mixed % 128;
                String key = (String) iterator.next();
                Hashtable hashtable = flagMap;
                seed = stateA;
                // sum is stateA + 58, and ~sum + 2*sum is sum - 1, so mixed is stateA + 57.
                int sum = (seed & 0x3A) + (seed | 0x3A);
                mixed = ~sum + ((sum & ~0) << 1);
                stateB = mixed % 128;
                boolean isTrue;
                if (mixed % 2 != 0) {
                    isTrue = hashtable.get(key).toString().equalsIgnoreCase("true");
                } else {
                    isTrue = hashtable.get(key).toString().equalsIgnoreCase("true");
                    Object[] none = null;
                    int size = none.length;
                }
                if (!isTrue) {
                    rejected = true;
                    break;
                }
                seed = stateB;
                mixed = (seed ^ 0x15) + ((seed & 0x15) << 1);
                stateA = mixed % 128;
            }
            if (!rejected) {
                mixed = stateB + 86 - 0 - 1;
                stateA = mixed % 128;
            }
        } catch (Exception exception) {
            Logger.e(Log.getStackTraceString(exception));
        }
        // A flag that is not "true" ends the check outside the logged error path
        if (rejected) {
            seed = stateA + 35 - 1;
            // Adding seed | 0xffffffff, which is -1, makes this seed - 1, so stateB ends up as
            // stateA + 33.
            mixed = (seed & ~0) + (seed | 0xffffffff);
            stateB = mixed % 128;
            seed = stateB;
            mixed = (seed & ~0x47 | ~seed & 0x47) - ~-(-((seed & 0x47) << 1)) - 1;
            stateA = mixed % 128;
            if (mixed % 2 == 0) {
                return false;
            }
            Object[] none = null;
            int size = none.length;
            return false;
        }
        seed = stateB;
        int part = seed & 0x4D;
        mixed = part - ~-(-(seed ^ 0x4D | part)) - 1;
        stateA = mixed % 128;
        return true;
    }

    /**
     * Empties idList, flagMap, primaryMap, secondaryMap, mapH through mapM and nameList. aliasMap,
     * valueMap, tagMap and the MapHolder fields keep their contents, so getValue still finds
     * aliases after this call.
     */
    public static void clearAll() {
        int seed = stateB;
        int mixed = (seed ^ 0x6F) + ((seed & 0x6F) << 1);
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            idList.clear();
            flagMap.clear();
        } else {
            idList.clear();
            flagMap.clear();
            int fault = 38 / 0;
        }
        primaryMap.clear();
        secondaryMap.clear();
        seed = stateB;
        int part = seed & 0x3F;
        // The XOR-or-AND term doubled, minus the XOR-only term, reduces to stateB + 63.
        mixed = ((seed ^ 0x3F | part) << 1) - ((seed | 0x3F) & ~part);
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            flagMap.clear();
            mapH.clear();
        } else {
            flagMap.clear();
            mapH.clear();
            PrefStore none = null;
            none.hashCode();
        }
        mapI.clear();
        mapJ.clear();
        seed = stateB;
        mixed = ((seed | 0x31) << 1) - (seed ^ 0x31);
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            mapK.clear();
            mapL.clear();
        } else {
            mapK.clear();
            mapL.clear();
            PrefStore none = null;
            none.hashCode();
        }
        seed = stateB;
        part = seed & 0x69;
        int rest = (seed | 0x69) & ~part;
        int doubled = -(-(part << 1));
        // rest is the XOR and doubled the carry of stateB and 0x69, so mixed is stateB + 105.
        mixed = ((rest | doubled) << 1) - (rest ^ doubled);
        stateA = mixed % 128;
        if (mixed % 2 != 0) {
            mapM.clear();
            nameList.clear();
            int fault = 11 / 0;
        } else {
            mapM.clear();
            nameList.clear();
        }
    }

    /**
     * Decrypts the input two chars at a time through CharTeaCipher.decryptBlock, reusing one
     * two-element buffer for every block. The input length must be even, because each step reads
     * index + 1.
     */
    private static String decode(char[] encoded) {
        int mixed = stateB + 17;
        stateA = mixed % 128;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            mixed = stateB + 111;
            stateA = mixed % 128;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // decryptBlock is expected to rewrite pair in place, since its two chars are copied
            // back into decoded straight after the call.
            CharTeaCipher.decryptBlock(pair, keyA, keyB, keyD, keyC);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
        }
        // The first decoded char holds the length of the text that follows
        char length = decoded[0];
        // Builds the string from the chars after the prefix, so the stored length must fit within
        // decoded.length - 1, or the String constructor throws.
        return new String(decoded, 1, length);
    }

    /**
     * Called from the static initializer before any map exists, and it can be called again only to
     * restore these same four values.
     */
    static void initKeys() {
        keyC = (char)3321;
        keyB = (char)16227;
        keyD = (char)44898;
        keyA = (char)50113;
    }
}
