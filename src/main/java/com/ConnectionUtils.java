/*
 * Static helpers for the ad runtime. A screen receiver, registered once, keeps a lock-guarded
 * screenOn flag that isReady reads. Tracking pings each run on a new thread with a user agent
 * built from the web view default plus the version, and failures are only logged. The other
 * helpers make decimal ids from random UUIDs and pause, resume or destroy a web view when it is
 * not null.
 */
package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

/** Ad runtime helpers: screen state, random ids, user agent and tracking pings. */
public final class ConnectionUtils {
    private static final Object lock = new Object();
    private static boolean receiverRegistered;
    /**
     * Starts true, so isReady reports the screen on until the first screen broadcast arrives.
     */
    private static boolean screenOn = true;

    private ConnectionUtils() {
    }

    /** Registers (once) a receiver that follows the screen on/off broadcasts that isReady reports. */
    public static void registerReceiver(Context context) {
        synchronized (lock) {
            if (receiverRegistered) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // The application context keeps the receiver registered beyond the caller's own
            // lifetime; the flag, set under the lock, stops a second registration.
            context.getApplicationContext().registerReceiver(new ScreenReceiver(), filter);
            receiverRegistered = true;
        }
    }

    public static boolean isReady() {
        synchronized (lock) {
            return screenOn;
        }
    }

    public static String createRandomId() {
        UUID uuid = UUID.randomUUID();
        BigInteger high = BigInteger.valueOf(uuid.getMostSignificantBits()).shiftLeft(64);
        BigInteger low = BigInteger.valueOf(uuid.getLeastSignificantBits());
        // The low half is read as unsigned by adding 2^64 when negative, e.g. -1 becomes 2^64-1,
        // so it fills the low 64 bits without borrowing from the high half; the high half keeps
        // its sign, so the id may begin with a minus.
        if (low.signum() < 0) {
            low = low.add(BigInteger.ONE.shiftLeft(64));
        }
        return high.add(low).toString();
    }

    public static String getUserAgent(Context context, String version) {
        String agent;
        try {
            agent = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            agent = System.getProperty("http.agent");
        }
        return agent + " (Mobile; " + version + ")";
    }

    /** Sends a GET to the url on a background thread, with the user agent of this version. */
    public static void addAndProcess(Context context, String version, String url) {
        // Each url gets its own thread, so the call returns at once and pings finish in no set
        // order.
        new Thread(new Ping(getUserAgent(context, version), url)).start();
    }

    /** Pings each url of the list; a null list pings nothing. */
    public static void addAndProcess(Context context, String version, List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            addAndProcess(context, version, url);
        }
    }

    /** Pings a mediation network's tracking urls (their macros are left as they are). */
    public static void pingUrls(Context context, String version, AdResponse2 response, String adUnitId,
            boolean refreshed, List<String> urls) {
        // Only the urls are used; the response, ad unit id and refreshed flag are not read.
        addAndProcess(context, version, urls);
    }

    public static void pauseView(WebView view) {
        if (view != null) {
            view.onPause();
        }
    }

    public static void resumeView(WebView view) {
        if (view != null) {
            view.onResume();
        }
    }

    public static void destroyView(WebView view) {
        if (view != null) {
            view.destroy();
        }
    }

    static final class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (lock) {
                // Any action but screen-on marks the screen off; the filter only lets the on and
                // off actions through.
                screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
        }
    }

    static final class Ping implements Runnable {
        private final String userAgent;
        private final String url;

        Ping(String userAgent, String url) {
            this.userAgent = userAgent;
            this.url = url;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                int code = connection.getResponseCode();
                // Any code outside 200 to 299 is only logged.
                if (code < 200 || code >= 300) {
                    LogHelper.logWarnText("Received non-success response code " + code + " from pinging URL: " + url);
                }
            } catch (IOException | RuntimeException e) {
                // IO and runtime failures are logged rather than rethrown.
                LogHelper.logWarnText("Error while pinging URL: " + url + ". " + e.getMessage());
            } finally {
                if (connection != null) {
                    // Runs on every path once the connection exists.
                    connection.disconnect();
                }
            }
        }
    }
}
