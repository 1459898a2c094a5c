package com;

import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.NFCType;

import java.io.PrintStream;

public class NfcSettings
{
    private static NFCType nfcType;
    private static String alias, label;
    private static boolean enabled;
    private static int count;
    static private long xorKey = 1595583636041093146l;

    /**
     * Gets the label.
     * 
     * @return the label
     */
    public static String getLabel()
    {
        return label;
    }

    /**
     * Sets the label.
     * @param label 
     */
    public static void setLabel(String label) {
    	NfcSettings.label = label;
    }
    
    /**
     * Gets the enabled flag.
     * 
     * @return the enabled flag
     */
    public static boolean isEnabled()
    {
    	return enabled;
    }
    
    /**
     * Sets the enabled flag.
     * @param enabled 
     */
    public static void setEnabled(boolean enabled) {
    	NfcSettings.enabled = enabled;
    }

    /**
     * Gets the count.
     * 
     * @return the count
     */
	public static int getCount() {
		return count;
	}

	/**
     * Prints the specified count to the console and stores it.
     */
    public static void printCount(int count)
    {
        PrintStream out = System.out;
        out.println(new StringBuilder(decode(new char[] {}).intern()).append(count).toString());
        NfcSettings.count = count;
    }


	public static NFCType getNfcType() {
		return nfcType;
	}

	public static void setNfcType(NFCType nfcType) {
		NfcSettings.nfcType = nfcType;
	}

	public static String getAlias() {
		return alias;
	}

	public static void setAlias(String alias) {
		NfcSettings.alias = alias;
	}
    /**
     * Decodes an obfuscated string; the first four characters of the permuted
     * data are used as the XOR pad for the rest.
     * @param encoded
     * @return String
     */
    private static String decode(char[] encoded)
    {
        char[] output = CharArrayDecoder.permuteChars(xorKey, encoded);
        // character decoding algorithm
        for (int i = 4; i < output.length; i++)
        {
            output[i] ^= output[i % 0x04] ^ ((long)(i - 0x04) * xorKey);
        }
        String value = new String(output, 0x04, output.length - 0x04);
        return value;
    }
}
