package com;

import java.util.PriorityQueue;

public class PrioritizedTextDecoder {
    
    private static char[] charTable;
    static {
        char[] charArray = new char[]{'\u0096', '\u0124', '\u0125', '\u012c', '\u012c', '\u012c', '\u0129', '\u0127', '\u0122', '\u00fa', '\u0100', '\u012a', '\u0103', '\u00fb', '\u0121', '\u0120', '\u011a', '\u0120', '\u011a', '\u0116', '\u0121', '\u0122', '\u0123', '\u0124', '\u0121', '\u0126', '\u0102'};
        charTable = charArray;
    }
    private static String decodeString(boolean reverse, byte[] lowBits, int[] params) {
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (lowBits != null) {
            char[] decoded = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                if (lowBits[index] != 1) {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (offset > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }
    
    public static class PrioritizedText {
        final long priority;
        
        final String text;
        
        PrioritizedText(long priority, String text) {
            this.priority = priority;
            this.text = text;
        }
    }

    // Rolling hash step: removes the oldest word, shifts by the base and adds the newest word.
    static long modularProduct(int oldWordHash, int newWordHash, long hash, long power, long base) {
        long removed = (oldWordHash + 2147483647L) % 1073807359L * power % 1073807359L;
        long shifted = (hash + 1073807359L - removed) % 1073807359L * base % 1073807359L;
        return (shifted + (newWordHash + 2147483647L) % 1073807359L) % 1073807359L;
    }
    
    static String joinWords(String[] words, int start, int count) {
        if (words.length < start + count) {
            LogHelper.logError(decodeString(true, new byte[]{1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1}, new int[]{0, 27, 185, 19}).intern());
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int index = start; index < start + count - 1; index++) {
            sb.append(words[index]);
            sb.append(' ');
        }
        return sb.append(words[start + count - 1]).toString();
    }
    
    static long modPow(long base, int exponent) {
        if (exponent == 0) {
            return 1L;
        }
        if (exponent == 1) {
            return base;
        }
        if (exponent % 2 == 0) {
            return modPow(base * base % 1073807359L, exponent / 2) % 1073807359L;
        }
        long half = modPow(base * base % 1073807359L, exponent / 2);
        return base * (half % 1073807359L) % 1073807359L;
    }
    
    private static long hashWords(String[] words, int start, int count) {
        long hash = (CjkTextTokenizer.hashString(words[start]) + 2147483647L) % 1073807359L;
        for (int index = start + 1; index < start + count; index++) {
            long shifted = hash * 16785407L % 1073807359L;
            hash = (shifted + (CjkTextTokenizer.hashString(words[index]) + 2147483647L) % 1073807359L) % 1073807359L;
        }
        return hash;
    }
    
    // Adds the phrase and drops the head of the queue once it holds more than the capacity.
    private static void offerBounded(int capacity, long hash, int start, String[] words, int count, PriorityQueue<PrioritizedText> priorityQueue) {
        PrioritizedText prioritizedText = new PrioritizedText(hash, joinWords(words, start, count));
        priorityQueue.add(prioritizedText);
        if (priorityQueue.size() > capacity) {
            priorityQueue.poll();
        }
    }
    
    public static void populateQueue(String[] words, int capacity, int count, PriorityQueue<PrioritizedText> queue) {
        long hash = hashWords(words, 0, count);
        offerBounded(capacity, hash, 0, words, count, queue);
        long power = modPow(16785407L, count - 1);
        for (int start = 1; start < words.length - count + 1; start++) {
            int oldWordHash = CjkTextTokenizer.hashString(words[start - 1]);
            int newWordHash = CjkTextTokenizer.hashString(words[start + count - 1]);
            hash = modularProduct(oldWordHash, newWordHash, hash, power, 16785407L);
            offerBounded(capacity, hash, start, words, count, queue);
        }
    }
}
