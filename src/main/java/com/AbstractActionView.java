/*
 * Turns one parsed scan result into actions on its activity. Subclasses report how many buttons
 * there are, their labels and what a press does, and call the final helpers here, which build
 * view, search, mail, SMS, contact, calendar and map intents. Most helpers end in openIntent,
 * which shows a dialog naming the intent when nothing can handle it; onUserClicked starts its own
 * search intent instead. The constructor reads the custom product search template from the default
 * preferences once. buildAction fills that template with the text and, when a raw scan result was
 * given, its barcode format.
 */
package com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;

import com.google.zxing.Result;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

// Base of the handlers of one parsed scan result: the buttons offered for it and the intents they start.
public abstract class AbstractActionView {
    // The preference key and the search URLs' fixed parts are hidden strings here (CountryConfig and
    // WebSearchTask decode theirs): empty.
    static final String KEY_CUSTOM_PRODUCT_SEARCH = "";

    private final Activity activity;
    private final ActivityHolder activityHolder;
    private final Result rawResult;
    /**
     * Null when the preference is missing or only whitespace; isReady and buildAction both branch
     * on it.
     */
    private final String customProductSearch;
    private View.OnClickListener clickHandler;

    AbstractActionView(Activity activity, ActivityHolder activityHolder) {
        // No raw result is kept, so buildAction leaves any %f in the template as it is.
        this(activity, activityHolder, null);
    }

    AbstractActionView(Activity activity, ActivityHolder activityHolder, Result rawResult) {
        this.activity = activity;
        this.activityHolder = activityHolder;
        this.rawResult = rawResult;
        String url = PreferenceManager.getDefaultSharedPreferences(activity).getString(KEY_CUSTOM_PRODUCT_SEARCH, null);
        // A value of only spaces counts as unset, so isReady then returns false.
        this.customProductSearch = url == null || url.trim().isEmpty() ? null : url;
    }

    public final ActivityHolder getActivityHolder() {
        return activityHolder;
    }

    // number of buttons
    public abstract int getCount();

    // text of button i
    public abstract int getResourceId(int i);

    // button i pressed
    public abstract void onItemClicked(int i);

    public abstract int getTitleResId();

    public CharSequence buildDescription() {
        // Carriage returns are dropped, so a line break written as \r\n keeps only its \n.
        return activityHolder.getDisplayText().replace("\r", "");
    }

    // a custom product search URL is set
    final boolean isReady() {
        return customProductSearch != null;
    }

    final void bindClickHandler(View.OnClickListener listener) {
        clickHandler = listener;
    }

    final void openIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(activity).setTitle(getTitleResId()).setMessage(intent.toUri(0))
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    final void startAction(String url) {
        openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // the custom search URL with %s = the URL-encoded text and %f = the barcode format
    final String buildAction(String text) {
        // Without a template the text comes back unchanged and is not URL-encoded.
        if (customProductSearch == null) {
            return text;
        }
        try {
            // URLEncoder turns spaces into '+' and reserved characters into %XX, so "a b&c"
            // becomes "a+b%26c".
            text = URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always there
        }
        String url = customProductSearch;
        // For a template ending in q=%s&t=%f, the text "a b" and a QR_CODE result give
        // q=a+b&t=QR_CODE; every occurrence of each placeholder is replaced.
        if (rawResult != null) {
            url = url.replace("%f", rawResult.getBarcodeFormat().toString());
        }
        return url.replace("%s", text);
    }

    final void handlePrimaryAction(String productId) {
        // The id is appended to the looked-up prefix without encoding.
        startAction(CountryConfig.lookupSecondary(activity) + productId);
    }

    final void handleSecondaryAction(String query) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        openIntent(intent);
    }

    // offers a search of the query; without an app for it, a dialog whose button opens the store
    final void onUserClicked(String query) {
        // Unlike openIntent, this adds no flag, and its dialog has a cancel button besides the one
        // handled by LinkClickListener.
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(activity).setTitle(getTitleResId()).setMessage(query)
                    .setPositiveButton(android.R.string.ok, new LinkClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    final void loadText(String isbn) {
        startAction(CountryConfig.lookupActive(activity) + isbn);
    }

    final void processText(String isbn) {
        // The id goes in twice, first raw and then through Uri.encode: "12 3" gives the prefix
        // followed by "12 312%203".
        startAction(CountryConfig.lookupActive(activity) + isbn + Uri.encode(isbn));
    }

    final void showText(String text) {
        // Plain "mailto:" with no address or subject; only the body is filled.
        reportItem("mailto:", null, null, text);
    }

    final void setDisplayText(String text) {
        // The smsto: URI names no recipient; the text travels in the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        openIntent(intent);
    }

    final void reportItem(String mailto, String address, String subject, String body) {
        // A given mailto URI wins; otherwise the address is appended to "mailto:" and also passed
        // as a one-entry EXTRA_EMAIL array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailto != null ? mailto : "mailto:" + address));
        if (address != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {address});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        openIntent(intent);
    }

    final void startLogin(String[] emails, String type) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
        // Only the first address is used, so emails needs at least one entry or the index throws.
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, emails[0]);
        if (type != null) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, type);
        }
        openIntent(intent);
    }

    final void bindValues(String title, String start, String end, String location, String description) {
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, title);
        long begin = toMillis(start);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin);
        // An 8-character start is a date with no time and marks the event all-day; a null end
        // makes the event end when it begins.
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, start.length() == 8);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end == null ? begin : toMillis(end));
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        openIntent(intent);
    }

    // yyyyMMdd, or yyyyMMdd'T'HHmmss with an optional 'Z' for UTC
    private static long toMillis(String when) {
        // Eight characters are read as a bare date. Longer values keep their first 15 characters
        // (date, 'T', time), read in UTC when the string ends with Z and in the default zone
        // otherwise. Any other length below 15 throws from substring.
        boolean dateOnly = when.length() == 8;
        SimpleDateFormat format = new SimpleDateFormat(dateOnly ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss", Locale.ENGLISH);
        if (when.endsWith("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(dateOnly ? when : when.substring(0, 15)).getTime();
        } catch (ParseException e) {
            // Unparsable input surfaces as IllegalArgumentException carrying the original string,
            // with the parse error as its cause.
            throw new IllegalArgumentException(when, e);
        }
    }

    final void setTitle(String geoUri) {
        // The geo URI is opened unchanged as a view intent.
        startAction(geoUri);
    }

    final void setRange(double latitude, double longitude) {
        // The coordinates are joined by a comma in Double.toString form: 1.5 and -2.25 give the
        // prefix plus "1.5,-2.25".
        startAction(CountryConfig.lookupPrimary(activity) + latitude + ',' + longitude);
    }
}
