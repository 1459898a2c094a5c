/*
 * Handles a tap on a row of a contact list for its enclosing ContactListType. It clears the list's
 * entry in the activity's lookup map and moves the pressed highlight from the previously selected
 * row to the tapped one. It records the tapped item both as an activity value and in the owner's
 * parameter table. When the owner has a display name, that name also goes into the table under a
 * request-id key, and the table is pushed to the activity with setConfig. The progress step view
 * is refreshed last, while two static counters shared with decodeString are advanced throughout
 * and their parity picks between paired branches.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Instances are made only with an owning ContactListType, and every step below reads that owner's
 * activity, key, parameters and lists.
 */
class ContactListType$5 implements AdapterView.OnItemClickListener
{
  private static boolean reverseFlag = true;
  private static boolean altFlag = true;
  private static int shiftKey = 213;
  /**
   * stateCounter and lastState are static, so all instances, all clicks and decodeString share one
   * pair; each update ends in % 128 on a non-negative sum, keeping both in 0..127.
   */
  private static int stateCounter = 1;
  private static int lastState;
  private static char[] charTable = {};
  /**
   * Set once in the constructor and read by every step of onItemClick.
   */
  final ContactListType owner;
  
  ContactListType$5(ContactListType outer) {
    try {
      owner = outer;

      return;
    } catch (RuntimeException e) {
      throw e;
    }
  }

