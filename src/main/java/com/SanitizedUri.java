package com;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A URI value. The string is normalized on construction: the scheme is lower-cased, and a default
 * prefix is added when the string has no scheme or only a host and port.
 */
public final class SanitizedUri extends ActivityHolder {

  private static char[] charTable;
  private static Pattern authorityPattern;
  private final String normalized;
  private final String tag;

  static {
    // The table must be filled before any decode call, and normalize, which calls decode, runs in
    // every constructor.
    initTable();
    authorityPattern = Pattern.compile(":/*([^/@]+)@[^/]+");
  }

  /**
   * Creates a new object wrapping {@code s} with the label {@code tag}.
   *
   * @param s The URI string to normalize.
   * @param tag The tag to include in the {@link #getDisplayText()} output.
   */
  public SanitizedUri(String s, String tag) {
    super(ParsedResultType.URI);
    // A null s throws NullPointerException from trim().
    this.normalized = normalize(s);
    this.tag = tag;
  }

  /**
   * Returns the normalized URI string for this object.
   *
   * @return the normalized string.
   */
  public String getNormalized() {
    return normalized;
  }

  @Override
  public String getDisplayText() {
    StringBuilder result = new StringBuilder(30);
    appendPart(tag, result);
    appendPart(normalized, result);
    return result.toString();
  }

  /**
   * Trims the string and lower-cases its scheme. If there is no colon, or the part after the colon
   * is only a port number, a default prefix is added instead.
   */
  private static String normalize(String s) {
    String trimmed = s.trim();
    int colon = trimmed.indexOf(':');
    // A string with no colon, or with only a port after it, gets the same decoded prefix.
    if (colon < 0) {
      return decode(true, new byte[] {1, 0, 1, 0, 0, 0, 0},
          new int[]{0, 7, 104, 0}).intern() + trimmed;
    } else if (hasPortSuffix(trimmed, colon)) {
      return decode(true, new byte[] {1, 0, 1, 0, 0, 0, 0},
          new int[]{0, 7, 104, 0}).intern() + trimmed;
    } else {
      String scheme = trimmed.substring(0, colon);
      String schemeLowerCase = scheme.toLowerCase(Locale.ENGLISH);
      return schemeLowerCase + trimmed.substring(colon);
    }
  }

  /**
   * Returns whether the text between the colon and the next '/' (or the end of the string) is a
   * non-empty run of digits.
   */
  private static boolean hasPortSuffix(String s, int colon) {
    int end = s.indexOf('/', colon + 1);
    if (end < 0) {
      end = s.length();
    }
    if (end <= colon + 1) {
      return false;
    }

    // Example: "host:8080" has colon 4 and end 9, and indices 5 to 8 are all digits, so the result
    // is true.
    for (int i = colon + 1; i < end; i++) {
      char c = s.charAt(i);
      if (c < '0' || c > '9') {
        return false;
      }
    }
    return true;
  }

  /** Decodes a string stored in the character table. */
  private static String decode(boolean reverse, byte[] bits, int[] params) {
    int offset = params[0];
    int length = params[1];
    int shift = params[2];
    int rotation = params[3];
    char[] chars = new char[length];
    System.arraycopy(charTable, offset, chars, 0, length);

    if (bits != null) {
      char[] decoded = new char[length];
      char previous = '\0';
      // Each character depends on the previous decoded one, so this pass must run left to right.
      for (int i = 0; i < length; i++) {
        if (bits[i] == 1) {
          decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
        } else {
          decoded[i] = (char) ((chars[i] << 1) - previous);
        }
        previous = decoded[i];
      }
      chars = decoded;
    }

    // The first rotation characters move to the end. The four steps must keep this order for the
    // output to stay the same.
    if (rotation > 0) {
      char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      int rest = length - rotation;
      System.arraycopy(copy, 0, chars, rest, rotation);
      System.arraycopy(copy, rotation, chars, 0, rest);
    }

    if (reverse) {
      char[] reversed = new char[length];
      for (int i = 0; i < length; i++) {
        reversed[i] = chars[length - i - 1];
      }
      chars = reversed;
    }

    if (shift > 0) {
      for (int i = 0; i < length; i++) {
        chars[i] -= params[2];
      }
    }
    return new String(chars);
  }

  static void initTable() {
    charTable = new char[]{'K', '\u0097', '\u009c', '\u00bd', '\u00da', '\u00dc', '\u00d6'};
  }
}
