/*
 * Holds one app entry's fixed display data (title, icon, label, badge, subtitle, rating, url, tag)
 * and serves it through the AppInfoService.Stub getters, while forwarding reset and mode calls to
 * an EventSink. The sink arrives through onReported and is read and written only under a private
 * lock, so onReported must run before reset or setMode can reach it; until then both log a message
 * and return. The static counters stateIndex and stateSeed are shared by all instances; each
 * getter and the constructor advance them modulo 128, and their parity picks branches here and in
 * decodeString.
 */
package com;

import android.graphics.drawable.Drawable;

@RuntimeMarker
public class ImageTile
        extends AppInfoService.Stub
        implements EventSink.ClickListener {

    // Rolling counters; their parity decides which branch is taken below.
    private static int stateIndex;
    private static int stateSeed = 1;
    private static char[] cipherChars = {};

    /**
     * Private monitor for listener, so no outside code can hold this lock.
     */
    private final Object lock;

    private EventSink listener;

    private final String tag;
    private final String label;
    private final Drawable badge;
    private final String title;
    private final String url;
    private final Drawable icon;
    private final double rating;
    private final String subtitle;

    /**
     * Builds a string from the cipherChars slice described by params, which holds offset, length,
     * delta and shift in that order, by applying, in turn, the flag step, a left rotation,
     * optional reversal and a per-character adjustment.
     */
    private static String decodeString(boolean reversed, byte[] flags, int[] params) {
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int shift = params[3];

        char[] baseData = new char[length];
        System.arraycopy(cipherChars, offset, baseData, 0, length);

        char[] flaggedData;
        if (flags != null) {
            char[] temp = new char[length];
            char seed = 0;
            // stateIndex does not change inside this loop, so step and the flag value being tested
            // stay the same for every character. Each output character is the input doubled, plus
            // 1 when its flag matches, minus the previous output character. For example, 65
            // flagged gives 131, and 66 unflagged then gives 132 - 131 = 1.
            for (int idx = 0; idx < length; idx++) {
                int step = stateIndex + 99;
                stateSeed = step % 128;
                boolean checkVal;
                if (step % 2 == 0) {
                    checkVal = flags[idx] == 0;
                } else {
                    checkVal = flags[idx] == 1;
                }
                if (checkVal) {
                    temp[idx] = (char) (baseData[idx] * 2 + 1 - seed);
                } else {
                    temp[idx] = (char) ((baseData[idx] << 1) - seed);
                }
                seed = temp[idx];
            }
            flaggedData = temp;
        } else {
            flaggedData = baseData;
        }

        // With length 5 and shift 2, "abcde" becomes "cdeab". The first copy into buffer is needed
        // because flaggedData is both source and target.
        if (shift > 0) {
            stateSeed = (stateIndex + 85) % 128;
            // rotate left by "shift" characters
            char[] buffer = new char[length];
            System.arraycopy(flaggedData, 0, buffer, 0, length);
            System.arraycopy(buffer, 0, flaggedData, length - shift, shift);
            System.arraycopy(buffer, shift, flaggedData, 0, length - shift);
            stateSeed = (stateIndex + 37) % 128;
        }

        char[] arranged;
        if (reversed) {
            arranged = new char[length];
            for (int j = 0; j < length; j++) {
                arranged[j] = flaggedData[length - j - 1];
            }
        } else {
            arranged = flaggedData;
        }

        if (delta > 0) {
            int k = 0;
            // stateSeed is fixed during this loop, so every pass takes the same branch. An odd
            // step shifts only indexes 0, 55, 110 and so on right by shift. An even step subtracts
            // delta from every character.
            while (k < length) {
                int step = stateSeed + 33;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    arranged[k] >>= params[3];
                    k += 55;
                } else {
                    arranged[k] -= params[2];
                    k++;
                }
            }
        }
        return new String(arranged);
    }

    public ImageTile(String title, Drawable icon, String label, Drawable badge, String subtitle,
                     double rating, String url, String tag) {
        stateIndex = (stateSeed + 121) % 128;
        try {
            // The lock is built through Object's no-argument constructor. Any failure is unwrapped
            // to its cause when one exists and rethrown unchecked.
            this.lock = Object.class.getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        this.title = title;
        stateIndex = (stateSeed + 121) % 128;
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        stateSeed = (stateIndex + 51) % 128;
        this.subtitle = subtitle;
        this.rating = rating;
        this.url = url;
        int step = stateSeed + 91;
        stateIndex = step % 128;
        this.tag = tag;
        if (step % 2 != 0) {
            // deliberately throws a NullPointerException on this parity
            ((ImageTile) null).superHashCode();
        }
    }

    @Override
    public void reset() {
        synchronized (this.lock) {
            if (listener == null) {
                LogHelper.logInfoText(decodeString(true, new byte[] {}, new int[]{}).intern());
                return;
            }
            // Runs under the lock, so a concurrent onReported cannot swap the sink in the middle
            // of the call.
            listener.dispose();
        }
    }

    @Override
    public String getName() {
        int step = stateIndex + 121;
        stateSeed = step % 128;
        // Returns url, not a name field.
        String value = url;
        if (step % 2 == 0) {
            int unused = 97 / 0;
        }
        int next = stateSeed + 23;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public String getToken() {
        int step = stateSeed + 85;
        stateIndex = step % 128;
        // Returns label.
        String value = label;
        if (step % 2 != 0) {
            int unused = 36 / 0;
        }
        return value;
    }

    @Override
    public String getPackageName() {
        stateIndex = (stateSeed + 103) % 128;
        // Returns subtitle.
        String value = subtitle;
        int step = stateSeed + 11;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 33 / 0;
        }
        return value;
    }

    @Override
    public String getLabel() {
        stateIndex = (stateSeed + 31) % 128;
        // Returns title.
        String value = title;
        int step = stateSeed + 3;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public void setMode(int mode) {
        synchronized (this.lock) {
            if (listener == null) {
                LogHelper.logInfoText(decodeString(true, new byte[] {}, new int[]{}).intern());
                return;
            }
            // Passes the mode to the sink with the fixed key "2".
            listener.reportClick("2", mode);
        }
    }

    @Override
    public ViewRequest getSession() {
        stateIndex = (stateSeed + 101) % 128;
        // Wraps badge, not icon, as the session view.
        ViewRequest wrapped = DrawableWrappers.wrap(this.badge);
        int step = stateIndex + 95;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            int unused = 2 / 0;
        }
        return wrapped;
    }

    @Override
    public ViewRequest getCallback() {
        stateIndex = (stateSeed + 55) % 128;
        // Wraps icon as the callback view.
        ViewRequest wrapped = DrawableWrappers.wrap(this.icon);
        int step = stateSeed + 95;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            // deliberately throws a NullPointerException on this parity
            ((ImageTile) null).superHashCode();
        }
        return wrapped;
    }

    @Override
    public void onReported(EventSink listener) {
        synchronized (this.lock) {
            // Replaces any earlier sink. Passing null makes reset and setMode fall back to
            // logging.
            this.listener = listener;
        }
    }

    @Override
    public double getRating() {
        int step = stateIndex + 73;
        stateSeed = step % 128;
        double value = this.rating;
        if (step % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public String getTitle() {
        int step = stateIndex + 75;
        stateSeed = step % 128;
        // Returns tag, not title.
        String value = tag;
        if (step % 2 == 0) {
            int unused = 17 / 0;
        }
        stateIndex = (stateSeed + 87) % 128;
        return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end. T is inferred as unchecked, so nothing has to be declared.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
