/*
 * A data type that builds no view of its own. createObject reads two attributes from an XML node
 * and stores them as a key and value in the static favourites map of ActivityStateHolder, then
 * returns null. Failures while reading the node are caught and logged rather than passed to the
 * caller. Otherwise the view lifecycle methods only advance the shared static counters, and
 * getView returns null.
 */
package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class FavouriteType extends MleapDataTypeAbstract
{
  private static int lastState;
  private static boolean reverseFlag = true; private static int stateCounter = 1; private static char[] charTable = {};
  private static int shiftKey = 234; private static boolean altFlag = true;
  /**
   * Holds the ActivityStateHolder singleton, fetched once when each instance is constructed.
   */
  private ActivityStateHolder settings = ActivityStateHolder.getInstance();

  // The parity of stateCounter/lastState picks between twin branches; the twins that
  // dereference null throw on purpose.
  @Override
  public View getView()
  {
    int i = lastState;
    // Equals lastState + 15; with lastState 0 it is 15, odd, so the block is skipped and null is
    // returned.
    int step = (i ^ 0xF) + (0x2 * (i & 0xF));
    stateCounter = step % 128;
    if (step % 2 == 0) {
      ((FavouriteType) null).superHashCode();
    }
    return null;
  }

  @Override
  public void disableView()
  {
    int i = lastState;
    stateCounter = ((i ^ 0x11) + (0x2 * (i & 0x11))) % 128;
  }

  @Override
  public void enableView()
  {
    int i = lastState;
    int step = (i ^ 0x4F) + (0x2 * (i & 0x4F));
    stateCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public Object createObject(ViewGroup parent, Node node, int[] indices, ApiRequest request, BaseActivity activity)
  {
    int i = lastState;
    int step = (i ^ 0x21) + (0x2 * (i & 0x21));
    stateCounter = step % 128;
    try
    {
      // getNamedItem returns null when an attribute is absent, and the getNodeValue call after it
      // then throws; the catch below logs this instead.
      NamedNodeMap localNamedNodeMap = node.getAttributes();
      Node valueItem = localNamedNodeMap.getNamedItem("");
      i = stateCounter;
      step = (i ^ 0x4B) + (0x2 * (i & 0x4B));
      lastState = step % 128;
      String value = valueItem.getNodeValue();
      Node keyItem = localNamedNodeMap.getNamedItem("");
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      // favourites belongs to ActivityStateHolder, not to this instance, so the stored pair
      // outlives this object and is visible to every FavouriteType.
      ActivityStateHolder.favourites.put(keyItem.getNodeValue(), value);
      i = stateCounter;
      lastState = ((i ^ 0x2D) + (0x2 * (i & 0x2D))) % 128;
      i = stateCounter;
      lastState = ((i ^ 0x5B) + (0x2 * (i & 0x5B))) % 128;
    } catch (Exception localException) {
      // Logs twice: the stack trace as an error, then a message from decodeString under the Debug
      // tag.
      Logger.error(Log.getStackTraceString(localException));
      Logger.log("Debug", decodeString(127, null, null, new byte[0]).intern());
    }
    i = lastState;
    stateCounter = ((i ^ 0x11) + (0x2 * (i & 0x11))) % 128;
    // Returns null whether or not the favourite was stored, so callers cannot tell success from a
    // logged failure.
    return null;
  }

  /**
   * Uses the same back-to-front lookup as the helper in the list click handler: each element,
   * offset by firstKey, indexes charTable and shiftKey is subtracted. altFlag, then reverseFlag,
   * decide which input array is read.
   */
  private static String decodeString(int firstKey, char[] data, int[] codes, byte[] byteData) {
    char[] charTableRef = charTable;
    int shiftKeyValue = shiftKey;
    if (altFlag) {
      int step = 53 + stateCounter;
      lastState = step % 128;
      int length = byteData.length;
      char[] cArray = new char[length];
      for (int i = 0; i < length; i++) {
        cArray[i] = (char)(charTableRef[(byteData[(length - 1 - i)] + firstKey)] - shiftKeyValue);
      }
      return new String(cArray);
    }
    if (reverseFlag) {
      int length = data.length;
      char[] cArray = new char[length];
      int step = 111 + lastState;
      stateCounter = step % 128;
      for (int i = 0; i < length; i++) {
        cArray[i] = (char)(charTableRef[(data[(length - 1 - i)] - firstKey)] - shiftKeyValue);
      }
      return new String(cArray);
    }
    int length = codes.length;
    char[] cArray = new char[length];
    for (int i = 0; i < length; i++) {
      cArray[i] = (char)(charTableRef[(codes[(length - 1 - i)] - firstKey)] - shiftKeyValue);
    }
    return new String(cArray);
  }

  @Override
  public void setValues(Node node)
  {
    int i = lastState;
    // The node is ignored; only the shared counter moves.
    stateCounter = ((i ^ 0x7B) + (0x2 * (i & 0x7B))) % 128;
  }

  @Override
  public void resetView()
  {
    int i = lastState;
    stateCounter = ((i ^ 0x25) + (0x2 * (i & 0x25))) % 128;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
