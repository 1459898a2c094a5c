package com;

import android.graphics.drawable.Drawable;

@RuntimeMarker
public class NativeAd extends RemoteService5.Stub implements EventSink.ClickListener {

    private static char decodeKey = '\u0005';
    private static char[] encodedChars = {};
    private EventSink listener;
    private final Object lock;
    private final String headline;
    private final Drawable icon;
    private final String body;
    private final Drawable image;
    private final String callToAction;
    private final String advertiser;

    public NativeAd(final String headline, final Drawable icon, final String body, final Drawable image, final String callToAction, final String advertiser) {
        this.lock = new Object();
        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.image = image;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    @Override
    public ViewRequest getDelegate() {
        return DrawableWrappers.wrap(this.image);
    }

    @Override
    public void setState(final int state) {
        final Object lock = this.lock;
        synchronized (lock) {
            if (this.listener == null) {
                LogHelper.logError("Attempt to perform click before content ad initialized.");
            }
            else {
                this.listener.reportClick("1", state);
            }
        }
    }

    @Override
    public String getTitle() {
        return this.headline;
    }

    @Override
    public ViewRequest getSession() {
        return DrawableWrappers.wrap(this.icon);
    }

    @Override
    public String getSummary() {
        return this.callToAction;
    }

    @Override
    public String getLabel() {
        return this.body;
    }

    @Override
    public void onReported(final EventSink listener) {
        final Object lock = this.lock;
        synchronized (lock) {
            this.listener = listener;
        }
    }

    @Override
    public String getVersion() {
        return this.advertiser;
    }

    @Override
    public void reset() {
        synchronized (this.lock) {
            if (this.listener == null) {
                LogHelper.logError(decryptString((byte) 56, 59, new char[]{}).intern());
                return;
            }
            this.listener.dispose();
        }
    }

    // Decodes the input two characters at a time using a grid lookup in the character table;
    // equal pairs and a trailing odd character are only shifted by the given offset.
    private static String decryptString(final byte numRuns, int length, final char[] inputStr) {
        final char[] table = encodedChars;
        final char key = decodeKey;
        final char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (inputStr[length] - numRuns);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                final char first = inputStr[index];
                final int next = index + 1;
                final char second = inputStr[next];
                if (first != second) {
                    final int firstRow = IntMath.divide(first, key);
                    final int firstColumn = IntMath.remainder(first, key);
                    final int secondRow = IntMath.divide(second, key);
                    final int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        final int shiftedFirstRow = IntMath.nextIndex(firstRow, key);
                        final int shiftedSecondRow = IntMath.nextIndex(secondRow, key);
                        result[index] = table[IntMath.multiplyAdd(shiftedFirstRow, firstColumn, key)];
                        result[next] = table[IntMath.multiplyAdd(shiftedSecondRow, secondColumn, key)];
                    }
                    else if (firstRow == secondRow) {
                        final int shiftedFirstColumn = IntMath.nextIndex(firstColumn, key);
                        final int shiftedSecondColumn = IntMath.nextIndex(secondColumn, key);
                        result[index] = table[IntMath.multiplyAdd(firstRow, shiftedFirstColumn, key)];
                        result[next] = table[IntMath.multiplyAdd(secondRow, shiftedSecondColumn, key)];
                    }
                    else {
                        result[index] = table[IntMath.multiplyAdd(firstRow, secondColumn, key)];
                        result[next] = table[IntMath.multiplyAdd(secondRow, firstColumn, key)];
                    }
                }
                else {
                    result[index] = (char) (first - numRuns);
                    result[next] = (char) (second - numRuns);
                }
            }
        }
        return new String(result);
    }
}
