package com;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the purchase result extras that the billing screen returns. */
final class IntentPayloads {
    private static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    private static final String DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";

    private IntentPayloads() {
    }

    static String getPurchaseData(Intent intent) {
        return intent.getStringExtra(PURCHASE_DATA);
    }

    static String getSignature(Intent intent) {
        return intent.getStringExtra(DATA_SIGNATURE);
    }

    /** The billing response code of the result; a result without one counts as OK (0). */
    static int getRequestId(Intent intent) {
        return intent.getIntExtra("RESPONSE_CODE", 0);
    }

    /** The purchase token inside the purchase data JSON, or null when it has none. */
    static String normalize(String purchaseData) {
        if (purchaseData == null) {
            return null;
        }
        try {
            return new JSONObject(purchaseData).optString("purchaseToken", null);
        } catch (JSONException e) {
            LogHelper.logWarnText("Fail to parse purchase data");
            return null;
        }
    }

    /** The developer payload inside the purchase data JSON, or null when it has none. */
    static String extractDeveloperPayload(String purchaseData) {
        try {
            return new JSONObject(purchaseData).optString("developerPayload", null);
        } catch (JSONException e) {
            LogHelper.logWarnText("Fail to parse purchase data");
            return null;
        }
    }
}