  // The parity of stateCounter/lastState picks between twin branches; the twins that
  // dereference null or divide by zero throw on purpose.
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
  {
    int i = lastState;
    // (i ^ k) + 2 * (i & k) equals i + k, because XOR adds without carries and the doubled AND
    // supplies the carries; with lastState 0 this sets stateCounter to 75, and every later step of
    // this form works the same way.
    int step = (i ^ 0x4B) + (0x2 * (i & 0x4B));
    stateCounter = step % 128;
    if (step % 2 == 0) {}
    HashMap lookup = ContactListType.access$300(owner).getLookup();

    i = lastState;
    // With lastState 0, step is 101, which is odd, so the branch at 58 runs; both branches test
    // the same lookup.
    step = (i ^ 0x65) + (0x2 * (i & 0x65));
    stateCounter = step % 128;
    boolean registered;
    if (step % 2 == 0) {
      Object entry = lookup.get(parent);
      ((ContactListType$5) null).superHashCode();
      registered = entry != null;
    } else {
      registered = lookup.get(parent) != null;
    }
    if (registered) {
      // Only the entry for this exact AdapterView is removed; other keys in the lookup map stay.
      ContactListType.access$300(owner).getLookup().remove(parent);
      i = stateCounter;
      step = (i ^ 0x2F) + (0x2 * (i & 0x2F));
      lastState = step % 128;
      if (step % 2 != 0) {}
    }

    // Highlighting and tagging happen only for a clickable list, while the parameter and progress
    // updates below run either way.
    if (parent.isClickable()) {
      i = lastState;
      // Plain addition here: lastState 0 gives 93, odd, so the field map comes from the branch at
      // 77.
      step = 93 + i;
      stateCounter = step % 128;
      Map fieldMap;
      if (step % 2 == 0) {
        fieldMap = ContactListType.access$300(owner).getFieldMap();
        int length = ((Object[]) null).length;
      } else {
        fieldMap = ContactListType.access$300(owner).getFieldMap();
      }
      // The field map, keyed by the owner's key, gives the tag used to find the previously
      // selected row; null skips the deselect step.
      String selectedTag = (String) fieldMap.get(ContactListType.access$000(owner));

      i = lastState;
      step = (i ^ 0x1F) + (0x2 * (i & 0x1F));
      stateCounter = step % 128;
      if (selectedTag != null) {
        i = lastState;
        step = (i ^ 0x39) + (0x2 * (i & 0x39));
        stateCounter = step % 128;
        View previous;
        boolean found;
        if (step % 2 == 0) {
          previous = parent.findViewWithTag(selectedTag);
          ((ContactListType$5) null).superHashCode();
          found = previous != null;
        } else {
          // findViewWithTag returns null when no view in the list carries the tag, and then
          // nothing is deselected.
          previous = parent.findViewWithTag(selectedTag);
          found = previous != null;
        }
        if (found) {
          // Deselecting before colouring the tapped row matters when the same row is tapped again:
          // its highlight is cleared first and then reapplied at 106.
          owner.deselctOption(previous);
          i = lastState;
          step = (i ^ 0x7) + (0x2 * (i & 0x7));
          stateCounter = step % 128;
        }
      }

      view.setBackgroundColor(ContactListType.access$200(owner).pressedColor);
      i = lastState;
      step = (i ^ 0x2D) + (0x2 * (i & 0x2D));
      stateCounter = step % 128;

      BaseActivity activity = ContactListType.access$300(owner);
      String key = ContactListType.access$000(owner);
      i = lastState;
      step = (i ^ 0x3D) + (0x2 * (i & 0x3D));
      stateCounter = step % 128;

      // listItems and the child rows are both read at pos, so both must stay aligned with the
      // adapter's positions.
      String item = (String) owner.listItems.get(pos);
      i = stateCounter;
      step = (i ^ 0x35) + (0x2 * (i & 0x35));
      lastState = step % 128;
      Object row;
      if (step % 2 != 0) {
        activity.setValue(key, item);
        row = ContactListType.getChildRows(owner).get(pos);
        ((ContactListType$5) null).superHashCode();
      } else {
        activity.setValue(key, item);
        row = ContactListType.getChildRows(owner).get(pos);
      }

      i = stateCounter;
      step = (i ^ 0xF) + (0x2 * (i & 0xF));
      lastState = step % 128;
      // Each child row is an ArrayList whose first element is a HashMap; its "value" entry becomes
      // the row's tag, so findViewWithTag can locate this row by that value.
      Object value = ((HashMap) ((ArrayList) row).get(0)).get("value");

      i = lastState;
      step = (i ^ 0x33) + (0x2 * (i & 0x33));
      stateCounter = step % 128;
      if (step % 2 == 0) {
        view.setTag((String) value);
        ((ContactListType$5) null).superHashCode();
      } else {
        view.setTag((String) value);
      }
    }

    // Runs whenever the owner's key is non-empty, clickable or not. Hashtable rejects null keys
    // and values, so a null item at pos would throw at 161.
    if (!ActivityHelper.isEmpty(ContactListType.access$000(owner))) {
      i = stateCounter;
      step = (i ^ 0x5F) + (0x2 * (i & 0x5F));
      lastState = step % 128;
      Hashtable params;
      String key;
      if (step % 2 != 0) {
        params = ContactListType.access$400(owner);
        key = ContactListType.access$000(owner);
        ((ContactListType$5) null).superHashCode();
      } else {
        params = ContactListType.access$400(owner);
        key = ContactListType.access$000(owner);
      }
      params.put(key, owner.listItems.get(pos));

      BaseActivity activity = ContactListType.access$300(owner);
      i = lastState;
      step = (i ^ 0x2D) + (0x2 * (i & 0x2D));
      stateCounter = step % 128;
      if (step % 2 != 0) {
        activity.setConfig(ContactListType.access$400(owner));
      } else {
        activity.setConfig(ContactListType.access$400(owner));
        int length = ((Object[]) null).length;
      }

      i = stateCounter;
      step = (i ^ 0x19) + (0x2 * (i & 0x19));
      lastState = step % 128;
      if (step % 2 != 0) {}
    }

    // The display name goes into the same table under the key name that ActivityHelper.getProperty
    // returns for PARAM.NAME.REQUESTID. setConfig is then called again, so the activity receives
    // the table holding both entries.
    if (!ActivityHelper.isEmpty(ContactListType.getDisplayName(owner))) {
      i = lastState;
      step = (i ^ 0x77) + (0x2 * (i & 0x77));
      stateCounter = step % 128;
      Hashtable params = ContactListType.access$400(owner);
      if (step % 2 == 0) {
        int trap = 4 / 0;
      }

      String requestIdKey = ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ContactListType.access$100(owner));
      String requestId = ContactListType.getDisplayName(owner);
      i = stateCounter;
      step = (i ^ 0x57) + (0x2 * (i & 0x57));
      lastState = step % 128;
      params.put(requestIdKey, requestId);
      BaseActivity activity = ContactListType.access$300(owner);
      if (step % 2 != 0) {
        int trap = 10 / 0;
      }

      activity.setConfig(ContactListType.access$400(owner));
      i = lastState;
      step = (i ^ 0x69) + (0x2 * (i & 0x69));
      stateCounter = step % 128;
      if (step % 2 == 0) {}
    }

