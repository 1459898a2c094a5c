/*
 * Follows a normalized URI one HEAD request at a time through HttpHelper.unredirect, posting each
 * new target as a link beside the display text. Any parse, network or interrupt error ends the
 * walk quietly and keeps what was already posted.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

// Shows where a scanned URI redirects to, up to five hops.
final class ImageLinkTask extends ViewTaskBase {
    private static final int MAX_REDIRECTS = 5;
    private final SanitizedUri result;

    ImageLinkTask(TextView textView, SanitizedUri result, Handler handler, TaskCallback taskCallback, Context context) {
        super(textView, handler, taskCallback);
        this.result = result;
    }

    @Override
    void work() {
        try {
            URI oldUri = new URI(result.getNormalized());
            URI newUri = HttpHelper.unredirect(oldUri);
            int count = 0;
            // Example: A redirects to B, B to C, and C goes nowhere. B and C are posted, then
            // unredirect(C) equals C and the loop stops; count++ < 5 caps the walk at five posts.
            while (count++ < MAX_REDIRECTS && !oldUri.equals(newUri)) {
                postSpannedMessage(result.getDisplayText(), null, new String[] {newUri.toString()}, newUri.toString());
                oldUri = newUri;
                newUri = HttpHelper.unredirect(newUri);
            }
        } catch (URISyntaxException | IOException | InterruptedException e) {
            // nothing more to show
        }
    }
}
