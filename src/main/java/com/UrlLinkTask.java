/*
 * Downloads the page at the URL when the task's work runs, takes the text of its first title tag
 * and posts it as a spanned message through the base class. A download failure, an illegal
 * argument or a page with no title ends the work with nothing posted.
 */
package com;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Shows the title of the page a scanned text names.
final class UrlLinkTask extends ViewTaskBase {
    /**
     * The group must hold at least one character and stops at the next '<', so an empty title tag
     * never matches.
     */
    private static final Pattern TITLE_PATTERN = Pattern.compile("<title>([^<]+)");
    private static final int MAX_TITLE_LEN = 100;
    private final String url;

    UrlLinkTask(TextView textView, String url, Handler handler, TaskCallback taskCallback, Context context) {
        super(textView, handler, taskCallback);
        this.url = url;
    }

    @Override
    void work() {
        try {
            Matcher m = TITLE_PATTERN.matcher(HttpHelper.downloadViaHttp(url, HttpHelper.ContentType.HTML));
            if (m.find()) {
                String title = m.group(1).trim();
                // A 130-character title keeps its first 100 characters plus "...", so the shown
                // title is at most 103 long.
                if (title.length() > MAX_TITLE_LEN) {
                    title = title.substring(0, MAX_TITLE_LEN) + "...";
                }
                postSpannedMessage(url, null, new String[] {title}, url);
            }
        } catch (IOException | InterruptedException | IllegalArgumentException e) {
            // not a page: nothing to show
        }
    }
}
