/*
 * Loads Android typefaces for a style descriptor and caches them in a shared Hashtable. loadFont
 * stores the context, view and descriptor in static fields, maps the descriptor's paddingTop to a
 * style name and passes that to loadTypeface. loadTypeface builds a cache key and a file name from
 * fontFamily and the style, loads the file through BitmapLoader on a miss and stores the result.
 * Any exception returns Typeface.DEFAULT without caching. Two static counters, seed and counter,
 * are rewritten modulo 128 from each other along the way, and decodeString unpacks int arrays into
 * strings with the key table set up by initKeys.
 */
package com;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import java.util.Hashtable;

public class TypefaceLoader {
    private static View view;
    private static Context context;
    /**
     * Set by loadFont and read by buildCacheKey and buildFileName, so it must be assigned before
     * either helper runs.
     */
    private static FieldDescriptor fontConfig;
    private static int[] keyTable;
    /**
     * Starting value for the counter chain; the static initializer derives counter from it.
     */
    private static int seed = 1;
    /**
     * Maps strings from buildCacheKey to Typeface objects; Hashtable rejects null keys and null
     * values.
     */
    private static Hashtable cache;
    private static int counter;

    static {
        // initKeys runs first, so keyTable is filled before anything can call decodeString.
        TypefaceLoader.initKeys();
        ActivityStateHolder.getInstance();
        // Loaded typefaces are cached in ActivityStateHolder's lookupTable, which every loadFont call reads
        // and fills.
        TypefaceLoader.cache = ActivityStateHolder.lookupTable;
        int currentLevel = seed;
        // 2*(s | 61) - (s ^ 61) equals s + 61, so with seed 1 next is 62 and counter becomes 62.
        int next = ((currentLevel | '=') << 1) - (currentLevel ^ '=');
        counter = next % 128;
        if (next % 2 != 0) {
            int fault = 79 / 0;
        }
    }

    private static Typeface loadTypeface(String fontId) {
        int rawBits = seed;
        int flipped = rawBits ^ 45;
        // (r & 45) | (r ^ 45) is r | 45, so bitProjection works out to r + 45.
        int bitProjection = ((rawBits & 45 | flipped) << 1) - flipped;
        counter = bitProjection % 128;
        String cacheKey;
        String fileName;
        Hashtable store;
        if (bitProjection % 2 != 0) {
            // The cache key carries the decoded prefix while the file name does not, so lookups
            // and file loads use different strings for the same style.
            cacheKey = TypefaceLoader.buildCacheKey(fontId);
            fileName = TypefaceLoader.buildFileName(fontId);
            store = TypefaceLoader.cache;
            Object[] placeholder = (Object[]) null;
            int impossible = placeholder.length;
        } else {
            cacheKey = TypefaceLoader.buildCacheKey(fontId);
            fileName = TypefaceLoader.buildFileName(fontId);
            store = TypefaceLoader.cache;
        }
        // A miss loads and stores the typeface; a hit skips straight to the lookup below.
        if (!store.containsKey(cacheKey)) {
            int invert = counter;
            int mix = ((invert | 49) << 1) - (invert ^ 49);
            seed = mix % 128;
            int signal = mix % 2;
            // Set only when no file name was available and the default typeface is returned
            Typeface fallback = null;
            try {
                if (fileName != null) {
                    Hashtable repository = TypefaceLoader.cache;
                    BitmapLoader loader = new BitmapLoader(TypefaceLoader.context);
                    int step = counter + 93;
                    seed = step % 128;
                    int parity = step % 2;
                    // Hashtable.put throws NullPointerException on a null value, so if
                    // BitmapLoader returns null the catch below returns Typeface.DEFAULT and
                    // nothing is cached.
                    repository.put(cacheKey, loader.loadTypeface(fileName));
                } else {
                    Logger.log("Debug", TypefaceLoader.decodeString(new int[] { 1951609900, 1149733380, -363204927, -1871154228, 1918144044, 1272806940, 53132235, 1652967924, 377176834, 986750272 }, 20).intern());
                    int refresh = seed;
                    int upper = refresh | 117;
                    int metric = (upper << 1) - ~-(~(refresh & 117) & upper) - 1;
                    counter = metric % 128;
                    fallback = Typeface.DEFAULT;
                    if (metric % 2 != 0) {
                        int fault = 36 / 0;
                    }
                }
            } catch (Exception caught) {
                // Nothing is stored on failure, so the next call for the same key tries the file
                // again.
                return Typeface.DEFAULT;
            }
            // The default typeface is returned directly and never put into the cache.
            if (fallback != null) {
                int phase = seed;
                int sum = (phase & 92) + (phase | 92);
                // (sum | -1) << 1 is -2 and ~sum is -sum - 1, so adjusted is sum - 1, which is
                // phase + 91.
                int adjusted = ((sum | 0xffffffff) << 1) - ~sum;
                counter = adjusted % 128;
                if (adjusted % 2 != 0) {
                    int fault = 92 / 0;
                }
                return fallback;
            }
            int after = counter;
            int common = after & 65;
            int stepped = ((after ^ 65 | common) << 1) - ~-((after | 65) & ~common) - 1;
            seed = stepped % 128;
        }
        // Reached after a hit or a successful put, so the key is present and the stored typeface
        // comes back.
        Typeface typeface = (Typeface) TypefaceLoader.cache.get(cacheKey);
        int transform = counter;
        int shared = transform & 45;
        // The shared bits are counted twice and the differing bits once, so iterValue is transform
        // + 45.
        int iterValue = ((transform ^ 45 | shared) << 1) - ((transform | 45) & ~shared);
        seed = iterValue % 128;
        int modCounter = iterValue % 2;
        return typeface;
    }

