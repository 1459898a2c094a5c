/*
 * Serializes and restores ParcelableRequest objects through an Android Parcel using tagged fields:
 * writeRequest writes each field under a numeric id between beginHeader and finishHeader, and
 * readRequest reads field headers until the block's end position, dispatching on each id.
 * createFromParcel and newArray are the Parcelable.Creator entry points and delegate to
 * readRequest and allocArray. Every method also advances two static counters modulo 128, shared by
 * all instances and threads. Several branches, including which field ids writeRequest emits,
 * depend on whether a counter step is even or odd. decodeString builds the text of the parse error
 * from a static char table.
 */
package com;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Implements Parcelable.Creator, so createFromParcel and newArray are the entry points;
 * writeRequest and readRequest must agree on field ids 1 through 13.
 */
public class LocationRequestCreator implements Parcelable.Creator<ParcelableRequest> 
{

  // Two counters that steer the branches below by their parity.
  private static int primaryCounter = 1;
  /**
   * Selects the byte-array branch of decodeString; it starts true, so that branch runs first.
   */
  private static boolean decodeFromBytes = true;
  private static int secondaryCounter;
  /**
   * Subtracted from every charTable entry that decodeString looks up.
   */
  private static int charOffset = 288;
  /**
   * Selects the char-array branch, which is reached only when decodeFromBytes is false.
   */
  private static boolean decodeFromChars = true;
  /**
   * Lookup table with 15 entries, so any computed index must fall in 0 to 14 or the array access
   * throws.
   */
  private static char[] charTable = {'\u016f', '\u0196', '\u0185', '\u0192', '\u0181', '\u0184', '\u0140', '\u018c',
      '\u018f', '\u0197', '\u0193', '\u0189', '\u019a', '\u018e', '\u015d'};

  /**
   * Picks a branch by the static flags. When decodeFromBytes is set, only the byte array is read
   * and the other two arrays may be null, as in readRequest's call. Each output char is a
   * charTable entry minus charOffset, indexed by element plus paramInt (bytes) or element minus
   * paramInt (chars).
   */
  private static String decodeString(int paramInt, char[] paramArrayOfChar, int[] paramArrayOfInt, byte[] paramArrayOfByte)
  {
    char[] table = charTable;
    int shift = charOffset;
    int index = 0;
    if (decodeFromBytes) {
      // Only the counters change here; they never affect the chars produced.
      int entryStep = primaryCounter + 83;
      secondaryCounter = entryStep % 128;
      int length = paramArrayOfByte.length;
      char[] tempB = new char[length];
      while (index < length) {
        // Reading from length - 1 - index reverses order: for three bytes, tempB[0] comes from
        // byte 2 and tempB[2] from byte 0.
        tempB[index] = (char) (table[paramArrayOfByte[length - 1 - index] + paramInt] - shift);
        index++;
        int loopStep = secondaryCounter + 79;
        primaryCounter = loopStep % 128;
      }
      return new String(tempB);
    }
    if (decodeFromChars) {
      int entryStep = primaryCounter + 9;
      secondaryCounter = entryStep % 128;
      int length = paramArrayOfChar.length;
      char[] tempB = new char[length];
      for (; index < length; index++) {
        // Same reversed lookup as the byte branch, but paramInt is subtracted from each char
        // before indexing.
        tempB[index] = (char) (table[paramArrayOfChar[length - 1 - index] - paramInt] - shift);
      }
      return new String(tempB);
    }
    int length = paramArrayOfInt.length;
    char[] tempB = new char[length];
    int position = 0;
    while (position < length) {
      int loopStep = secondaryCounter + 83;
      primaryCounter = loopStep % 128;
      if (loopStep % 2 != 0) {
        tempB[position] = (char) (table[paramArrayOfInt[length - 1 - position] - paramInt] - shift);
        position++;
        continue;
      }
      tempB[position] = (char) (table[paramArrayOfInt[length % 0 % position] * paramInt] >>> shift);
      position += 106;
    }
    return new String(tempB);
  }

