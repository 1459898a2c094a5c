/*
 * Finds Android views by id inside the rootView of an Element2 owner, overriding findView and
 * hasRootView from HostAccessor. findView throws IllegalStateException with a decoded message when
 * there is no rootView. Otherwise it delegates to View.findViewById. hasRootView returns false
 * when rootView is null. Every method also steps static counters modulo 128.
 */
package com;

import android.view.View;

class ViewFinder extends HostAccessor {

    /**
     * rootView is read from this owner on every call, so lookups follow later changes to it.
     */
    private final Element2 owner;

    ViewFinder(Element2 owner) {
        super();
        try {
            this.owner = owner;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public View findView(int viewId) {
        int current = seed;
        int next = (current ^ 0x4e) + ((current & 0x4e) << 1) + 0 - 1;
        state = next % 128;
        int parity = next % 2;
        if (owner.rootView == null) {
            throw new IllegalStateException(decode(new char[]{}).intern());
        }
        // findViewById returns null when no view in the tree has this id, and callers receive that
        // null unchanged.
        View view = owner.rootView.findViewById(viewId);
        int counter = state;
        int common = counter & 0x15;
        int updated = ((counter | 0x15) & ~common) - ~(common << 1) - 1;
        seed = updated % 128;
        int updatedParity = updated % 2;
        return view;
    }

    @Override
    public boolean hasRootView() {
        int current = seed;
        int mixed = current ^ 0x25;
        int next = ((current & 0x25 | mixed) << 1) - mixed;
        state = next % 128;
        int parity = next % 2;
        boolean result = false;
        if (owner.rootView != null) {
            int base = seed;
            // This is base + 0x49, as doubled OR minus XOR equals the sum; seed 1 gives 74.
            int sum = ((base | 0x49) << 1) - (base ^ 0x49);
            state = sum % 128;
            if (sum % 2 == 0) {
                result = true;
            }
            int later = seed;
            int laterSum = (later ^ 0x7b) + ((later & 0x7b) << 1);
            state = laterSum % 128;
            int laterParity = laterSum % 2;
        } else {
            int base = seed;
            int doubled = (base | 9) << 1;
            int negated = -(~base & 9 | base & ~9);
            int sum = (doubled & negated) + (negated | doubled);
            state = sum % 128;
            int sumParity = sum % 2;
        }
        int counter = state;
        int common = counter & 5;
        int updated = common - ~-(-(counter ^ 5 | common)) - 1;
        seed = updated % 128;
        int updatedParity = updated % 2;
        return result;
    }

    private static int seed = 1;

    private static long key = 7741408085439346486L;

    /**
     * encoded[0] serves as a per-string factor. Each later char at index i is XORed with i times
     * that factor and with key, so the output is one char shorter than the input.
     */
    private static String decode(char[] encoded) {
        int current = seed;
        int index = 1;
        int next = current + 1;
        state = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;

        char first;
        char[] decoded;

        if (branch != 1) {
            first = encoded[0];
            decoded = new char[encoded.length / 0];
        } else {
            first = encoded[0];
            decoded = new char[encoded.length - 1];
        }

        int after = state + 93;
        seed = after % 128;
        int afterParity = after % 2;

        // Each character is XORed with its index times the first character and the key
        for (; index < encoded.length; index++) {
            // Casting to char keeps only the low 16 bits of the long XOR result.
            decoded[index - 1] = (char) (encoded[index] ^ index * first ^ key);
        }
        return new String(decoded);
    }

    private static int state = 0;
}
