/*
 * Reads one attribute from an AttributeSet and, if it carries a decoded prefix and
 * resolveReference is set, swaps it for the text of a resource in the app's package. Missing or
 * unresolved values only log warnings under callerTag, so null can be returned. The static
 * counters currentState and lastState change along every path and persist between calls, so the
 * parity checks depend on earlier calls.
 */
package com;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

public class AttributeValueResolver {
    // Counters whose parity selects the branches taken below.
    private static int currentState = 1;
    private static int lastState;

    private static char[] cipherTable = {};
    /**
     * The product of a character's index and this key is XORed into that character; only the low
     * 16 bits survive the char cast.
     */
    private static long cipherKey = -4298167366881835387L;

    // Decodes length chars of cipherTable starting at offset.
    private static String decodeString(int length, char xorKey, int offset) {
        // Character i is cipherTable[offset + i] ^ (i * cipherKey) ^ xorKey, so offset + length
        // must not exceed the table; at i = 0 the key term is zero, giving cipherTable[offset] ^
        // xorKey.
        char[] chars = new char[length];

        int i = 0;
        while (i < length) {
            lastState = (currentState + 95) % 128;
            chars[i] = (char) (cipherTable[offset + i] ^ i * cipherKey ^ xorKey);
            i += 1;
        }
        String string = new String(chars);
        // Advances currentState once per decode, so each decode shifts the parity of later checks.
        currentState = (lastState + 61) % 128;

        return(string);
    }


    public static String resolveAttribute(String namespaceUri, String name, Context context, AttributeSet attrs, boolean resolveReference, boolean required, String callerTag) {
        // With the initial currentState of 1, step is 18, which is even, so the first call skips
        // the throw.
        int step = currentState + 17;
        lastState = step % 128;
        if (step % 2 != 0) {
            // Throws NullPointerException on this path.
            int length = ((Object[]) null).length;
        }

        String value;
        // A null AttributeSet leaves value null, so only the required check below still applies.
        if (attrs != null) {
            value = attrs.getAttributeValue(namespaceUri, name);
            lastState = (currentState + 51) % 128;
        } else {
            lastState = (currentState + 111) % 128;
            currentState = (lastState + 23) % 128;
            value = null;
        }

        if (value != null) {
            currentState = (lastState + 65) % 128;
            String prefix = decodeString(8, '\ufeb4', 0).intern();
            step = lastState + 41;
            currentState = step % 128;
            // The prefix test runs before the parity check, which never changes its result.
            boolean hasPrefix = value.startsWith(prefix);
            if (step % 2 == 0) {
                // Throws NullPointerException on this path.
                int length = ((Object[]) null).length;
            }

            if (hasPrefix) {
                step = currentState + 67;
                lastState = step % 128;
                if (step % 2 != 0) {
                    // Throws ArithmeticException on this path.
                    int quotient = 98 / 0;
                }

                if (resolveReference) {
                    step = lastState + 7;
                    currentState = step % 128;
                    String resourcePrefix = (step % 2 == 0 ? decodeString(37, '\ufeb4', 0) : decodeString(8, '\ufeb4', 0)).intern();
                    // value must be at least as long as the decoded prefix chosen above, which is
                    // 37 or 8 characters.
                    String resourceName = value.substring(resourcePrefix.length());
                    String packageName = context.getPackageName();
                    TypedValue typedValue = new TypedValue();
                    try {
                        Resources resources = context.getResources();
                        StringBuilder builder = new StringBuilder().append(packageName);
                        step = currentState + 65;
                        lastState = step % 128;
                        builder.append((step % 2 != 0 ? decodeString(8, '\0', 79) : decodeString(8, '\0', 8)).intern());
                        lastState = (currentState + 9) % 128;
                        // The lookup name is the package name, eight decoded characters and the
                        // rest of the value; with true, references are followed to their final
                        // value.
                        resources.getValue(builder.append(resourceName).toString(), typedValue, true);
                        lastState = (currentState + 51) % 128;
                    }
                    catch(Resources.NotFoundException e) {
                        // On a failed lookup typedValue stays empty, so the null-string branch
                        // below also logs.
                        Log.w(callerTag, decodeString(28, '\0', 16).intern() + name + ": " + value);
                    }

                    // When no string was found, value keeps the raw attribute text, prefix
                    // included.
                    if (typedValue.string == null) {
                        StringBuilder builder = new StringBuilder();
                        String label = decodeString(9, '\0', 44);
                        step = lastState + 23;
                        currentState = step % 128;
                        boolean evenStep = step % 2 == 0;
                        builder.append(label.intern()).append(name);
                        String message = builder.append((evenStep ? decodeString(39, '\0', 107) : decodeString(19, '\0', 53)).intern()).append(typedValue).toString();
                        lastState = (currentState + 3) % 128;
                        Log.w(callerTag, message);
                        currentState = (lastState + 95) % 128;
                    } else {
                        lastState = (currentState + 105) % 128;
                        value = typedValue.string.toString();
                        currentState = (lastState + 21) % 128;
                    }
                }
            }
        }

        // A missing required attribute is only logged; the caller still receives null.
        if (required) {
            lastState = (currentState + 59) % 128;
            if (value == null) {
                StringBuilder builder = new StringBuilder();
                currentState = (lastState + 93) % 128;
                builder.append("Required XML attribute \"");
                builder.append(name);
                currentState = (lastState + 37) % 128;
                builder.append(decodeString(9, '\ua948', 72).intern());
                step = lastState + 73;
                currentState = step % 128;
                Log.w(callerTag, builder.toString());
                if (step % 2 == 0) {
                    // Throws NullPointerException on this path.
                    int length = ((Object[]) null).length;
                }
            }
        }

        lastState = (currentState + 85) % 128;
        // Returns the raw attribute text, the resolved resource text, or null.
        return value;
    }
}
