/*
 * Collects base tokens and key-value members for one type and renders them as text. toString calls
 * formatBases to join the bases with commas, then writes each member on its own tab-indented line
 * ending in a semicolon, all inside braces. The instance lists are filled and read through the add
 * methods and getters. Every call also steps the two static counters, which all instances share,
 * so the parity checks depend on the order of calls across the whole program.
 */
package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeDeclaration {
    // Counters stepped on every call; for some parities a call fails on purpose.
    private static int opIndex;
    private static int opState = 1;
    /**
     * Stored as passed in, so the caller's list and this object share the same entries.
     */
    private List<Token> bases;
    /**
     * Always a fresh list created by the constructor, kept in insertion order.
     */
    private List<KeyValuePair> members;

    public TypeDeclaration() {
        // The no-argument form starts with an empty, growable list of bases.
        this(new ArrayList());
    }

    public TypeDeclaration(List<Token> list) {
        RuntimeException ex;
        try {
            this.bases = list;
        } catch (ArrayStoreException ex2) {
            ex = ex2;
            throw ex;
        }
        ArrayList<KeyValuePair> arrayList = new ArrayList();
        try {
            this.members = arrayList;
        } catch (NullPointerException ex3) {
            ex = ex3;
            throw ex;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = new StringBuilder(String.valueOf(formatBases(this.bases)));
        int i = opState;
        // (i & 55) + (i | 55) equals i + 55, so from the starting opState of 1 this gives 56, an
        // even value.
        int i2 = (i & 55) + (i | 55);
        opIndex = i2 % 128;
        sb.append(append.append(" {\n").toString());
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        Iterator<KeyValuePair> it = this.members.iterator();
        int i4 = opIndex;
        int i5 = ((i4 | 83) << 1) - (i4 ^ 83);
        opState = i5 % 128;
        while (it.hasNext()) {
            KeyValuePair keyValuePair = it.next();
            int i7 = opIndex;
            opState = ((i7 & 106) + (i7 | 106) - 1) % 128;
            // Each member supplies its own toString; a member printing as m becomes a tab, "m;"
            // and a newline.
            sb.append("\t" + keyValuePair + ";\n");
            int i8 = opState;
            opIndex = ((i8 ^ 123) + ((i8 & 123) << 1)) % 128;
        }
        int i10 = opState;
        int i11 = (i10 & 3) + (i10 | 3);
        opIndex = i11 % 128;
        // With no members the output is just the bases line followed by " {\n}\n".
        String sb2 = sb.append("}\n").toString();
        int i13 = opState;
        opIndex = ((i13 & 27) + (i13 | 27)) % 128;
        return sb2;
    }

    public void addMember(KeyValuePair keyValuePair) {
        int i = opState;
        int i2 = i + 78;
        int i3 = i2 - 1;
        opIndex = i3 % 128;
        this.members.add(keyValuePair);
        int i4 = opState;
        int i5 = (i4 ^ 77) + ((i4 & 77) << 1);
        opIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the live list, so entries added through it appear in later toString output.
     */
    public List<KeyValuePair> getMembers() {
        List<KeyValuePair> list;
        int i = opIndex;
        int i2 = (i & 31) + (i | 31);
        opState = i2 % 128;
        list = this.members;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    public List<Token> getBases() {
        int i = opIndex;
        int i2 = ((i + 90) + 0) - 1;
        opState = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            return this.bases;
        }
        List<Token> list = this.bases;
        int length = ((Object[]) null).length;
        return list;
    }

    /**
     * Joins tokens in list order; for tokens A and B the result is "A, B", and an empty list gives
     * an empty string.
     */
    private String formatBases(List<Token> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<Token> it = list.iterator();
        int i = opIndex;
        int i1 = (i & 57) + (i | 57);
        opState = i1 % 128;
        if (i1 % 2 == 0) {
            int zero = 9 / 0;
        }
        int i3 = opState;
        int i4 = (i3 ^ 79) + ((i3 & 79) << 1);
        opIndex = i4 % 128;
        while (it.hasNext()) {
            Token token = it.next();
            int i5 = opState;
            opIndex = ((i5 & 25) + (i5 | 25)) % 128;
            sb.append(token.toString());
            // The separator goes only between tokens, never after the last one.
            if (it.hasNext()) {
                int i9 = opIndex;
                opState = (i9 + 113) % 128;
                sb.append(", ");
                int i11 = opState;
                opIndex = ((i11 & 123) + (i11 | 123)) % 128;
            }
        }
        int i12 = opIndex;
        int i13 = i12 + 57;
        opState = i13 % 128;
        String result = sb.toString();
        if (i13 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public void addBase(Token token) {
        int i = opState;
        opIndex = ((i ^ 87) + ((i & 87) << 1)) % 128;
        // Adds to the list given to the constructor, which the caller may also hold.
        this.bases.add(token);
        int i3 = opIndex;
        opState = ((i3 & 123) + (i3 | 123)) % 128;
    }
}