    try
    {
      // Any exception from building the helper or updating the step view is caught and logged with
      // its stack trace, so a progress display failure does not undo values already saved above.
      ProgressStepHelper localProgressStepHelper = new ProgressStepHelper(ContactListType.access$300(owner), ContactListType.access$100(owner));
      i = stateCounter;
      step = (i ^ 0x39) + (0x2 * (i & 0x39));
      lastState = step % 128;

      localProgressStepHelper.updateStepView(ContactListType.getCurrentIndex(owner), ContactListType.access$000(owner));
      i = lastState;
      step = (i ^ 0x73) + (0x2 * (i & 0x73));
      stateCounter = step % 128;
      if (step % 2 == 0) {}
    } catch (Exception localException) {
      Logger.log(decodeString(127, null, null, new byte[]{}).intern(), Log.getStackTraceString(localException));
    }

    i = lastState;
    step = (i ^ 0x77) + (0x2 * (i & 0x77));
    stateCounter = step % 128;
    if (step % 2 == 0) {
      int trap = 84 / 0;
    }
  }

  /**
   * Builds a string by reading the chosen input array from its last element to its first, using
   * each element offset by firstKey as an index into charTable and subtracting shiftKey. altFlag
   * selects byteData, otherwise reverseFlag selects data, otherwise codes is used, and the shared
   * counters advance as it runs.
   */
  private static String decodeString(int firstKey, char[] data, int[] codes, byte[] byteData) {
    char[] charTableRef = charTable;
    int shiftKeyValue = shiftKey;
    int index = 0;
    if (altFlag) {
      int length = byteData.length;
      char[] cArray = new char[length];
      while (index < length) {
        int step = 117 + lastState;
        stateCounter = step % 128;
        if (step % 2 != 0) {
          // length - 1 - index walks the input backwards, so the first output char comes from the
          // last byte.
          cArray[index] = (char)(charTableRef[(byteData[(length - 1 - index)] + firstKey)] - shiftKeyValue);
          index++;
          continue;
        }
        cArray[index] = (char)(charTableRef[(byteData[(length % 0 + index)] >>> firstKey)] * shiftKeyValue);
        index += 35;
      }
      return new String(cArray);
    }
    if (reverseFlag) {
      int step = 85 + lastState;
      stateCounter = step % 128;
      int length = data.length;
      char[] cArray = new char[length];
      for (; index < length; index++) {
        int next = 117 + stateCounter;
        lastState = next % 128;
        cArray[index] = (char)(charTableRef[(data[(length - 1 - index)] - firstKey)] - shiftKeyValue);
      }
      return new String(cArray);
    }
    int length = codes.length;
    char[] cArray = new char[length];
    while (index < length) {
      int step = 73 + stateCounter;
      lastState = step % 128;
      cArray[index] = (char)(charTableRef[(codes[(length - 1 - index)] - firstKey)] - shiftKeyValue);
      index++;
      step = 111 + stateCounter;
      lastState = step % 128;
    }
    return new String(cArray);
  }

  /**
   * Returns Object's identity-based hash rather than any override.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
