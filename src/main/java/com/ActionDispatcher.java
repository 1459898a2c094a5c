/*
 * Routes an incoming action map to a handler. The action name is read from the map and turned into
 * a numeric code using a static table, and a switch on that code picks the handler to build and
 * run. The table is filled once, in the static initializer.
 */
package com;

import com.google.android.gms.internal.gv;

import java.util.HashMap;
import java.util.Map;

@RuntimeMarker
public class ActionDispatcher implements ActionCallback {

    /**
     * Maps action names to codes 1 to 4. A name that is not in the table is treated as code 0.
     */
    static Map<String, Integer> actionCodes;

    static {
        // This must run before the decode calls below, because decode reads keyChars and seed.
        initTables();
        actionCodes = new HashMap<String, Integer>();
        actionCodes.put(decode(6, '\ubdb4', 29).intern(), 1);
        actionCodes.put("playVideo", 2);
        actionCodes.put(decode(12, '\0', 35).intern(), 3);
        actionCodes.put("createCalendarEvent", 4);
    }

    /**
     * @see com.ActionCallback#handleAction(gv,
     *      java.util.Map)
     */
    @Override
    public void handle(gv context, Map<String, String> action) {
        String actionStr = action.get("");
        // A null or unknown name gets code 0, so it takes the default branch.
        int code = actionCodes.containsKey(actionStr) ? actionCodes.get(actionStr) : 0;
        switch (code) {
            case 1 : {
                VideoActionHandler ah = new VideoActionHandler(context, action);
                ah.execute();
                break;
            }
            case 3: {
                CalendarActionHandler ah = new CalendarActionHandler(context, action);
                ah.execute();
                break;
            }
            case 4: {
                EventActionHandler ah = new EventActionHandler(context, action);
                ah.execute();
                break;
            }
            default: {
                // Every other code, including 2, is only reported
                LogHelper.logWarnText(decode(29, 'v', 0).intern());
            }
        }
    }

    static void initTables() {
        keyChars = new char[]{}; seed = 6944477671777070262L;
    }

    /**
     * Decodes {@code length} characters of the key table starting at {@code offset}.
     */
    private static String decode(int length, char key, int offset) {
        // Each output char is keyChars[offset + i] XOR (i * seed) XOR key, cut to 16 bits. At i =
        // 0 the seed term is zero, so the result is just keyChars[offset] ^ key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keyChars[offset + i] ^ i * seed ^ key);
        }
        return new String(chars);
    }

    private static char[] keyChars;
    private static long seed;
}
