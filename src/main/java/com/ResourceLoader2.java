/*
 * Starts background fetches: fetchAsync wraps a URL and a Loader in a UrlFetchTask and returns the
 * Future that ListenerRegistry gives for it.
 */
package com;

import java.io.InputStream;
import java.util.concurrent.Future;

@RuntimeMarker
public class ResourceLoader2 {
    public static final ResourceLoader2.Loader<Void> voidLoader = new VoidLoader();

    public interface Loader<T> {
        T load();

        T parse(InputStream source);
    }

    public <T> Future<T> fetchAsync(String url, ResourceLoader2.Loader<T> loader) {
        UrlFetchTask<T> task = new UrlFetchTask<T>(this, url, loader);

        return ListenerRegistry.submitCallable(task);
    }
}
