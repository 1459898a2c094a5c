/*
 * Pairs a zxing Result with an optional name and type name and renders them as a single label
 * through describe. All three fields are final and set once by the constructor, and getOwner hands
 * back the same Result. Two static counters are stepped modulo 128 on each call.
 */
package com;

import com.google.zxing.Result;

public final class TypedName {
    private static int lastSlot;
    private static int nextSlot = 1;
    private final Result owner;
    private final String name;
    private final String typeName;

    public TypedName(Result owner, String name, String typeName) {
        this.owner = owner;
        this.name = name;
        this.typeName = typeName;
    }

    // Builds "name : type", falling back to the owner's text when no name is set.
    public String describe() {
        StringBuilder result = new StringBuilder();
        boolean hasName = false;
        // A null or empty name falls back to owner.getText(), so owner must be non-null whenever name
        // is unset.
        if (name != null) {
            nextSlot = (lastSlot + 69) % 128;
            hasName = name.length() != 0;
        }
        // With name "qr" and typeName "URI" the result is "qr : URI"; an empty name with a null
        // typeName gives only the owner's decoded text.
        if (hasName) {
            result.append(name);
            nextSlot = (lastSlot + 3) % 128;
        } else {
            result.append(owner.getText());
            nextSlot = (lastSlot + 121) % 128;
        }
        if (typeName != null) {
            lastSlot = (nextSlot + 119) % 128;
            // An empty typeName is handled like null, so no trailing " : " is written.
            if (typeName.length() > 0) {
                nextSlot = (lastSlot + 29) % 128;
                result.append(" : ");
                result.append(typeName);
                nextSlot = (lastSlot + 43) % 128;
            }
        }
        String built = result.toString();
        int i20 = nextSlot + 93;
        lastSlot = i20 % 128;
        if (i20 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return built;
    }

    public Result getOwner() {
        lastSlot = (nextSlot + 33) % 128;
        Result result = owner;
        int i = nextSlot + 0x7b;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
