package com;

/** The S-boxes BlockMixer reads; no table is shipped, so they hold zeros. */
public class BlowfishTables {
    public static final BlowfishTables instance = new BlowfishTables();
    public final int[][] sBoxes = new int[4][256];
}