  /**
   * Writes request's fields into dest in id order. Parcelable fields (filter and location) receive
   * flags unchanged. The whole block sits between the header opened at start and finishHeader.
   */
  static void writeRequest(ParcelableRequest request, Parcel dest, int flags) {
    int entry = secondaryCounter;
    int entryMixed = entry & ~0x75 | ~entry & 0x75;
    int entryCarry = -(-((entry & 0x75) << 1));
    // These bit expressions add 0x75 to entry: the XOR gives the carry-free sum and the shifted
    // AND gives the carries. For example, secondaryCounter 0 yields 117, which is odd, so version
    // goes under id 1 and timestamp under id 2, the ids readRequest expects.
    int entryStep = ((entryMixed | entryCarry) << 1) - (entryCarry ^ entryMixed);
    primaryCounter = entryStep % 128;
    int start;
    int timestampId;
    long timestamp;
    if (entryStep % 2 == 0) {
      start = ParcelWriter2.beginHeader(dest);
      ParcelWriter2.writeInt(dest, 0, request.version);
      timestamp = request.timestampMillis;
      timestampId = 5;
    } else {
      start = ParcelWriter2.beginHeader(dest);
      ParcelWriter2.writeInt(dest, 1, request.version);
      timestamp = request.timestampMillis;
      timestampId = 2;
    }
    ParcelWriter2.writeLong(dest, timestampId, timestamp);
    // Defaults to 3 and becomes 8 only on the even-tagsStep branch.
    int offlineId = 3;
    ParcelWriter2.writeBundle(dest, 3, request.extras, false);
    int priority = request.priority;
    int afterExtras = secondaryCounter;
    // (a & b) + (a | b) equals a + b, so this is afterExtras + 43.
    int extrasStep = (afterExtras & 0x2b) + (afterExtras | 0x2b);
    primaryCounter = extrasStep % 128;
    ParcelWriter2.writeInt(dest, 4, priority);
    ParcelWriter2.writeStringList(dest, 5, request.tags, false);
    boolean enabled = request.enabled;
    int afterTags = primaryCounter;
    int tagsSum = (afterTags ^ 0x68) + ((afterTags & 0x68) << 1);
    // ~x + 2x equals x - 1, so tagsStep is primaryCounter + 0x68 - 1. On an even step, retryCount
    // goes under id 7 and offline under id 8, matching readRequest.
    int tagsStep = ~tagsSum + ((tagsSum & ~0) << 1);
    secondaryCounter = tagsStep % 128;
    boolean offline;
    if (tagsStep % 2 != 0) {
      ParcelWriter2.writeBoolean(dest, 6, enabled);
      ParcelWriter2.writeInt(dest, 67, request.retryCount);
      offline = request.offline;
    } else {
      ParcelWriter2.writeBoolean(dest, 6, enabled);
      ParcelWriter2.writeInt(dest, 7, request.retryCount);
      offlineId = 8;
      offline = request.offline;
    }
    ParcelWriter2.writeBoolean(dest, offlineId, offline);
    ParcelWriter2.writeString(dest, 9, request.accountName, false);
    ParcelPayload filter = request.filter;
    int afterAccount = secondaryCounter;
    int accountStep = (afterAccount & 0x79) + (afterAccount | 0x79);
    primaryCounter = accountStep % 128;
    // Parity is taken before filter is written. An odd accountStep (afterAccount + 0x79) puts
    // location and label under ids 11 and 12.
    boolean oddStep = accountStep % 2 != 0;
    ParcelWriter2.writeParcelable(dest, 10, filter, flags, false);
    int labelId;
    if (!oddStep) {
      ParcelWriter2.writeParcelable(dest, 116, request.location, flags, false);
      labelId = 59;
    } else {
      ParcelWriter2.writeParcelable(dest, 11, request.location, flags, false);
      labelId = 12;
    }
    ParcelWriter2.writeString(dest, labelId, request.label, false);
    ParcelWriter2.writeBundle(dest, 13, request.options, false);
    int afterOptions = primaryCounter;
    int optionsBit = afterOptions & 1;
    // optionsStep reduces to afterOptions + 1: the low bit plus (afterOptions | 1) gives that sum
    // for both even and odd values.
    int optionsRest = -(-(afterOptions ^ 1 | optionsBit));
    int optionsStep = (optionsBit & optionsRest) + (optionsRest | optionsBit);
    secondaryCounter = optionsStep % 128;
    // Must come after every field write, since it closes the header opened at start.
    ParcelWriter2.finishHeader(dest, start);
    int exit = secondaryCounter;
    int exitMixed = exit & ~0x5f | ~exit & 0x5f;
    int exitCarry = (exit & 0x5f) << 1;
    // exitStep is secondaryCounter + 0x5f; an odd value returns here.
    int exitStep = ((exitMixed | exitCarry) << 1) - (exitCarry ^ exitMixed);
    primaryCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

  @Override
  public ParcelableRequest createFromParcel(Parcel source) {
    int entry = primaryCounter;
    // Adds 0x75; neither this step nor the exit step (+0x27) changes the request returned.
    int entryStep = (entry & ~0x75 | ~entry & 0x75) + ((entry & 0x75) << 1);
    secondaryCounter = entryStep % 128;
    ParcelableRequest request = readRequest(source);
    int exit = secondaryCounter;
    int exitLow = exit & 0x27;
    int exitMixed = (exit | 0x27) & ~exitLow;
    int exitCarry = exitLow << 1;
    int exitStep = ((exitMixed | exitCarry) << 1) - (exitMixed ^ exitCarry);
    primaryCounter = exitStep % 128;
    return request;
  }

  /**
   * Passes size straight to allocArray, so a negative size surfaces as NegativeArraySizeException
   * from array creation.
   */
  @Override
  public ParcelableRequest[] newArray(int size) {
    int entryStep = secondaryCounter + 50 - 1;
    primaryCounter = entryStep % 128;
    ParcelableRequest[] requests = allocArray(size);
    int exit = primaryCounter;
    int exitStep = (exit & ~0x19 | ~exit & 0x19) + ((exit & 0x19) << 1);
    secondaryCounter = exitStep % 128;
    return requests;
  }

  /**
   * Returns an array whose slots are all null. The entry step sets secondaryCounter to
   * primaryCounter + 0x63 mod 128, and the exit step adds 1.
   */
  public ParcelableRequest[] allocArray(int size)
  {
    int entry = primaryCounter;
    int entryLow = entry & 0x63;
    int entryStep = ((entry ^ 0x63 | entryLow) << 1) - ((entry | 0x63) & ~entryLow);
    secondaryCounter = entryStep % 128;
    ParcelableRequest[] requests = new ParcelableRequest[size];
    if (entryStep % 2 != 0) {
      ((LocationRequestCreator) null).superHashCode();
    }
    int exit = secondaryCounter;
    int exitBit = exit & 1;
    int exitStep = exitBit + (exit ^ 1 | exitBit);
    primaryCounter = exitStep % 128;
    return requests;
  }

  /**
   * Reads one tagged block, whose end position comes from readHeaderEnd. Fields absent from the
   * parcel keep the defaults below (0, false or null). A repeated id overwrites the earlier value,
   * so the last occurrence wins.
   */
  public ParcelableRequest readRequest(Parcel source)
  {
    int entryStep = secondaryCounter + 26 - 1;
    primaryCounter = entryStep % 128;
    int end = SafeParcelReader.readHeaderEnd(source);
    int headerSum = secondaryCounter + 52;
    // headerSum + (headerSum | -1) is headerSum - 1, so headerStep is secondaryCounter + 51. For
    // example, 0 gives 51, which is odd, so retryCount starts at 0.
    int headerStep = (headerSum & ~0) + (headerSum | 0xffffffff);
    primaryCounter = headerStep % 128;
    // The retry count starts at 1 or 0 depending on the counter parity.
    int retryCount = headerStep % 2 == 0 ? 1 : 0;
    int setup = secondaryCounter;
    int setupMixed = setup & ~0x2f | ~setup & 0x2f;
    int setupCarry = (setup & 0x2f) << 1;
    int setupStep = (setupMixed & setupCarry) + (setupCarry | setupMixed);
    primaryCounter = setupStep % 128;
    int initStep = primaryCounter + 50 - 0 - 1;
    secondaryCounter = initStep % 128;
    long timestamp = 0L;
    int version = 0;
    int priority = 0;
    boolean enabled = false;
    boolean offline = false;
    Bundle extras = null;
    ArrayList<String> tags = null;
    String accountName = null;
    ParcelPayload filter = null;
    Location location = null;
    String label = null;
    Bundle options = null;
    while (true) {
      // The loop ends once the position reaches end. Landing past end means a field ran beyond the
      // declared block, which raises ParcelParseException with end appended to the decoded
      // message.
      if (source.dataPosition() >= end) {
        if (source.dataPosition() != end) {
          throw new SafeParcelReader.ParcelParseException(decodeString(127, null, null,
              new byte[]{-113, -122, -114, -125, -121, -125, -115, -116, -117, -121, -122, -125, -118,
              -119, -120, -120, -123, -121, -122, -123, -125, -124, -124, -125, -126, -127}).intern() + end,
              source);
        }
        // Arguments follow field-id order 1 through 13.
        ParcelableRequest request = new ParcelableRequest(version, timestamp, extras, priority, tags, enabled, retryCount, offline, 
          accountName, filter, location, label, options);
        int done = secondaryCounter;
        int doneLow = done & 0x6b;
        int doneHigh = (done ^ 0x6b | doneLow) << 1;
        int doneNeg = -((done | 0x6b) & ~doneLow);
        int doneStep = (doneHigh ^ doneNeg) + ((doneNeg & doneHigh) << 1);
        primaryCounter = doneStep % 128;
        int exitStep = secondaryCounter + 30 - 1;
        primaryCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
          ((LocationRequestCreator) null).superHashCode();
        }
        return request;
      }
      int loop = primaryCounter;
      int loopHigh = (loop ^ 0x61 | loop & 0x61) << 1;
      int loopNeg = -(loop & ~0x61 | ~loop & 0x61);
      // loopHigh plus loopNeg is 2(a | b) - (a ^ b), which is loop + 0x61.
      int loopStep = (loopHigh ^ loopNeg) + ((loopNeg & loopHigh) << 1);
      secondaryCounter = loopStep % 128;
      int header = SafeParcelReader.readPlainInt(source);
      // Only the low 16 bits select the case; the whole header is still passed to each reader call
      // below.
      int fieldId = SafeParcelReader.unsignedShort(header);
      if (loopStep % 2 != 0) {
        int crash = 10 / 0;
      }
      // Each case uses the reader matching the type writeRequest used for that id. The counter
      // steps after a read never alter the stored value.
      switch (fieldId) {
        case 1: {
          version = SafeParcelReader.readIntChecked(source, header);
          int current = primaryCounter;
          int mixed = current & ~0x77 | ~current & 0x77;
          int carry = -(-((current & 0x77) << 1));
          int next = (mixed ^ carry) + ((carry & mixed) << 1);
          secondaryCounter = next % 128;
          break;
        }
        case 2: {
          timestamp = SafeParcelReader.readLong(source, header);
          int current = primaryCounter;
          int low = current & 7;
          int rest = -(-(current ^ 7 | low));
          int next = (low ^ rest) + ((rest & low) << 1);
          secondaryCounter = next % 128;
          break;
        }
        case 3: {
          extras = SafeParcelReader.readBundle(source, header);
          int next = primaryCounter + 126 - 1;
          secondaryCounter = next % 128;
          break;
        }
        case 4: {
          priority = SafeParcelReader.readIntChecked(source, header);
          int current = secondaryCounter;
          int sum = ((current | 0x2a) << 1) - (current ^ 0x2a);
          int next = (sum & ~0) + (sum | 0xffffffff);
          primaryCounter = next % 128;
          break;
        }
        case 5: {
          tags = SafeParcelReader.readStringList(source, header);
          int current = primaryCounter;
          int mixed = current & ~0x3d | ~current & 0x3d;
          int carry = (current & 0x3d) << 1;
          int next = ((mixed | carry) << 1) - (carry ^ mixed);
          secondaryCounter = next % 128;
          break;
        }
        case 6: {
          enabled = SafeParcelReader.readBoolean(source, header);
          int current = primaryCounter;
          int low = current & 0x21;
          int mixed = (current | 0x21) & ~low;
          int carry = low << 1;
          int next = ((mixed | carry) << 1) - (mixed ^ carry);
          secondaryCounter = next % 128;
          break;
        }
        case 7: {
          retryCount = SafeParcelReader.readIntChecked(source, header);
          int current = secondaryCounter;
          int low = current & 0x67;
          int rest = current ^ 0x67 | low;
          int next = ((low | rest) << 1) - (rest ^ low);
          primaryCounter = next % 128;
          break;
        }
        case 8: {
          offline = SafeParcelReader.readBoolean(source, header);
          int current = primaryCounter;
          int next = (current & ~3 | ~current & 3) + ((current & 3) << 1);
          secondaryCounter = next % 128;
          break;
        }
        case 9: {
          accountName = SafeParcelReader.readString(source, header);
          int current = secondaryCounter;
          int next = (current & 0x6b) - ~(current | 0x6b) - 1;
          primaryCounter = next % 128;
          break;
        }
        case 10: {
          // Nested objects are rebuilt through the creator given here: ParcelPayload.CREATOR for
          // the filter, and the platform's Location.CREATOR for id 11.
          filter = SafeParcelReader.readParcelable(source, header, ParcelPayload.CREATOR);
          int current = primaryCounter;
          int next = (current ^ 4) + ((current & 4) << 1) - 1;
          secondaryCounter = next % 128;
          if (next % 2 != 0) {
            ((LocationRequestCreator) null).superHashCode();
          }
          int after = secondaryCounter;
          int mixed = after ^ 0x4b;
          int carry = -(-((after & 0x4b) << 1));
          int last = (mixed & carry) + (carry | mixed);
          primaryCounter = last % 128;
          break;
        }
        case 11: {
          location = SafeParcelReader.readParcelable(source, header, Location.CREATOR);
          int next = secondaryCounter + 45;
          primaryCounter = next % 128;
          break;
        }
        case 12: {
          label = SafeParcelReader.readString(source, header);
          int current = primaryCounter;
          int low = current & 0x43;
          int mixed = (current | 0x43) & ~low;
          int carry = -(-(low << 1));
          int next = (mixed & carry) + (mixed | carry);
          secondaryCounter = next % 128;
          break;
        }
        case 13: {
          options = SafeParcelReader.readBundle(source, header);
          int current = secondaryCounter;
          int mixed = ~current & 0x3f | current & ~0x3f;
          int carry = (0x3f & current) << 1;
          int next = (mixed ^ carry) + ((carry & mixed) << 1);
          primaryCounter = next % 128;
          break;
        }
        default: {
          // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields still
          // parses.
          SafeParcelReader.skipBlock(source, header);
          int current = primaryCounter;
          int next = ((current | 0x25) << 1) - (current ^ 0x25);
          secondaryCounter = next % 128;
          break;
        }
      }
      int afterField = secondaryCounter;
      // Runs after every field, setting primaryCounter to afterField + 0x18 - 1 mod 128.
      int fieldStep = (afterField ^ 0x18) + ((afterField & 0x18) << 1) - 0 - 1;
      primaryCounter = fieldStep % 128;
    }
  }

  /**
   * Returns Object's hashCode, since this class does not override it.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
