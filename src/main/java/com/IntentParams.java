package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Extracts required parameters from launching intents.
 *
 */
public class IntentParams implements ActivityLauncher {

    private static int decodeShift = 90;

    private String entityType;
    private String token2;
    private String userType;
    private String token1;
    private String themeType;
    private String langType;

    private Hashtable params;

    private String[] keySequence;

    public IntentParams(){
        params = new Hashtable();
        keySequence = new String[4];
    }

    @Override
    public void startIntent(Context context, android.content.Intent intent) {
        Logger.log("Debug", decodeString(29, 37, new char[]{}, 183, false).intern());

        String userKey = ActivityHelper.getProperty("PARAM.VALUE.SEQUENCE",context);
        keySequence = userKey.split(",");
        token1 = ActivityHelper.getProperty("PARAM.VALUE.TOKEN1",context);
        token2 = ActivityHelper.getProperty("PARAM.VALUE.TOKEN2",context);

        Bundle bundle = intent.getExtras();
        this.userType = bundle.getString("USER_TYPE");

        this.langType = intent.getExtras().getString("LANG_TYPE");

        this.entityType = intent.getExtras().getString("ENTITY_TYPE");

        this.themeType = intent.getExtras().getString("THEME_TYPE");

        /**
         * Mapping the retrieved params to a generic key for auth
         */
        if(this.userType != null){
            params.put("USER_TYPE", this.userType);
        }
        if(this.langType != null){
            params.put("LANG_TYPE", this.langType);
        }

        /**
         * If entity type is null, it is not passed as a key. Else, its value is put into params
         */
        if(this.entityType != null){
            params.put("ENTITY_TYPE", this.entityType);
        }
        /**
         * Theme is put only when available.
         */
        if(this.themeType != null){
            params.put("THEME_TYPE", this.themeType);
        }
        loadProperties(context);
        mapResources();
    }

    /**
     * Loads the stored properties into the shared store.
     *
     * @param context application context
     */
    private final void loadProperties(Context context){
        EventReporter reporter = new EventReporter(context);
        reporter.reset();
        PrefStore.boxA = reporter.getHolder();
        reporter.stop();
    }

    /**
     * Builds a key from the params in the configured sequence and maps the
     * stored resources to properties based on it.
     */
    private final void mapResources(){
        HashMap propertyMap = PrefStore.boxA.getMap();
        ArrayList propertyList = (ArrayList) propertyMap.get("PROPERTY_LIST");
        ArrayList resourceList = (ArrayList) PrefStore.boxA.getMap().get("RESOURCE_LIST");
        String[] sequence = keySequence;

        // Each present param is appended to the key after an underscore, in the configured sequence
        String prevKey = "";
        for(int index = 0 ; index < sequence.length; index++){
            String currentKey = sequence[index];
            boolean containsKey = params.containsKey(currentKey);
            if(containsKey){
                prevKey = prevKey + "_" + params.get(currentKey);
            }
        }
        KeyStoreHolder.saveKey(prevKey);

        if(propertyList != null){
            boolean matched = false;
            for(int index = 0; index < propertyList.size(); index++){
                String property = propertyList.get(index).toString();
                String[] parts = property.split(token1);
                if(!prevKey.equalsIgnoreCase(propertyList.get(index).toString())){
                    // The first part contained in the key decides whether the property applies
                    for(int part = 0; part < parts.length; part++){
                        if(!prevKey.contains(parts[part])){
                            matched = false;
                            continue;
                        }
                        matched = parts[part].equalsIgnoreCase(token2);
                        break;
                    }
                    if(!matched){
                        PrefStore.valueMap.put(resourceList.get(index), "NURI");
                    }else{
                        String value = propertyList.get(index).toString();
                        PrefStore.valueMap.put(resourceList.get(index), value);
                    }
                }else{
                    PrefStore.valueMap.put(resourceList.get(index), prevKey);
                }
            }
        }
    }

    /**
     * Decodes a character array into a string.
     *
     * @param offset : Number of positions the decoded characters are rotated to the left
     * @param interVal : Number of characters to decode
     * @param placementIntVal  : Encoded characters
     * @param placementStrVal : Value added to each character before the shift is removed
     * @param trekker : Whether the decoded characters are reversed
     * @return the decoded string
     */
    private static String decodeString(int offset, int interVal, char[] placementIntVal,
                                       int placementStrVal, boolean trekker){
        char[] decod = new char[interVal];
        for(int index = 0; index < interVal; index++){
            decod[index] = (char) (placementIntVal[index] + placementStrVal);
            decod[index] -= decodeShift;
        }
        if(offset > 0){
            char[] copy = new char[interVal];
            System.arraycopy(decod, 0, copy, 0, interVal);
            int rest = interVal - offset;
            System.arraycopy(copy, 0, decod, rest, offset);
            System.arraycopy(copy, offset, decod, 0, rest);
        }
        char[] result;
        if(!trekker){
            result = decod;
        }else{
            result = new char[interVal];
            for(int index = 0; index < interVal; index++){
                result[index] = decod[interVal - index - 1];
            }
        }
        return new String(result);
    }

    @Override
    public void launchWithContext(String message, int code, Context context) {
    }

    @Override
    public void launchWithActivity(String message, int code, Activity activity) {
    }
}
