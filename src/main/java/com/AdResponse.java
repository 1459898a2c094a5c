/*
 * Builds a read-only snapshot of one ad response from a JSONObject. Some keys are plain literals
 * and others are rebuilt at runtime by decrypt from the static table. A missing id or missing
 * required array makes the constructor throw, while optional entries become null. Any
 * JSONException leaves the constructor unchecked through rethrow.
 */
package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RuntimeMarker
public final class AdResponse {
    private static int LENGTH_BASE = 84;
    private static short[] SHORT_DATA;
    private static int CHAR_BASE = 1253424639;
    private static byte[] DATA = {-76, 1, 13, -15, 4, 15, -3, 3, -76, 7, -6, -3, 22, -17, 3, 4, -80, -19, 19, -3, -74,
            -8, 12, -13, 15, -20, 0, 18, -11, 9};
    private static int INDEX_OFFSET = 1881934141;

    public final String id;
    public final List<String> idList;
    public final String allocationId;
    public final List<String> adList;
    public final String adJson;
    public final String adConfigJson;
    public final String adType;

    // Decodes a string stored in DATA (or SHORT_DATA when DATA is absent).
    private static String decrypt(byte xorKey, short shift, int index, int length, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // Every call in this class passes -85, so count becomes -1 (-85 + 84) and the length is
        // read from the data instead.
        int count = length + LENGTH_BASE;
        // A count of -1 means the real length is stored in the data itself.
        boolean lengthInData = count == -1;
        if (lengthInData) {
            if (DATA != null) {
                // The byte cast keeps the count in byte range. A count that is not positive skips
                // the loop and yields an empty string.
                count = (byte) (DATA[INDEX_OFFSET + index] + LENGTH_BASE);
            } else {
                count = (short) (SHORT_DATA[INDEX_OFFSET + index] + LENGTH_BASE);
            }
        }
        if (count > 0) {
            // Reading starts at the last element of the string and walks backward. The +1 steps
            // over the slot that held the length.
            int position = index + count - 2 + INDEX_OFFSET + (lengthInData ? 1 : 0);
            char c = (char) (firstChar + CHAR_BASE);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                if (DATA != null) {
                    // Each character is the previous one plus a decoded delta, and char arithmetic
                    // wraps modulo 65536.
                    c += (byte) (DATA[position] + shift) ^ xorKey;
                } else {
                    c += (short) (SHORT_DATA[position] + shift) ^ xorKey;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public AdResponse(final JSONObject jsonObject) {
        try {
            this.id = jsonObject.getString("id");

            final JSONArray jsonArray = jsonObject.getJSONArray(decrypt((byte) 0, (short) 0, -1881934141, -85, -1253424542).intern());
            final List<String> list = new ArrayList<String>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
            // The wrapped list is local and held nowhere else, so idList cannot change afterwards.
            this.idList = Collections.unmodifiableList(list);
            // Passing null as the fallback makes an absent key give null rather than an empty
            // string.
            this.allocationId = jsonObject.optString("allocation_id", null);

            this.adList = JsonLists.readStringList(jsonObject, decrypt((byte) 0, (short) 0, -1881934133, -85, -1253424534).intern());

            final JSONObject nativeAdJson = jsonObject.optJSONObject("ad");
            this.adJson = nativeAdJson != null ? nativeAdJson.toString() : null;

            final JSONObject adConfig = jsonObject.optJSONObject(decrypt((byte) 0, (short) 0, -1881934125, -85, -1253424539).intern());
            this.adConfigJson = adConfig != null ? adConfig.toString() : null;
            // When the config exists but lacks this key, optString gives an empty string rather
            // than null.
            this.adType = adConfig != null ? adConfig.optString(decrypt((byte) 0, (short) 0, -1881934121, -85, -1253424540).intern()) : null;
        } catch (JSONException e) {
            // The throw statement shows the compiler that the constructor ends here, so the final
            // fields need no assignment on this path.
            throw AdResponse.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception
        // propagates unwrapped.
        throw (T) thrown;
    }
}
