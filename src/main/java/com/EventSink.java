package com;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends click events, as JSON, to a bridge interface.
 */
@Keep
public class EventSink {

    private static long longMask;
    private static char charMask = 56989;
    // Counters that steer the guard branches below.
    private static int branchKey = 1;
    private static int branchSeed;
    private static int intMask;

    // Decodes an obfuscated string from the given data and keys.
    private static String decode(int saltShift, char keyMask, char[] cipherBuffer,
            char[] keys, char[] salt) {
        try {
            int step = branchSeed + 97;
            branchKey = step % 128;
            char[] keyCopy = keys.clone(),
                    saltCopy = salt.clone();

            keyCopy[0] = (char) ((int) keyCopy[0] ^ keyMask);
            saltCopy[2] = (char) ((int) saltCopy[2] + saltShift);
            char[] text = new char[cipherBuffer.length];

            for (int j = 0; j < text.length;)  {
                CipherUtil.advance(keyCopy, saltCopy, j);
                text[j] =
                        (char) ((cipherBuffer[j] ^ keyCopy[ (j + 3) % 4])
                        ^ longMask ^ intMask ^ charMask);
                branchSeed = (branchKey + 113) % 128;
                j += 1;
            }

            String result = String.valueOf(text);
            int check = branchKey + 63;
            branchSeed = check % 128;
            if (check % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private AdContainer hostView;
    private BridgeInterface eventSink;
    private JSONObject extras;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Listener that is handed an {@link EventSink}.
     */
    public static interface ClickListener {

        /**
         * Called with the sink.
         *
         * @param sink the event sink.
         */
        void onReported(final EventSink sink);
    }

    /**
     * Creates a new instance.
     *
     * @param view view that is rewound on {@link #dispose()}.
     * @param target object the click events are sent to.
     * @param extras extra data sent along with each click.
     */
    public EventSink(final AdContainer view, final BridgeInterface target, final JSONObject extras) {
        try {
            hostView = view;
            eventSink = target;
            this.extras = extras;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Reports a click event.
     *
     * Builds a JSON object with the click target and the template, puts it together with the
     * extras into the event arguments and sends them to the target.
     *
     * @param assetIdOrAmpTemplateId value stored under "template".
     * @param clickTarget the click target of the clicked view.
     */
    public void reportClick(final String assetIdOrAmpTemplateId, final int clickTarget) {
        try {
            JSONObject clickData = new JSONObject();
            char[] keys = new char[]{},
                    salt = new char[]{};

            int j = branchSeed + 75;
            branchKey = j % 128;

            clickData.put(decode(-1694539095, '\u93d3', keys, salt, new char[]{}).intern(),
                    clickTarget);
            clickData.put("template", assetIdOrAmpTemplateId);
            final JSONObject args = new JSONObject();

            j = branchSeed + 45;
            branchKey = j % 128;
            int l = j % 2;

            if ((l == 0 ? false : true)) {
                args.put("", extras);
                args.put("click", clickData);
            } else {
                args.put("", extras);
                args.put("click", clickData);
                ((EventSink) null).superHashCode();
            }

            j = branchKey + 35;
            branchSeed = j % 128;
            BridgeInterface target;
            String eventName;
            if (j % 2 == 0) {
                target = eventSink;
                eventName = decode(-195517638, '\0',
                        new char[]{}, new char[]{}, new char[]{});
            } else {
                target = eventSink;
                eventName = decode(-195517638, '\0',
                        new char[]{}, new char[]{}, new char[]{});
                ((EventSink) null).superHashCode();
            }

            target.sendEvent(eventName.intern(), args);

            j = branchSeed + 37;
            branchKey = j % 128;
        } catch (JSONException e) {
            LogHelper.logErrorWithCause("Unable to create click JSON.", e);
        }

        int k = branchKey + 41;
        branchSeed = k % 128;
        if (k % 2 != 0) {
            int guard = 8 / 0;
        }
    }

    /**
     * Rewinds the host view.
     */
    public void dispose() {
        int j = branchKey + 21;
        branchSeed = j % 128;

        if ((j % 2 != 0 ? false : true)) {
            hostView.rewind();
        } else {
            hostView.rewind();
            throw null;
        }

        int i = branchKey + 105;
        branchSeed = i % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
