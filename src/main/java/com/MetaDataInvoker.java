package com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;

import java.lang.reflect.Method;

/**
 * This class gives helper method to invoke the class setup in the AndroidManifest.xml file
 * for QR Code scanning operations
 */
public class MetaDataInvoker {
    public Intent intent = new Intent(decodeString(new char[] {}).intern());
    private BaseActivity activity;

    public MetaDataInvoker(BaseActivity activity) {
        this.activity = activity;
    }

    // cached instance
    private static MetaDataInvoker instance = null;

    public synchronized static MetaDataInvoker getInstance(BaseActivity activity) {
        if (instance == null) {
            instance = createInstance(activity);
        }

        return instance;
    }

    public synchronized static MetaDataInvoker createInstance(BaseActivity activity) {
        instance = new MetaDataInvoker(activity);
        return instance;
    }

   //Release Cached Instance
    public synchronized static void releaseInstance(){
        instance = null;
    }

    /**
     * Looks up the class and method named in the application meta-data and invokes
     * the method with the activity and the given value.
     */
    public void launchFromMetadata(String className) {
        Bundle metadata = null;
        String keyName;
        String methodName;
        Class clazz;
        Method encryptor;
        Object object;
        Class[] pTypes = new Class[2];

        try {
            PackageManager pm = activity.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            metadata = appInfo.metaData;
            keyName = metadata.getString(decodeString(new char[] {}).intern());
            methodName = metadata.getString("qrmethodname");

            pTypes[0] = Activity.class;
            pTypes[1] = String.class;

            clazz = Class.forName(keyName);
            if (clazz != null) {
                encryptor = clazz.getDeclaredMethod(methodName, pTypes);
                object = clazz.newInstance();
                if (encryptor != null) {
                    Object[] args = new Object[2];
                    args[0] = activity;
                    args[1] = className;

                    encryptor.invoke(object, args);
                }
            } else {
                Logger.debug("Debug", decodeString(new char[] {}).intern());
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
    }

    private static long decodeKey = -3195996658876971247L;

    // Decodes an encoded string; the first four chars of the decoded array act as the key
    private static String decodeString(char[] charArr) {
        char[] decodeArr = CharArrayDecoder.permuteChars(decodeKey, charArr);
        int keyLen = 4;

        for (int i = keyLen; i < decodeArr.length; i++) {
            decodeArr[i] = (char) ((int) (decodeArr[i] ^ decodeArr[i % keyLen] ^ (i - 4) * decodeKey));
        }

        if (decodeArr.length < 4) {
            return ""; // empty table: nothing to decode
        }
        return new String(decodeArr, 4, decodeArr.length - 4);
    }
}
