/*
 * Wraps HttpURLConnection for two jobs: reading a body as text, with an Accept header chosen by
 * ContentType, and finding one redirect hop with a HEAD request that the connection is told not to
 * follow. Each call opens one connection and disconnects it in finally, whatever the outcome.
 */
package com;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

// Plain HTTP(S) downloads for the supplemental information of scan results.
final class HttpHelper {

    enum ContentType {
        HTML("application/xhtml+xml,text/html,text/*,*/*"),
        JSON("application/json,text/*,*/*"),
        XML("application/xml,text/*,*/*"),
        TEXT("text/*,*/*");

        final String accept;

        ContentType(String accept) {
            this.accept = accept;
        }
    }

    private HttpHelper() {
    }

    // the body of uri as text; IOException when the answer is not 200 OK
    static String downloadViaHttp(String uri, ContentType type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setRequestProperty("Accept", type.accept);
        connection.setRequestProperty("Accept-Charset", "utf-8,*");
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Bad HTTP response: " + connection.getResponseCode());
            }
            String charset = "UTF-8";
            String contentType = connection.getContentType();
            if (contentType != null && contentType.contains("charset=")) {
                // Example: "text/html; charset=ISO-8859-1; x=y" yields the text after "charset=",
                // cut at the next ";" and trimmed, which is ISO-8859-1. Without a charset, the
                // body is read as UTF-8.
                charset = contentType.substring(contentType.indexOf("charset=") + 8).split(";")[0].trim();
            }
            StringBuilder result = new StringBuilder();
            InputStream in = connection.getInputStream();
            try (Reader reader = new InputStreamReader(in, charset)) {
                char[] buffer = new char[1024];
                int n;
                while ((n = reader.read(buffer)) > 0) {
                    result.append(buffer, 0, n);
                }
            }
            return result.toString();
        } finally {
            connection.disconnect();
        }
    }

    // where uri redirects to, or uri itself when it does not redirect
    static URI unredirect(URI uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        // Redirects are not followed, so the Location header can be read here; HEAD avoids
        // downloading a body.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("HEAD");
        try {
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null) {
                // Only a 3xx status with a Location header counts. A relative Location resolves
                // against uri, and spaces become %20 because URI rejects them.
                return uri.resolve(location.replace(" ", "%20"));
            }
            return uri;
        } finally {
            connection.disconnect();
        }
    }
}
