package com;

/**
 * Utility class for decoding char arrays.
 */
public class CharArrayDecoder {

    /**
     * Permutes chars from the input array to the output array based on the provided long control code.
     * @param control The long whose set bits pick which chars fill the first four output slots.
     * @param input The input array to be permuted.
     * @return The output array with permuted chars.
     */
    public static char[] permuteChars(long control, char[] input) {
        char[] output = new char[input.length];
        int front = 4;
        int index = 0;

        for (int pointer = 0; pointer < input.length; pointer++) {
            if ((control >>> pointer & 1L) == 1L && index < 4 || front >= output.length) {
                output[index] = input[pointer];
                index++;
            } else {
                output[front] = input[pointer];
                front++;
            }
        }
        return output;
    }
}