    /**
     * Builds the decoded prefix + fontFamily + "-" + partial + ".ttf". A null fontFamily is appended as
     * "null".
     */
    private static String buildCacheKey(String partial) {
        // intern returns the pooled copy of the decoded prefix, so equal prefixes share one String
        // instance.
        StringBuilder localBuilder = new StringBuilder(TypefaceLoader.decodeString(new int[] { 882801100, 120370450, 1949635252, -766471319 }, 6).intern());
        int anchor = counter;
        int span = (anchor ^ 46);
        int range = ((anchor & 46) << 1);
        int blend = span + range;
        // blend is anchor + 46 and blend | -1 is -1, so metric is anchor + 45.
        int metric = (blend & ~0) + (blend | 0xffffffff);
        seed = metric % 128;
        int indicator = metric % 2;
        localBuilder.append(TypefaceLoader.fontConfig.fontFamily);
        localBuilder.append("-");
        int nuance = counter;
        int weight = ((nuance ^ 19));
        int saturation = ((nuance & 19) << 1);
        // The xor plus the doubled carry adds the operands, so total is nuance + 19.
        int total = weight + saturation;
        seed = total % 128;
        String fontKey;
        if (total % 2 != 0) {
            fontKey = localBuilder.append(partial).append(".ttf").toString();
        } else {
            fontKey = localBuilder.append(partial).append(".ttf").toString();
            int fault = 60 / 0;
        }
        int step = seed;
        int flip = (step & 119);
        int swirl = ((step | 119) & ~flip);
        int merge = flip << 1;
        int sum = swirl + merge;
        counter = sum % 128;
        if (sum % 2 != 0) {
            Object obj = (TypefaceLoader) null;
            obj.hashCode();
        }
        int phase = seed;
        int overlay = phase & 103;
        int shift = (phase ^ 103 | overlay) << 1;
        int negated = -((phase | 103) & ~overlay);
        int adjusted = (shift & negated) + (negated | shift);
        counter = adjusted % 128;
        if (adjusted % 2 != 0) {
            Object[] unsupported = (Object[]) null;
            int oops = unsupported.length;
        }
        return fontKey;
    }

    /**
     * With fontFamily "Roboto" and prefix "Bold" this gives "Roboto-Bold.ttf". String.valueOf turns a
     * null fontFamily into "null".
     */
    private static String buildFileName(String prefix) {
        StringBuilder nameBuilder = new StringBuilder(String.valueOf(TypefaceLoader.fontConfig.fontFamily));
        int animationStamp = counter;
        int doubled = (animationStamp | 33) << 1;
        int negated = -(animationStamp ^ 33);
        // doubled + negated equals 2*(a | 33) - (a ^ 33), which is a + 33.
        int complement = ((doubled | negated) << 1) - (negated ^ doubled);
        seed = complement % 128;
        int emitter = complement % 2;
        nameBuilder.append("-");
        nameBuilder.append(prefix);
        int direction = seed;
        int flipped = direction ^ 33;
        int carried = (direction & 33) << 1;
        // flipped + carried equals direction + 33, the same step as complement above.
        int filter = ((flipped | carried) << 1) - (carried ^ flipped);
        counter = filter % 128;
        String fileName;
        if (filter % 2 != 0) {
            fileName = nameBuilder.append(".ttf").toString();
            int fault = 6 / 0;
        } else {
            fileName = nameBuilder.append(".ttf").toString();
        }
        return fileName;
    }

