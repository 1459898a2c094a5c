/*
 * Stores and resolves URL redirects in a file-backed store kept as a single shared FileStore,
 * which getStorage creates lazily on first use. saveRedirect writes the target URL's text under
 * the original URL. resolveRedirect follows those entries hop by hop to the last URL in the chain.
 */
package com;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

class UrlRedirector {
    static final String className;
    /**
     * Shared by both public operations and created once under the class lock in getStorage.
     */
    private static volatile FileStore instance;
    private static final String redirectKey;

    /**
     * Returns null when oldURL has no stored entry. With A->B and B->C stored, it returns C. With
     * a cycle A->B->A, the visited set stops the loop and it returns A.
     */
    static URL resolveRedirect(Context ctx, URL oldURL) {
        if (oldURL == null) {
            return null;
        }
        String urlString = oldURL.toString();
        URL redirectedURL = null;
        InputStreamReader inputStreamReader = null;
        boolean redirected = false;
        try {
            FileStore storage = getStorage(ctx);
            // Follow stored redirects until a URL without a stored entry, or one already seen, is reached
            Set<String> visited = new HashSet<>();
            while (visited.add(urlString)) {
                InputStream is = storage.openInput(urlString, redirectKey);
                if (is == null) {
                    break;
                }
                inputStreamReader = new InputStreamReader(is);
                char[] buffer = new char[128];
                StringBuilder sb = new StringBuilder();
                int read;
                // Reads the whole entry in 128-char chunks until read reports end of stream.
                while ((read = inputStreamReader.read(buffer, 0, buffer.length)) > 0) {
                    sb.append(buffer, 0, read);
                }
                // Closed on each hop because the reader variable is reassigned on the next pass.
                StreamUtils.closeQuietly(inputStreamReader);
                urlString = sb.toString();
                redirected = true;
            }
            if (redirected) {
                redirectedURL = new URL(urlString);
            }
        } catch (IOException e) {
            // Unreadable or malformed entry: treat as no redirect
            redirectedURL = null;
        } catch (Throwable th) {
            // Non-IO failures still close the reader before propagating.
            StreamUtils.closeQuietly(inputStreamReader);
            throw th;
        }
        StreamUtils.closeQuietly(inputStreamReader);
        return redirectedURL;
    }

    static void saveRedirect(Context ctx, URL oldURL, URL redirectedURL) {
        if (oldURL == null || redirectedURL == null) {
            return;
        }
        OutputStream os = null;
        try {
            FileStore storage = getStorage(ctx);
            String oldURLString = oldURL.toString();
            os = storage.openOutput(oldURLString, redirectKey);
            // Written with the platform default charset, which matches the InputStreamReader used
            // when reading.
            os.write(redirectedURL.toString().getBytes());
        } catch (IOException e) {
            // Failing to store a redirect is not fatal
        } catch (Throwable th) {
            StreamUtils.closeQuietly(os);
            throw th;
        }
        StreamUtils.closeQuietly(os);
    }

    static synchronized FileStore getStorage(Context ctx) {
        if (instance == null) {
            // Passing the application context means the long-lived store does not keep the
            // caller's context.
            instance = new FileStore(ctx.getApplicationContext(), className, new FileStore.StorageConfig());
        }
        return instance;
    }

    static {
        className = UrlRedirector.class.getSimpleName();
        // Evaluates to "UrlRedirector_Redirect".
        redirectKey = className + "_Redirect";
    }
}
