/*
 * Takes a message whose payload is a string-keyed map, pulls three entries from it and stores them
 * in ResourceHolder as index, count and stored object. The keys come from decryptString, which
 * adds an offset and subtracts shiftKey from each character, rotates the result left by cutSize
 * and can reverse it. The static counters handlerState and nextState are updated at each step,
 * kept below 128 by the modulo, and their parity picks which parameters are used. Because both
 * counters are static, every handler instance shares them.
 */
package com.zalrinix.fcdb.mobile.android.qrworker;

import android.os.Handler;
import android.os.Message;

import com.ResourceHolder;

import java.util.HashMap;

public class QRHandler extends Handler {
    /**
     * The net shift applied to each character is offset minus this value.
     */
    private static int shiftKey = 124;
    // rolling state values that select the branches taken below
    private static int nextState = 1;
    private static int handlerState;


 public QRHandler() {
 }

    @Override
    public void handleMessage(Message msg) {
        int state = handlerState + 9;
        nextState = state % 128;

        // A null message skips all lookups and only advances the state.
        if (msg != null) {
            state = handlerState + 113;
            nextState = state % 128;

            // msg.obj must be a HashMap, or the cast throws ClassCastException.
            HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
            char[] data={};
            state = nextState + 109;
            handlerState = state % 128;
            String indexKey;
            if (state % 2 == 0) {
                indexKey = decryptString(2,6,data,229,true);
            } else {
                indexKey = decryptString(2,6,data,26950,false);
            }
            // A missing key returns null, and unboxing it throws NullPointerException.
            ResourceHolder.setIndex(((Integer) map.get(indexKey.intern())).intValue());

            data=new char[0];
            state = handlerState + 81;
            nextState = state % 128;
            int count = (Integer) map.get(decryptString(2,5,data,232,false).intern());

            state = nextState + 59;
            handlerState = state % 128;
            ResourceHolder.setCount(count);
            int cutSize;
            int length;
            int offset;
            if (state % 2 == 0) {
                cutSize = 7;
                length = 8;
                offset = 232;
            } else {
                cutSize = 49;
                length = 83;
                offset = 2841;
            }

            state = nextState + 71;
            handlerState = state % 128;
            ResourceHolder.setStoredObject(map
                    .get(decryptString(cutSize,length,new char[0],offset,false).intern()));
            if (state % 2 != 0) {
                // this state branch ends in a null dereference
                throw new NullPointerException();
            }
        }

        state = handlerState + 1;
        nextState = state % 128;
    }

 // Shifts every character, rotates the result left by cutSize and optionally reverses it
 private static String decryptString(int cutSize,int length,char data[],int offset,boolean reverse){

        char[] decodedData=new char[length];
        for (int i = 0; i < length; i++) {
          // The char arithmetic wraps modulo 65536; for example, 97 + 232 - 124 gives 205.
          decodedData[i] = (char) (data[i] + offset);
          decodedData[i] -= shiftKey;
        }
        if(cutSize>0){
          int state = handlerState + 73;
          nextState = state % 128;
          // For "abcdefgh" with cutSize 7, cutTo is 1 and the result is "habcdefg". A cutSize
          // larger than length makes cutTo negative, so arraycopy throws.
          int cutTo=length-cutSize;
          char[] tempCopy=new char[length];
          // The copy is needed because the two moves would otherwise overwrite characters that
          // have not been moved yet.
          System.arraycopy(decodedData, 0, tempCopy, 0, length);
          System.arraycopy(tempCopy, 0, decodedData, cutTo, cutSize);
          System.arraycopy(tempCopy, cutSize, decodedData, 0, cutTo);
        }

        char[] result;
        if (reverse) {
          result = new char[length];
          int state = nextState + 95;
          handlerState = state % 128;
          int index=0;
          while(!(index>=length)){
            result[index]=decodedData[length-index-1];
            index++;
          }
        } else {
          result = decodedData;
        }
        return new String(result);
      }

}