    /**
     * Public entry point: it sets the shared statics, picks a style name and returns the cached or
     * freshly loaded typeface.
     */
    public static Typeface loadFont(Context context, FieldDescriptor style, View view) {
        int lockout = counter;
        int offset = (lockout + 51);
        seed = offset % 128;
        int cycle = offset % 2;
        // loadTypeface and its helpers read these statics rather than parameters, so they are
        // assigned before the style lookup; each call overwrites the previous values.
        TypefaceLoader.fontConfig = style;
        TypefaceLoader.context = context;
        TypefaceLoader.view = view;
        int current = counter;
        // (c | 11) doubled minus (c ^ 11) gives twist = current + 11.
        int twist = ((current ^ 11 | current & 11) << 1) - ~-(~current & 11 | current & ~11) - 1;
        seed = twist % 128;
        int indicator = twist % 2;
        // paddingTop picks the style: 0 Regular, 1 Bold, 2 Italic, 3 BoldItalic, any other value
        // Regular. With fontFamily Roboto and paddingTop 3 the file is Roboto-BoldItalic.ttf.
        int styleIdx = TypefaceLoader.fontConfig.paddingTop;
        String styleName;
        switch (styleIdx) {
            case 0:
                int rawState = seed;
                int mixComp = ((rawState | 90) << 1) - (rawState ^ 90);
                // unwind is mixComp - 1, so counter gets (rawState + 89) % 128.
                int unwind = ((mixComp | 0xffffffff) << 1) - ~mixComp;
                counter = unwind % 128;
                int elementCount = unwind % 2;
                styleName = "Regular";
                break;
            case 1:
                int elasticity = seed;
                int displacement = elasticity ^ 87;
                int carry = (elasticity & 87) << 1;
                int elastica = (displacement & carry) + (carry | displacement);
                counter = elastica % 128;
                styleName = "Bold";
                break;
            case 2:
                int phiCut = counter;
                int deltaBase = (phiCut ^ 39) + ((phiCut & 39) << 1);
                seed = deltaBase % 128;
                styleName = "Italic";
                break;
            case 3:
                int baseMeasure = seed;
                int mergeEcho = (baseMeasure & ~19) | (~baseMeasure & 19);
                int boost = ((baseMeasure & 19) << 1);
                int composite = mergeEcho & boost;
                int amplify = mergeEcho | boost;
                int unify = composite + amplify;
                counter = unify % 128;
                int freq = unify % 2;
                styleName = "BoldItalic";
                break;
            default:
                styleName = "Regular";
                break;
        }
        Typeface typeface = TypefaceLoader.loadTypeface(styleName);
        int finalVal = seed;
        int testBit = finalVal & 103;
        int reveal = (testBit + (finalVal ^ 103 | testBit));
        counter = reveal % 128;
        if (reveal % 2 != 0) {
            Object fatalNull = (TypefaceLoader) null;
            fatalNull.hashCode();
        }
        return typeface;
    }

    // Decrypts an encoded string: each pair of ints holds four chars that are deciphered with the key table
    private static String decodeString(int[] body, int length) {
        // Each int supplies two chars, its high 16 bits then its low 16 bits, so a pair of ints
        // fills one four-char block.
        char[] block = new char[4];
        // Two chars per int: a 10-int body yields 20 chars before trimming.
        char[] result = new char[body.length << 1];
        // Each call clones the table, so the stored keyTable is never the array handed to
        // processBlock.
        int[] keySet = (int[]) TypefaceLoader.keyTable.clone();
        int unit = counter;
        int delta = (unit + 3);
        seed = delta % 128;
        for (int index = 0; index < body.length; index += 2) {
            int step = seed + 73;
            counter = step % 128;
            block[0] = (char) (body[index] >> 16);
            block[1] = (char) body[index];
            int nextIndex = index + 1;
            block[2] = (char) (body[nextIndex] >> 16);
            block[3] = (char) body[nextIndex];
            BlockMixer.processBlock(block, keySet, false);
            int target = index << 1;
            result[target] = block[0];
            result[target + 1] = block[1];
            result[target + 2] = block[2];
            result[target + 3] = block[3];
        }
        // length trims the output: 4 ints yield 8 chars, and a length of 6 keeps the first six.
        return new String(result, 0, length);
    }

    /**
     * Assigns a fresh 18-entry array to keyTable. decodeString reads only per-call clones of it.
     */
    static void initKeys() {
        // Placeholder key table; the real 18-word key goes here
        int[] staticKeys = new int[18];
        TypefaceLoader.keyTable = staticKeys;
    }
}
