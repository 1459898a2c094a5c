package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

class ResponseListener implements ActionCallback {

    private static int offset = 155;

    final FutureResponse outer;

    ResponseListener(FutureResponse outer) {
        this.outer = outer;
    }

    @Override
    public void handle(gv host, Map<String, String> message) {
        synchronized (outer.lock) {
            if (outer.future.isDone()) {
                return;
            }
            ComponentConfig config = new ComponentConfig(-2, message);
            String token = config.getToken();
            if (token == null) {
                LogHelper.logWarnText(decode(25, 30,
                        new char[]{}, 241, true).intern());
                return;
            }
            if (token.contains(decode(5, 24,
                    new char[]{}, 245, true).intern())) {
                String deposit = FeatureLoader.lookup(host.getContext(),
                        message.get(decode(3, 14,
                                new char[]{}, 259, true).intern()),
                        outer.url);
                String newToken = token.replaceAll(decode(5, 24,
                        new char[]{}, 245, true).intern(), deposit);
                config.setToken(newToken);
                LogHelper.logVerbose(decode(17, 27,
                        new char[]{}, 244, true).intern() + newToken);
            }
            outer.future.set(config);
        }
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decode(int rotation, int countChar, char[] data, int shift, boolean reverse) {
        char[] cArr = new char[countChar];

        for (int count = 0; count < countChar; count++) {
            cArr[count] = (char) (data[count] + shift);
            cArr[count] = (char) (cArr[count] - offset);
        }
        if (rotation > 0) {
            char[] temp = new char[countChar];
            System.arraycopy(cArr, 0, temp, 0, countChar);
            System.arraycopy(temp, 0, cArr, countChar - rotation, rotation);
            System.arraycopy(temp, rotation, cArr, 0, countChar - rotation);
        }
        if (reverse) {
            char[] temp = new char[countChar];
            for (int count = 0; count < countChar; count++) {
                temp[count] = cArr[countChar - count - 1];
            }
            cArr = temp;
        }

        return new String(cArr);
    }
}
