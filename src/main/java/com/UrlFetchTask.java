/*
 * Fetches a URL over HTTP on whichever thread runs call and turns the outcome into a value through
 * the task's Loader. A 2xx body goes to parse; a non-2xx status, a malformed URL or an I/O failure
 * falls through to load, with the two exception cases logged first. The connection is disconnected
 * once assigned.
 */
package com;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

class UrlFetchTask<T> implements Callable<T> {
    private static final char KEY_1 = '\u04f9';
    private static final char KEY_2 = '\u0182';
    private static final char KEY_3 = '\u0d7d';
    private static final char KEY_4 = '\u195e';

    final String url;
    final ResourceLoader2.Loader<T> loader;
    final ResourceLoader2 owner;

    UrlFetchTask(final ResourceLoader2 owner, final String url, final ResourceLoader2.Loader<T> loader) {
        this.owner = owner;
        this.url = url;
        this.loader = loader;
    }

    @Override
    public T call() {
        HttpURLConnection connection = null;

        try {
            final URLConnection urlConnection = new URL(url).openConnection();
            // Only HTTP-style connections are handled; any other scheme raises ClassCastException,
            // which these catch blocks do not handle.
            final HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            int responseCode;

            // Assigned before connect so the finally block still disconnects when connect or
            // getResponseCode throws.
            connection = httpConnection;
            httpConnection.connect();
            responseCode = httpConnection.getResponseCode();

            // Only 200 through 299 count as success; a 404, for example, skips parse and ends at
            // load below.
            if (responseCode >= 200 && responseCode <= 299) {
                final T parseResult = loader.parse(connection.getInputStream());

                return parseResult;
            }
        } catch (final MalformedURLException malformedUrlException) {
            LogHelper.logWarning(decode(new char[]{}).intern(), malformedUrlException);
        } catch (final IOException exception) {
            LogHelper.logWarning(decode(new char[]{}).intern(), exception);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return loader.load();
    }

    // Decrypts the input two chars at a time; the first decrypted char holds the string length.
    private static String decode(final char[] encoded) {
        final char[] decoded = new char[encoded.length];
        final char[] block = new char[2];

        int index = 0;

        // Reads the input in pairs, so its length must be even.
        while (index < encoded.length) {
            block[0] = encoded[index];
            block[1] = encoded[index + 1];

            CharTeaCipher.decryptBlock(block, KEY_2, KEY_1, KEY_3, KEY_4);

            decoded[index] = block[0];
            decoded[index + 1] = block[1];

            index += 2;
        }

        return new String(decoded, 1, decoded[0]);
    }
}
