package com;

import java.nio.ByteBuffer;

@RuntimeMarker
public class AdContainer extends IMediaService.Stub implements ViewListener, AccountInfo, ListCallback, ToggleListener, ResultHandler, Callback2, LaunchListener, ViewFactory.ResultListener, RequestHandlerFactory.Callback, ResultConsumer, CallbackStub {

    private static char[] charTable;
    private static long counter;

    // Loads the encoded character table and its seed.
    static void initCharTable() {
        try {
            char[] cArr = new char[3398];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 3398);
            charTable = cArr;
            counter = -1222106591723995755L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
