package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class JsonPayload {
    // Rolling counters; the parity of each update picks decode parameters and code paths.
    private static int decodeState;

    private static int decodeStep = 1;
    private static char[] cipherChars = {};
    private static long cipherKey = -4003977614148714546L;
    public final List<String> labels;
    public final List<String> links;
    public final String name;
    public final List<String> tags;
    public final long version;
    public final List<AdResponse> items;
    public final long durationMillis;
    public int count;
    public int matchIndex;

    // XOR-decodes a slice of cipherChars.
    private static String decodeString(int length, char key, int offset) {
        final char[] chars;
        int index;
        int state = decodeState + 47;
        decodeStep = state % 128;
        if (state % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }

        for (; index < length; index++) {
            decodeStep = (decodeState + 41) % 128;
            chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }

        return new String(chars);
    }

    public JsonPayload(final String jsonBody) throws JSONException {
        final JSONObject j = new JSONObject(jsonBody);

        if (LogHelper.isLoggableLevel(2)) {
            final StringBuilder message = new StringBuilder().append(decodeString(25, '滓', 0).intern());
            int state = decodeState + 37;
            decodeStep = state % 128;
            message.append(state % 2 == 0 ? j.toString(5) : j.toString(2));
            decodeState = (decodeStep + 55) % 128;
            LogHelper.logVerbose(message.toString());
            decodeState = (decodeStep + 39) % 128;
        }
        final JSONArray ar = j.getJSONArray(decodeString(11, '\u0000', 25).intern());

        final List<AdResponse> linked = new ArrayList<AdResponse>(ar.length());
        int state = decodeStep + 111;
        decodeState = state % 128;
        state = decodeState + 29;
        decodeStep = state % 128;

        int firstMatch = -1;

        for (int i = 0; i < ar.length(); ++i) {
            final AdResponse r = new AdResponse(ar.getJSONObject(i));
            decodeStep = (decodeState + 109) % 128;

            linked.add(r);

            if (firstMatch < 0) {
                decodeState = (decodeStep + 5) % 128;
                if (this.containsName(r)) {
                    decodeState = (decodeStep + 59) % 128;
                    decodeState = (decodeStep + 91) % 128;
                    firstMatch = i;
                }
            }
            decodeState = (decodeStep + 91) % 128;
        }

        this.matchIndex = firstMatch;
        this.count = ar.length();

        state = decodeState + 89;
        decodeStep = state % 128;
        int nameLength = 5;
        if (state % 2 == 0) {
            this.items = Collections.unmodifiableList(linked);
            nameLength = 4;
        } else {
            this.items = Collections.unmodifiableList(linked);
        }
        final String nameKey = decodeString(nameLength, '\u98e7', 36);
        state = decodeStep + 19;
        decodeState = state % 128;
        this.name = j.getString(nameKey.intern());

        final JSONObject settings = j.optJSONObject(decodeString(8, '\u0000', state % 2 != 0 ? 71 : 41).intern());
        long duration = -1L;
        if (settings != null) {
            state = decodeState + 37;
            decodeStep = state % 128;
            this.version = settings.optLong(
                    (state % 2 == 0 ? decodeString(30, '\u0000', 23) : decodeString(25, '\u0000', 49)).intern(), -1L);

            state = decodeState + 61;
            decodeStep = state % 128;
            this.tags = JsonLists.readStringList(settings, decodeString(10, '\u0000', state % 2 != 0 ? 74 : 41).intern());

            state = decodeState + 77;
            decodeStep = state % 128;
            if (state % 2 != 0) {
                this.labels = JsonLists.readStringList(settings, decodeString(8, '\u68ac', 84).intern());
            } else {
                this.labels = JsonLists.readStringList(settings, decodeString(83, '\u68ac', 117).intern());
            }

            final String linksKey = decodeString(11, '\u0000', 92);
            decodeStep = (decodeState + 45) % 128;
            this.links = JsonLists.readStringList(settings, linksKey.intern());

            state = decodeState + 43;
            decodeStep = state % 128;
            final long seconds = settings.optLong(decodeString(7, '\u0000', state % 2 == 0 ? 86 : 103).intern(), -1L);
            if (seconds > 0L) {
                decodeState = (decodeStep + 109) % 128;
                duration = seconds * 1000L;
                decodeStep = (decodeState + 69) % 128;
            } else {
                decodeStep = (decodeState + 39) % 128;
            }
            this.durationMillis = duration;
            decodeStep = (decodeState + 101) % 128;
        } else {
            this.version = -1L;
            this.tags = null;
            state = decodeState + 55;
            decodeStep = state % 128;
            this.labels = null;
            this.links = null;
            this.durationMillis = -1L;
            // Counter guard: an even state fails here.
            if (state % 2 == 0) {
                throw new NullPointerException();
            }
            decodeState = (decodeStep + 93) % 128;
        }
        decodeState = (decodeStep + 69) % 128;
    }

    private boolean containsName(AdResponse r) {
        decodeState = (decodeStep + 111) % 128;
        decodeStep = (decodeState + 75) % 128;

        for (final String id : r.idList) {
            final int state = decodeState + 47;
            decodeStep = state % 128;
            final int length = state % 2 == 0 ? 45 : 43;
            decodeStep = (decodeState + 103) % 128;
            if (id.equals(decodeString(length, '\u0000', 110).intern())) {
                decodeStep = (decodeState + 79) % 128;
                decodeState = (decodeStep + 95) % 128;
                return true;
            }

            decodeStep = (decodeState + 115) % 128;
        }

        final int state = decodeState + 21;
        decodeStep = state % 128;
        // Counter guard: an even state fails here.
        if (state % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return false;
    }
}
