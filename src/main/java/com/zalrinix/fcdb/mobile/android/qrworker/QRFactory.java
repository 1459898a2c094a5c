package com.zalrinix.fcdb.mobile.android.qrworker;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.IntMath;
import com.Logger;
import com.QRAdapter;

/**
* This Factory class purpose is to return the QRAdapter which in turn will call
* the QRManager
*/
public class QRFactory {

    private static char[] decodeTable = {};
    private static char decodeKey = '\u0005';
    // rolling state values that select the branches taken below
    private static int mutationState = 1;
    private static int lastState;

    // This method will return the QRAdapter object for further processing
    public static QRAdapter getQRAdapter(Activity currentActivity) {
        QRAdapter retObj = new QRManager(currentActivity);
        mutationState = (lastState + 87) % 128;
        return retObj;
    }

    // Checks whether the device has the system feature named by the encoded string
    public static boolean checkQRProvision(Activity currentActivity) {

        int state = lastState + 107;
        mutationState = state % 128;

        boolean retVal = true;

        try {
            PackageManager packageManager = currentActivity.getPackageManager();
            String featureName;
            if (state % 2 == 0) {
                featureName = decryptString((byte)63,3,new char[0]);
            } else {
                featureName = decryptString((byte)48,23,new char[0]);
            }
            if (packageManager.hasSystemFeature(featureName.intern())) retVal = true; else retVal = false;
        }
        catch (Exception e) {
            return false;
        }

        if (!retVal) {
            state = mutationState + 41;
            lastState = state % 128;
            if (state % 2 != 0) {
                // this state branch ends in a null dereference
                throw new NullPointerException();
            }
            return false;
        }

        state = mutationState + 81;
        lastState = state % 128;
        state = lastState + 15;
        mutationState = state % 128;
        return retVal;
    }

  public static void callQRManager(Activity currentActivity, String qrCodeNumber) {
    int state = lastState + 49;
    mutationState = state % 128;

    boolean provisioned = checkQRProvision(currentActivity);
    if (state % 2 == 0) {
        // this state branch ends in a null dereference
        throw new NullPointerException();
    }

   if (provisioned == true) {
        QRFactory.getQRAdapter(currentActivity).handleResult(qrCodeNumber);
        state = lastState + 111;
        mutationState = state % 128;
    }
    else{
        String logMessage = decryptString((byte)20,34,new char[0]);
        state = mutationState + 67;
        lastState = state % 128;

        Logger.log("Debug", logMessage.intern());
        state = lastState + 125;
        mutationState = state % 128;
      }

    state = lastState + 63;
    mutationState = state % 128;
  }

    // Pairs of equal characters are only shifted; other pairs are substituted through the table
    private static String decryptString(byte keyShift,int length,char data[]){

        int state = mutationState + 67;
        lastState = state % 128;

        char[] decodedData=new char[length];
        if (state % 2 != 0) {
            if (length % 4 != 0) {
                length--;
                decodedData[length] = (char) (data[length] - keyShift);
            }
        }
        else if (length % 2 != 0) {
            length--;
            decodedData[length] = (char) (data[length] - keyShift);
        }

        int index=0;
        if (length > 1) {
            state = lastState + 123;
            mutationState = state % 128;
            for (index = state % 2 == 0 ? 1 : 0; index < length; index += 2) {
                char c1 = data[index];
                char c2 = data[index+1];

                if (c1 == c2) {
                    decodedData[index] = (char) (c1 - keyShift);
                    decodedData[index+1] = (char) (c2 - keyShift);
                }
                else {
                    int quo1=IntMath.divide(c1, decodeKey);
                    int rem1=IntMath.remainder(c1, decodeKey);
                    int quo2=IntMath.divide(c2, decodeKey);
                    int rem2=IntMath.remainder(c2, decodeKey);

                    int finalC1;
                    int finalC2;
                    if (rem1 != rem2) {
                        if (quo1 == quo2) {
                            rem1=IntMath.nextIndex(rem1, decodeKey);
                            rem2=IntMath.nextIndex(rem2, decodeKey);

                            finalC1=IntMath.multiplyAdd(quo1, rem1, decodeKey);
                            finalC2=IntMath.multiplyAdd(quo2, rem2, decodeKey);
                        }
                        else {
                            finalC1=IntMath.multiplyAdd(quo1, rem2, decodeKey);
                            finalC2=IntMath.multiplyAdd(quo2, rem1, decodeKey);
                        }
                    }
                    else {
                        quo1=IntMath.nextIndex(quo1, decodeKey);
                        quo2=IntMath.nextIndex(quo2, decodeKey);

                        finalC1=IntMath.multiplyAdd(quo1, rem1, decodeKey);
                        finalC2=IntMath.multiplyAdd(quo2, rem2, decodeKey);
                    }

                    decodedData[index]=decodeTable[finalC1];
                    decodedData[index+1]=decodeTable[finalC2];
                }
            }
        }

        return new String(decodedData);
    }

}
