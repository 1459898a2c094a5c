/*
 * Reads typed fields from an Android Parcel laid out as blocks, each led by an int header whose
 * high half gives the block size, or whose high half of all ones means the size follows as a
 * separate int. readSize decodes the size, and most readers then either check it against a fixed
 * width or treat zero as null. After a nested read, they move the parcel position to the end of
 * the declared block. readHeaderEnd checks an enclosing block's header and bounds and returns its
 * end position, and ParcelParseException reports failures with the parcel's position and size.
 * Every method also updates the shared static counters flowCount and flowIndex, so the order of
 * calls changes that state.
 */
package com;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafeParcelReader {
  /**
   * Key material for decodeString, cloned on each call so the per-call copy handed to
   * BlockMixer.processBlock leaves this array unchanged.
   */
  private static int[] decodeKey = {};
  
  // Rolling branch state; on some parities a read takes an alternate path or deliberately throws.
  private static int flowCount = 1;
  
  /**
   * Partner of flowCount; each step sets one from the other plus a constant modulo 128, so
   * starting from 1 and 0 both stay within 0..127.
   */
  private static int flowIndex = 0;
  
  /**
   * Unpacks each int of data into two chars, the high 16 bits first and then the low 16 bits, and
   * passes them four chars (two ints) at a time through BlockMixer.processBlock. It keeps the
   * first length chars. data must have an even length, because the loop reads data[index + 1], and
   * length may be at most twice data.length.
   */
  private static String decodeString(int[] data, int length) {
    char[] block = new char[4];
    char[] chars = new char[data.length << 1];
    int[] key = decodeKey.clone();
    int index = 0;
    while (index < data.length) {
      int next = flowIndex + 49;
      flowCount = next % 128;
      block[0] = (char)(data[index] >> 16);
      block[1] = (char)data[index];
      int second = index + 1;
      block[2] = (char)(data[second] >> 16);
      block[3] = (char)data[second];
      BlockMixer.processBlock(block, key, false);
      // Two ints yield four chars, so int index i maps to char offset 2*i; for example, ints 4 and
      // 5 fill chars 8 to 11.
      int offset = index << 1;
      chars[offset] = block[0];
      chars[offset + 1] = block[1];
      chars[offset + 2] = block[2];
      chars[offset + 3] = block[3];
      index += 2;
    }
    String result = new String(chars, 0, length);
    int next = flowCount + 49;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
    return result;
  }
  
  /**
   * A float block must declare exactly 4 bytes, otherwise the three-argument readSize throws
   * before anything is read.
   */
  public static float readFloat(Parcel parcel, int header) {
    int next = flowCount + 67;
    flowIndex = next % 128;
    readSize(parcel, header, 4);
    float value = parcel.readFloat();
    next = flowCount + 81;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int trap = 67 / 0;
    }
    return value;
  }
  
  /**
   * A zero-size block stands for a null string. Otherwise the position is set to start + size
   * afterwards, so the next header is read from the declared end of the block rather than from
   * wherever readString stopped.
   */
  public static String readString(Parcel parcel, int header) {
    flowIndex = (flowCount + 83) % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    flowCount = (flowIndex + 35) % 128;
    if (size == 0) {
      flowIndex = (flowCount + 99) % 128;
      flowCount = (flowIndex + 7) % 128;
      return null;
    }
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    flowIndex = (flowCount + 1) % 128;
    return value;
  }
  
  /**
   * Same pattern as readFloat, with the block size required to be 8 bytes.
   */
  public static long readLong(Parcel parcel, int header) {
    flowCount = (flowIndex + 61) % 128;
    readSize(parcel, header, 8);
    long value = parcel.readLong();
    int next = flowIndex + 59;
    flowCount = next % 128;
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return value;
  }
  
  /**
   * Keeps the low 16 bits; for example, 0x00030004 gives 4, the part of a header that readSize
   * does not treat as the size.
   */
  public static int unsignedShort(int value) {
    flowIndex = (flowCount + 21) % 128;
    return value & 0xFFFF;
  }
  
  /**
   * Reads a required int, so the header must declare exactly 4 bytes.
   */
  public static int readIntChecked(Parcel parcel, int header) {
    flowIndex = (flowCount + 1) % 128;
    readSize(parcel, header, 4);
    int value = parcel.readInt();
    flowIndex = (flowCount + 65) % 128;
    return value;
  }
  
  /**
   * Returns null for a zero-size block; otherwise the creator reads the object and the position is
   * moved past the declared block.
   */
  public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    flowCount = (flowIndex + 101) % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      int next = flowIndex + 53;
      flowCount = next % 128;
      if (next % 2 == 0) {
        int trap = 28 / 0;
      }
      flowIndex = (flowCount + 29) % 128;
      return null;
    }
    T value = creator.createFromParcel(parcel);
    int next = flowIndex + 75;
    flowCount = next % 128;
    if (next % 2 == 0) {
      parcel.setDataPosition(start / size);
    } else {
      parcel.setDataPosition(start + size);
    }
    flowCount = (flowIndex + 115) % 128;
    return value;
  }
  
  /**
   * Reads a raw int with no header or size check, used by readHeaderEnd to fetch the header
   * itself.
   */
  public static int readPlainInt(Parcel parcel) {
    flowCount = (flowIndex + 111) % 128;
    int value = parcel.readInt();
    int next = flowCount + 5;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
    return value;
  }
  
  /**
   * Booleans are stored as a four-byte int, so the size check is the same as for an int.
   */
  public static boolean readBoolean(Parcel parcel, int header) {
    flowCount = (flowIndex + 119) % 128;
    readSize(parcel, header, 4);
    int value = parcel.readInt();
    boolean result = false;
    if (value != 0) {
      int next = flowIndex + 87;
      flowCount = next % 128;
      if (next % 2 != 0) {
        result = true;
      }
      flowIndex = (flowCount + 87) % 128;
    } else {
      flowCount = (flowIndex + 89) % 128;
    }
    flowIndex = (flowCount + 27) % 128;
    return result;
  }
  
  /**
   * Decodes the block size and throws ParcelParseException, naming the expected and actual size,
   * when they differ.
   */
  private static void readSize(Parcel parcel, int header, int expected) {
    flowIndex = (flowCount + 13) % 128;
    int size = readSize(parcel, header);
    if (size != expected)
      throw new ParcelParseException(decodeString(new int[0], 14).intern() + expected + " got " + size + decodeString(new int[0], 4).intern() + Integer.toHexString(size) + ")", parcel); 
    int next = flowIndex + 27;
    flowCount = next % 128;
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
  }
  
  /**
   * Returns the block size from a header. In the usual layout the size sits in the high 16 bits,
   * so header 0x00080003 gives 8.
   */
  public static int readSize(Parcel parcel, int header) {
    int next = flowIndex + 63;
    flowCount = next % 128;
    boolean extended;
    if (next % 2 == 0) {
      extended = ((header & 0xFFFF) | (~header & 0xFFFF0000)) == 0xFFFF0000;
    } else {
      extended = (header & 0xFFFF0000) == 0xFFFF0000;
    }
    // An all-ones high half means the size follows as a separate int.
    if (extended) {
      // In the extended form the size is the next int in the parcel, so this read moves the
      // position forward by four bytes.
      int size = parcel.readInt();
      flowIndex = (flowCount + 13) % 128;
      return size;
    }
    next = flowCount + 121;
    flowIndex = next % 128;
    int size;
    if (next % 2 != 0) {
      size = (header - 33) ^ 0xFFFF;
    } else {
      size = header >> 16 & 0xFFFF;
    }
    flowCount = (flowIndex + 75) % 128;
    return size;
  }
  
  /**
   * Reads the header of an enclosing block, requires its low 16 bits to match a fixed marker, and
   * returns the parcel position where the block ends. Callers can loop reading fields until the
   * position reaches that value.
   */
  public static int readHeaderEnd(Parcel parcel) {
    int next = flowCount + 123;
    flowIndex = next % 128;
    int header = readPlainInt(parcel);
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (next % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
    next = flowCount + 113;
    flowIndex = next % 128;
    if ((next % 2 != 0) ? unsignedShort(header) != 23088 : unsignedShort(header) != 20293)
      throw new ParcelParseException(decodeString(new int[0], 30).intern() + Integer.toHexString(header), parcel); 
    // For example, start 12 and size 40 give end 52, which must not exceed dataSize().
    int end = start + size;
    // A size large enough to overflow int makes end wrap below start, so this test rejects it
    // before the upper-bound check.
    if (end >= start) {
      flowCount = (flowIndex + 109) % 128;
      if (end <= parcel.dataSize()) {
        next = flowIndex + 13;
        flowCount = next % 128;
        if (next % 2 == 0) {
          Object object = null;
          object.hashCode();
        }
        return end;
      }
    }
    // Reached when end is before start or past the data size; the message carries both positions.
    throw new ParcelParseException(decodeString(new int[0], 27).intern() + start + " end=" + end, parcel);
  }
  
  /**
   * Moves past a block without reading it, for example a field the caller does not handle; the
   * position advances by the decoded size.
   */
  public static void skipBlock(Parcel parcel, int header) {
    flowIndex = (flowCount + 83) % 128;
    int size = readSize(parcel, header);
    int end = parcel.dataPosition() + size;
    flowCount = (flowIndex + 39) % 128;
    parcel.setDataPosition(end);
    flowIndex = (flowCount + 123) % 128;
  }
  
  /**
   * A zero size means a null list. Otherwise the list is built from the parcel and the position is
   * moved to the declared end of the block.
   */
  public static ArrayList<String> readStringList(Parcel parcel, int header) {
    flowCount = (flowIndex + 97) % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      int next = flowIndex + 59;
      flowCount = next % 128;
      if (next % 2 == 0) {
        int trap = 18 / 0;
      }
      return null;
    }
    ArrayList<String> list = parcel.createStringArrayList();
    parcel.setDataPosition(start + size);
    int next = flowIndex + 73;
    flowCount = next % 128;
    if (next % 2 == 0) {
      int trap = 10 / 0;
    }
    return list;
  }
  
  /**
   * Returns null for a zero-size block; otherwise reads the binder and moves the position to the
   * end of the block.
   */
  public static IBinder readStrongBinder(Parcel parcel, int header) {
    flowIndex = (flowCount + 39) % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size != 0) {
      IBinder binder = parcel.readStrongBinder();
      parcel.setDataPosition(start + size);
      flowCount = (flowIndex + 51) % 128;
      int next = flowCount + 101;
      flowIndex = next % 128;
      if (next % 2 != 0) {
        int trap = 39 / 0;
      }
      return binder;
    }
    flowCount = (flowIndex + 67) % 128;
    flowIndex = (flowCount + 107) % 128;
    return null;
  }
  
  /**
   * The byte is stored as a full int and the cast keeps its low 8 bits, so 0x1FF is read as -1.
   */
  public static byte readByte(Parcel parcel, int header) {
    flowIndex = (flowCount + 51) % 128;
    readSize(parcel, header, 4);
    byte value = (byte)parcel.readInt();
    int next = flowCount + 77;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
    return value;
  }
  
  /**
   * Compares a size that was already decoded, so it reads nothing from the parcel; readInteger
   * uses it after it has itself checked for zero.
   */
  private static void readSize(Parcel parcel, int header, int size, int expected) {
    int next = flowIndex + 121;
    flowCount = next % 128;
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    if (size != expected)
      throw new ParcelParseException(decodeString(new int[0], 14).intern() + expected + " got " + size + decodeString(new int[0], 4).intern() + Integer.toHexString(size) + ")", parcel); 
    next = flowCount + 23;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int trap = 57 / 0;
    }
  }
  
  /**
   * Zero size gives null; otherwise the creator builds each element, and the position is moved to
   * start + size afterwards.
   */
  public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    flowIndex = (flowCount + 73) % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    int next = flowIndex + 35;
    flowCount = next % 128;
    if (next % 2 == 0) {
      int trap = 67 / 0;
    }
    if (size != 0) {
      T[] array = parcel.createTypedArray(creator);
      parcel.setDataPosition(start + size);
      flowIndex = (flowCount + 65) % 128;
      flowCount = (flowIndex + 101) % 128;
      return array;
    }
    next = flowCount + 59;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int trap = 1 / 0;
    }
    next = flowIndex + 59;
    flowCount = next % 128;
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return null;
  }
  
  /**
   * Zero size gives null; otherwise the Bundle is read and the position is moved to the declared
   * end of the block.
   */
  public static Bundle readBundle(Parcel parcel, int header) {
    int next = flowIndex + 45;
    flowCount = next % 128;
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    flowCount = (flowIndex + 15) % 128;
    if (size == 0) {
      next = flowCount + 5;
      flowIndex = next % 128;
      if (next % 2 != 0) {
        Object object = null;
        object.hashCode();
      }
      return null;
    }
    Bundle bundle = parcel.readBundle();
    parcel.setDataPosition(start + size);
    next = flowIndex + 21;
    flowCount = next % 128;
    if (next % 2 == 0) {
      Object object = null;
      object.hashCode();
    }
    return bundle;
  }
  
  /**
   * Unlike readIntChecked, a zero-size block is allowed and yields null. Any other size must be
   * exactly 4.
   */
  public static Integer readInteger(Parcel parcel, int header) {
    flowCount = (flowIndex + 39) % 128;
    int size = readSize(parcel, header);
    if (size == 0) {
      int next = flowCount + 31;
      flowIndex = next % 128;
      if (next % 2 != 0) {
        Object object = null;
        object.hashCode();
      }
      next = flowIndex + 81;
      flowCount = next % 128;
      if (next % 2 == 0) {
        Object object = null;
        object.hashCode();
      }
      return null;
    }
    readSize(parcel, header, size, 4);
    // The int is auto-boxed into the returned Integer.
    Integer value = parcel.readInt();
    int next = flowCount + 85;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      Object object = null;
      object.hashCode();
    }
    return value;
  }
  
  /**
   * Reads an eight-byte double after the size check chosen on the branch above.
   */
  public static double readDouble(Parcel parcel, int header) {
    int next = flowCount + 41;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      readSize(parcel, header, 8);
    } else {
      readSize(parcel, header, 79);
    }
    double value = parcel.readDouble();
    next = flowCount + 79;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int trap = 21 / 0;
    }
    return value;
  }
  
  /**
   * Unchecked exception raised by the size and header checks; its message adds the parcel's
   * position and data size to the caller's text.
   */
  public static class ParcelParseException extends RuntimeException {
    /**
     * COLUMN and ROW work like flowCount and flowIndex but are used only inside this exception
     * class.
     */
    private static int COLUMN = 1;
    
    /**
     * keyChar, keyMask and keyOffset are combined into every decoded character; keyOffset keeps
     * the default value 0.
     */
    private static char keyChar = '\u2229';
    
    private static int ROW = 0;
    
    private static long keyMask = 0L;
    
    private static int keyOffset;
    
    /**
     * Works on clones of state and mixer so the caller's arrays are not changed. It folds seed
     * into the first state char and shift into the third mixer char. For each index it calls
     * CipherUtil.advance and then combines data[index] with a state char and the key fields.
     */
    private static String decodeString(int shift, char seed, char[] data, char[] state, char[] mixer) {
      int next = ROW + 105;
      COLUMN = next % 128;
      char[] stateCopy = state.clone();
      char[] mixerCopy = mixer.clone();
      stateCopy[0] = (char)(seed ^ stateCopy[0]);
      mixerCopy[2] += (char)shift;
      int length = data.length;
      char[] result = new char[length];
      int index = 0;
      while (index < length) {
        next = COLUMN + 75;
        ROW = next % 128;
        if (next % 2 != 0) {
          CipherUtil.advance(stateCopy, mixerCopy, index);
          result[index] = (char)(int)(((data[index] | stateCopy[(index >>> 5) / 3]) & keyMask | keyOffset) * keyChar);
          index += 24;
        } else {
          CipherUtil.advance(stateCopy, mixerCopy, index);
          result[index] = (char)(int)(data[index] ^ stateCopy[(index + 3) % 4] ^ keyMask ^ keyOffset ^ keyChar);
          index++;
        } 
      } 
      String decoded = new String(result);
      next = ROW + 55;
      COLUMN = next % 128;
      if (next % 2 == 0) {
        int trap = 98 / 0;
      }
      return decoded;
    }
    
    /**
     * The full message is built before the superclass constructor runs, so it records the parcel's
     * position at the moment the error was raised.
     */
    public ParcelParseException(String message, Parcel parcel) {
      super(buildMessage(message, parcel));
    }
    
    /**
     * Appends the caller's text, then dataPosition(), then dataSize(), each after a decoded
     * separator.
     */
    private static String buildMessage(String message, Parcel parcel) {
      StringBuilder builder = new StringBuilder();
      builder.append(message);
      int next = COLUMN + 125;
      ROW = next % 128;
      builder.append(decodeString(214785407, '\ud95d', new char[0], new char[0], new char[0]).intern());
      if (next % 2 != 0) {
        Object object = null;
        object.hashCode();
      }
      builder.append(parcel.dataPosition());
      char[] data = new char[0];
      char[] state = new char[0];
      next = ROW + 37;
      COLUMN = next % 128;
      builder.append(decodeString(0, '\u0bcf', data, state, new char[0]).intern());
      builder.append(parcel.dataSize());
      return builder.toString();
    }
  }
}
