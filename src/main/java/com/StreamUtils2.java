package com;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils2 {
    private static int inicio = 1;
    private static int nucleo = 0;

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        int step = inicio + 25;
        nucleo = step % 128;
        int size = step % 2 != 0 ? 32375 : 1024;
        try {
            byte[] buffer = new byte[size];
            inicio = (nucleo + 39) % 128;
            int len;
            while (true) {
                len = in.read(buffer, 0, 1024);
                if (len == -1) {
                    nucleo = (inicio + 55) % 128;
                    break;
                }
                out.write(buffer, 0, len);
                inicio = (nucleo + 33) % 128;
            }
        } catch (Exception ex) {
            // A failed read or write ends the copy with its error; the output keeps what was written so far.
            throw ex;
        }
        step = nucleo + 79;
        inicio = step % 128;
        if (step % 2 == 0) {
            // Flow-counter guard: faults on this parity.
            int trap = 29 / 0;
        }
    }
}
