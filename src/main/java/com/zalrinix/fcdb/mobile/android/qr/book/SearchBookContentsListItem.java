/*
 * Fills a row whose first two children are text views: the first gets the entry's label, the
 * second its tag text with each case-insensitive match of ConfigEntry.getCachedValue() set in
 * bold; a disabled entry gets an empty second view.
 */
package com.zalrinix.fcdb.mobile.android.qr.book;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ConfigEntry;

import java.util.Locale;

// One search hit in a book: its page label and the snippet, with the searched words in bold.
public final class SearchBookContentsListItem extends LinearLayout {
    public SearchBookContentsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void set(ConfigEntry entry) {
        TextView pageView = (TextView) getChildAt(0);
        TextView snippetView = (TextView) getChildAt(1);
        pageView.setText(entry.getLabel());
        if (!entry.isEnabled()) {
            snippetView.setText("");
            return;
        }
        String snippet = entry.getTag();
        Spannable styled = new SpannableString(snippet);
        String query = ConfigEntry.getCachedValue().toLowerCase(Locale.getDefault());
        String lowerSnippet = snippet.toLowerCase(Locale.getDefault());
        int offset = 0;
        // Each search resumes just after the previous match, so matches never overlap: query "aa"
        // in "aaaa" is bolded at 0–2 and 2–4. The length check stops an empty query, which would
        // match at offset 0 forever.
        while (query.length() > 0) {
            int pos = lowerSnippet.indexOf(query, offset);
            if (pos < 0) {
                break;
            }
            styled.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + query.length(), 0);
            offset = pos + query.length();
        }
        snippetView.setText(styled);
    }
}
