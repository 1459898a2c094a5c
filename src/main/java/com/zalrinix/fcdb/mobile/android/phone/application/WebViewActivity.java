/*
 * Shows a server page inside a WebView screen whose page, title and title-bar visibility come from
 * the launching Intent. onCreate inflates the layout, finds the views, calls readExtras, and
 * configures the WebView and cookie store. It then resolves a page name through resolvePageUrl and
 * either posts the Base64-encoded output of buildSessionParams or loads the URL with
 * getExtraParams appended. onResume reloads through loadPage whenever the stored url extra is
 * non-empty. The page fields, the views and baseUrl are static, so every instance and every later
 * launch shares them until they are overwritten; the other base-class overrides return null, a
 * small int or nothing and leave the page alone.
 */
package com.zalrinix.fcdb.mobile.android.phone.application;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ActivityStateHolder;
import com.ActivityHelper;
import com.CharArrayDecoder;
import com.Logger;
import com.DialogText;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.BTType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.CaptchaType;
import com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.PasswordStrengthType;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class WebViewActivity extends BaseActivity {
    /**
     * Key handed to CharArrayDecoder.permuteChars and folded into decoded chars by decode; the
     * static initializer sets it before any decode can run.
     */
    private static long decodeKey;
    /**
     * Page name from the "offer" extra. onCreate resolves it to the first page to load, and
     * readExtras also uses it to decide whether the title bar is hidden; it is null when the extra
     * is absent.
     */
    private static String offerCode;
    /**
     * Process-wide cookie store obtained in onCreate; it is cleared there before the session
     * cookie is written.
     */
    private CookieManager cookieManager;
    Location location;
    /**
     * Title bar container. It must be found before readExtras runs, since readExtras may set it to
     * GONE.
     */
    LinearLayout bannerLayout;
    private Double longitude;
    private Double latitude;
    /**
     * Shared login state. A non-null sessionId switches onCreate from a GET to a POST and picks
     * the post-login offer page, and sessionCookie becomes both the JSESSIONID cookie and a POST
     * parameter.
     */
    ActivityStateHolder session;
    String pendingUrl;
    /**
     * Title text from the "label" extra, shown in titleView only when present.
     */
    private static String label;
    /**
     * String extra read first by readExtras. onResume treats it as a page name for resolvePageUrl,
     * not as an address, and a non-null value keeps the title bar hidden.
     */
    private static String url;
    /**
     * Static, so loadPage and onCreate drive the WebView of the most recently created screen.
     */
    private static WebView webView;
    private static TextView titleView;
    private static ImageView logoView;
    /**
     * Path segment set through setBaseUrl and inserted between the FAQ property and
     * /faq_phone.html.
     */
    private static String baseUrl;
    // Rolling counters; their parity selects between equivalent paths and paths that throw.
    private static int flowState = 1;
    private static int stateIndex5;

    static {
        initDecodeKey();
        baseUrl = null;
        // With flowState starting at 1, this evaluates to (1 + 82 - 1) % 128 = 82.
        stateIndex5 = (flowState + 0x52 - 1) % 128;
    }

    /**
     * Only session is fetched here; the views and the static page fields are filled in onCreate.
     */
    public WebViewActivity() {
        location = null;
        session = ActivityStateHolder.getInstance();
        longitude = null;
        latitude = null;
        pendingUrl = null;
    }

    /**
     * Order matters here. setContentView must precede every findViewById, and titleView and
     * bannerLayout must be found before readExtras writes to them. The WebView settings, clients
     * and cookies are all in place before the request issued at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowState + 0x17;
        stateIndex5 = step % 128;
        if (step % 2 == 0) {
            super.onCreate(savedInstanceState);
            setContentView(DialogText.getWebViewActivityLayoutId(this));
            webView = (WebView) findViewById(DialogText.getWebViewId(this));
        } else {
            super.onCreate(savedInstanceState);
            setContentView(DialogText.getWebViewActivityLayoutId(this));
            webView = (WebView) findViewById(DialogText.getWebViewId(this));
            int length = ((Object[]) null).length;
        }

        step = flowState + 0x29;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            logoView = (ImageView) findViewById(DialogText.getImageViewId(this));
            titleView = (TextView) findViewById(DialogText.getTextViewId(this));
            int length = ((Object[]) null).length;
        } else {
            logoView = (ImageView) findViewById(DialogText.getImageViewId(this));
            titleView = (TextView) findViewById(DialogText.getTextViewId(this));
        }

        stateIndex5 = (flowState + 0xd) % 128;
        bannerLayout = (LinearLayout) findViewById(DialogText.getTitleBarId(this));
        // Fills url, offerCode and label. Any exception inside, such as an Intent with no extras
        // bundle, is logged there, and onCreate carries on with the previous static values.
        readExtras(getIntent());
        WebSettings webSettings = webView.getSettings();
        step = flowState + 0x1b;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setBlockNetworkLoads(true);
        } else {
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setBlockNetworkLoads(false);
        }

        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Replaces the whole user-agent header with the fixed text AndPhone, the same marker
        // buildSessionParams appends to the POST body.
        webSettings.setUserAgentString("AndPhone");
        webSettings.getBuiltInZoomControls();
        webView.setWebViewClient(new WebViewActivity$1(this));
        WebChromeClient chromeClient = new WebViewActivity$5(this);
        step = stateIndex5 + 0x5a - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            webView.setWebChromeClient(chromeClient);
            // CookieSyncManager needs an instance before the cookie calls that follow.
            // removeAllCookie drops cookies left from earlier pages, which is why the session
            // cookie is written afterwards rather than before.
            CookieSyncManager.createInstance(this);
            cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.setAcceptCookie(false);
        } else {
            webView.setWebChromeClient(chromeClient);
            CookieSyncManager.createInstance(this);
            cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.setAcceptCookie(true);
        }

        // Writes JSESSIONID for the address returned by ActivityHelper.serverAddress, so the first
        // request already carries the session; this is skipped when no cookie is held.
        if (session.sessionCookie != null) cookieManager.setCookie(ActivityHelper.serverAddress(session, this), "JSESSIONID=" + session.sessionCookie);
        // Logged-in path: the page is requested by POST with the session parameters in the body;
        // otherwise the same page is requested by GET.
        if (session.sessionId != null) {
            String pageUrl = resolvePageUrl(offerCode);
            String params = buildSessionParams();
            step = stateIndex5 + 0x7e - 1;
            flowState = step % 128;
            // The body is the Base64 text of params, not the raw form string. Flag 0 is
            // Base64.DEFAULT, which wraps output lines every 76 chars and ends with a newline.
            webView.postUrl(pageUrl, Base64.encode(params.getBytes(), 0));
            stateIndex5 = (flowState + 9) % 128;
        } else {
            // String.valueOf keeps a null result from resolvePageUrl, for example for an offerCode
            // of "promo", from throwing; the URL then begins with the text null.
            StringBuilder builder = new StringBuilder(String.valueOf(resolvePageUrl(offerCode)));
            step = flowState + 0x7c - 1;
            stateIndex5 = step % 128;
            if (step % 2 == 0) {
                webView.loadUrl(builder.append(getExtraParams()).toString());
            } else {
                webView.loadUrl(builder.append(getExtraParams()).toString());
                int trap = 83 / 0;
            }
        }

        step = stateIndex5 + 0x51;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Maps a page name to a URL. A name matching the literal tested for isFaq gives the
     * PARAM.VALUE.FAQ property, then baseUrl, then /faq_phone.html. "offer" in any letter case,
     * for example "Offer", gives the post-login offer property while session.sessionId is non-null
     * and the pre-login one otherwise, so the result depends on login state at call time. Any
     * other name, including null, gives null, since equalsIgnoreCase returns false for a null
     * argument.
     */
    public String resolvePageUrl(String name) {
        int step = flowState + 0x69;
        stateIndex5 = step % 128;
        boolean isFaq;
        if (step % 2 == 0) {
            isFaq = "".equalsIgnoreCase(name);
        } else {
            isFaq = "".equalsIgnoreCase(name);
            int trap = 7 / 0;
        }

        String pageUrl;
        if (isFaq) {
            // String.valueOf turns a null property value into the text null instead of throwing.
            String faqBase = ActivityHelper.getProperty("PARAM.VALUE.FAQ", this);
            StringBuilder builder = new StringBuilder(String.valueOf(faqBase));
            flowState = (stateIndex5 + 0x59) % 128;
            pageUrl = builder.append(baseUrl).append("/faq_phone.html").toString();
            step = stateIndex5 + 0x7b;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 54 / 0;
            }
            stateIndex5 = (flowState + 7) % 128;
        } else if ("offer".equalsIgnoreCase(name)) {
            step = flowState + 0x67;
            stateIndex5 = step % 128;
            boolean loggedIn;
            if (step % 2 == 0) {
                loggedIn = session.sessionId != null;
            } else {
                String sessionId = session.sessionId;
                int length = ((Object[]) null).length;
                loggedIn = sessionId != null;
            }
            if (loggedIn) {
                pageUrl = ActivityHelper.getProperty("PARAM.VALUE.OFFER.POSTLOGIN", this);
                flowState = (stateIndex5 + 0x49) % 128;
            } else {
                pageUrl = ActivityHelper.getProperty("PARAM.VALUE.OFFER.PRELOGIN", this);
                flowState = (stateIndex5 + 0x23) % 128;
            }
        } else {
            pageUrl = null;
        }

        step = flowState + 0x53;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        return pageUrl;
    }

    /**
     * Loads abPageUrl unchanged in the shared static WebView; onResume passes it the result of
     * resolvePageUrl, which may be null.
     */
    public void loadPage(String abPageUrl) {
        int step = flowState + 0x6d;
        stateIndex5 = step % 128;
        if (step % 2 == 0) {
            webView.loadUrl(abPageUrl);
            return;
        }
        webView.loadUrl(abPageUrl);
        ((WebViewActivity) null).hashCode();
    }

    /**
     * Copies the Intent extras into the static page fields and applies the title and banner state
     * to the views, so titleView and bannerLayout must already be set. Missing keys leave the
     * matching fields null. A null extras bundle throws inside the try; the catch logs it, and the
     * earlier static values stay in place.
     */
    public void readExtras(Intent intent) {
        int step = stateIndex5 + 0x4b;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                url = intent.getExtras().getString("");
            } else {
                url = intent.getExtras().getString("");
                int trap = 2 / 0;
            }

            offerCode = intent.getExtras().getString("offer");
            step = stateIndex5 + 0x2e - 1;
            flowState = step % 128;
            if (step % 2 != 0) {
                label = intent.getExtras().getString("label");
            } else {
                label = intent.getExtras().getString("label");
                ((WebViewActivity) null).hashCode();
            }

            // Without a label, the title keeps whatever text the layout gave it.
            if (label != null) {
                step = stateIndex5 + 0x2f;
                flowState = step % 128;
                if (step % 2 != 0) {
                    titleView.setText(label);
                } else {
                    titleView.setText(label);
                    ((WebViewActivity) null).hashCode();
                }
                flowState = (stateIndex5 + 81) % 128;
            }

            // The title bar stays visible only when both url and offerCode are null. For example,
            // an Intent carrying only offer=offer hides it, and one carrying neither extra shows
            // it.
            boolean hideBanner = true;
            if (url == null) {
                step = stateIndex5 + 0x21;
                flowState = step % 128;
                if (step % 2 != 0) {
                    hideBanner = offerCode != null;
                } else {
                    int trap = 1 / 0;
                }
            }

            if (hideBanner) {
                // GONE rather than INVISIBLE, so the bar takes no layout space.
                bannerLayout.setVisibility(View.GONE);
                stateIndex5 = (flowState + 115) % 128;
            }
        } catch (Exception e) {
            // Logs the stack trace instead of rethrowing, so a malformed Intent does not stop
            // onCreate from configuring and loading the WebView.
            Logger.log(Log.getStackTraceString(e));
        }

        stateIndex5 = (flowState + 0x43) % 128;
    }

    /**
     * On first launch this runs right after onCreate. When url is non-empty, the page it resolves
     * replaces the one onCreate just requested, and every later resume reloads that page again.
     */
    @Override
    public void onResume() {
        flowState = (stateIndex5 + 0x3e - 1) % 128;
        super.onResume();
        if (!ActivityHelper.isEmpty(url)) {
            stateIndex5 = (flowState + 0x29) % 128;
            loadPage(resolvePageUrl(url));
            stateIndex5 = (flowState + 0x31) % 128;
        }

        stateIndex5 = (flowState + 46 - 1) % 128;
    }

    /**
     * Returns the interned result of decode on a buffer with no chars; onCreate appends it to the
     * GET URL.
     */
    public String getExtraParams() {
        flowState = (stateIndex5 + 0x21) % 128;
        String params = decode(new char[]{}).intern();
        flowState = (stateIndex5 + 0x1f) % 128;
        return params;
    }

    /**
     * Builds the form string that onCreate posts Base64-encoded. In order, it holds IDSESSION from
     * session.sessionId, a fixed 43 value, JSESSIONID from session.sessionCookie, decoded and
     * literal suffix text, then empty LATITUDE and LONGITUDE fields. Values are appended raw,
     * without URL encoding, and a null sessionCookie is written as the text null. onCreate calls
     * this only when sessionId is non-null.
     */
    public String buildSessionParams() {
        StringBuilder builder = new StringBuilder("&IDSESSION=");
        stateIndex5 = (flowState + 0x1b) % 128;
        builder.append(session.sessionId);
        builder.append("");
        int step = flowState + 0x57;
        stateIndex5 = step % 128;
        if (step % 2 == 0) {
            builder.append("=");
            builder.append("43");
        } else {
            builder.append("=");
            builder.append("43");
            int trap = 70 / 0;
        }

        // Key and equals sign are appended separately; with a cookie of xyz this part reads
        // &JSESSIONID=xyz.
        builder.append("&JSESSIONID");
        builder.append("=");
        stateIndex5 = (flowState + 0x39) % 128;
        builder.append(session.sessionCookie);
        char[] suffix = {};
        step = flowState + 0x21;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            builder.append(decode(suffix).intern());
            builder.append("AndPhone");
            int length = ((Object[]) null).length;
        } else {
            builder.append(decode(suffix).intern());
            builder.append("AndPhone");
        }

        stateIndex5 = (flowState + 74 - 1) % 128;
        // Latitude and longitude go out as empty values; the latitude and longitude fields are not
        // read here.
        String params = builder.append("&LATITUDE=&LONGITUDE=").toString();
        step = stateIndex5 + 114 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return params;
    }

    /**
     * Supplies no request headers; the result is null.
     */
    @Override
    public Hashtable getHeaders() {
        stateIndex5 = (flowState + 0x33) % 128;
        int step = flowState + 0xf;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public Hashtable getProperties() {
        stateIndex5 = (flowState + 108 - 1) % 128;
        int step = stateIndex5 + 0x15;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public ArrayList getRecords2() {
        flowState = (stateIndex5 + 0x65) % 128;
        int step = stateIndex5 + 0x7d;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    /**
     * Returns null, not the WebSettings configured in onCreate.
     */
    @Override
    public Hashtable getSettings() {
        int step = stateIndex5 + 72 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        return null;
    }

    /**
     * Returns 1 when stateIndex5 + 99 is even and 0 otherwise. For example, with stateIndex5 at 82
     * the sum is 181, which is odd, so the result is 0 and flowState becomes 181 % 128 = 53.
     */
    @Override
    public int getCount() {
        int step = stateIndex5 + 0x63;
        flowState = step % 128;
        int count = step % 2 == 0 ? 1 : 0;
        stateIndex5 = (flowState + 0x17) % 128;
        return count;
    }

    @Override
    public Dialog getDialog() {
        flowState = (stateIndex5 + 0x2b) % 128;
        stateIndex5 = (flowState + 0x43) % 128;
        return null;
    }

    @Override
    public View getContentView() {
        int step = stateIndex5 + 0x3d;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public HashMap getFieldMap() {
        stateIndex5 = (flowState + 0x7b) % 128;
        int step = stateIndex5 + 0x21;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    /**
     * Returns null, not the label field that readExtras fills.
     */
    @Override
    public String getLabel() {
        flowState = (stateIndex5 + 9) % 128;
        int step = stateIndex5 + 0x5f;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
        return null;
    }

    @Override
    public HashMap getErrors() {
        int step = stateIndex5 + 0x48 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 32 / 0;
        }
        return null;
    }

    @Override
    public HashMap getLookup() {
        stateIndex5 = (flowState + 0x6b) % 128;
        int step = stateIndex5 + 0x59;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 28 / 0;
        }
        return null;
    }

    @Override
    public ArrayList getPending() {
        int step = flowState + 0x73;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        flowState = (stateIndex5 + 0x1d) % 128;
        return null;
    }

    @Override
    public ArrayList getQueue() {
        stateIndex5 = (flowState + 0x21) % 128;
        stateIndex5 = (flowState + 0x23) % 128;
        return null;
    }

    @Override
    public ArrayList getItemList() {
        int step = flowState + 0x3b;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 97 / 0;
        }
        step = stateIndex5 + 9;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public Hashtable getAttributes2() {
        int step = flowState + 0x45;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 66 / 0;
        }
        step = flowState + 0x4b;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public ArrayList getBuffer() {
        int step = flowState + 0x51;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public ArrayList getRows() {
        int step = flowState + 36 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 93 / 0;
        }
        return null;
    }

    @Override
    public HashMap getIndex() {
        flowState = (stateIndex5 + 0x6b) % 128;
        int step = flowState + 66 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public HashMap getSummary() {
        stateIndex5 = (flowState + 0xa - 1) % 128;
        int step = flowState + 86 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public BTType getBluetoothType() {
        int step = flowState + 0x17;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex5 = (flowState + 20 - 1) % 128;
        return null;
    }

    @Override
    public HashMap getTagMap() {
        int step = flowState + 0x59;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 39 / 0;
        }
        return null;
    }

    @Override
    public ArrayList getMessages() {
        int step = stateIndex5 + 0x17;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 79 / 0;
        }
        return null;
    }

    @Override
    public int getMode() {
        stateIndex5 = (flowState + 6 - 1) % 128;
        int step = stateIndex5 + 0xe - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
        return 0;
    }

    @Override
    public ArrayList getEntries() {
        int step = flowState + 4 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public ArrayList getOptions() {
        int step = stateIndex5 + 0x58 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex5 = (flowState + 0x43) % 128;
        return null;
    }

    @Override
    public String getStatusText() {
        int step = stateIndex5 + 6 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
        return null;
    }

    @Override
    public HashMap getInputParams() {
        flowState = (stateIndex5 + 0x51) % 128;
        int step = flowState + 0x29;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 70 / 0;
        }
        return null;
    }

    @Override
    public HashMap getExtras() {
        int step = flowState + 0x6b;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 94 / 0;
        }
        step = flowState + 56 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 43 / 0;
        }
        return null;
    }

    /**
     * Returns null; the title TextView found in onCreate is not exposed here.
     */
    @Override
    public FCTextView getTextView() {
        int step = flowState + 0x59;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 18 / 0;
        }
        step = flowState + 0x31;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public HashMap<String, ArrayList<Boolean>> getFlagMap() {
        int step = flowState + 0x33;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowState = (stateIndex5 + 0x6e - 1) % 128;
        return null;
    }

    @Override
    public Hashtable getConfig() {
        stateIndex5 = (flowState + 13 - 1 - 1) % 128;
        flowState = (stateIndex5 + 84 - 1) % 128;
        return null;
    }

    @Override
    public CaptchaType getCaptchaType() {
        int step = stateIndex5 + 34 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex5 = (flowState + 0x77) % 128;
        return null;
    }

    /**
     * Static, so the value applies to every instance and to all later resolvePageUrl calls. Until
     * it is called, the null set by the static initializer is what the FAQ URL receives.
     */
    public static void setBaseUrl(String baseUrl) {
        flowState = (stateIndex5 + 0x6b) % 128;
        WebViewActivity.baseUrl = baseUrl;
        int step = stateIndex5 + 107;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer are a prefix.
    private static String decode(char[] enBuf) {
        // permuteChars builds the working buffer from decodeKey and enBuf; the steps below edit
        // that buffer in place.
        char[] deBuf = CharArrayDecoder.permuteChars(decodeKey, enBuf);
        if (deBuf.length < 4) {
            return ""; // empty table: nothing to decode
        }
        stateIndex5 = (flowState + 69) % 128;
        int increment = 4;
        while (increment < deBuf.length) {
            int step = flowState + 87;
            stateIndex5 = step % 128;
            if (step % 2 != 0) {
                deBuf[increment] = (char) ((deBuf[increment] | deBuf[increment * 4]) / (increment << 4 ^ decodeKey));
                increment += 17;
            } else {
                // On this branch each char after the prefix is XORed with the prefix char at index
                // % 4 and with (index - 4) × decodeKey, cut to 16 bits by the char cast. For
                // example, index 6 uses prefix char 2 and 2 × decodeKey.
                deBuf[increment] = (char) (deBuf[increment] ^ deBuf[increment % 4] ^ (increment - 4) * decodeKey);
                increment++;
            }
        }
        // Drops the prefix, so a buffer of n chars yields a string of n − 4 chars.
        return new String(deBuf, 4, deBuf.length - 4);
    }

    /**
     * Runs from the static initializer, before any instance exists or any decode call is made.
     */
    static void initDecodeKey() {
        decodeKey = 333794699781654029L;
    }

    @Override
    public void putValues(String value, ArrayList<String> arrayList) {
        int step = flowState + 0x1b;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
    }

    @Override
    public void setItems(ArrayList items) {
        int step = flowState + 0x75;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setParams(HashMap params) {
        stateIndex5 = (flowState + 0x29) % 128;
    }

    @Override
    public void setSettings(Hashtable setting) {
        int step = flowState + 0x71;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
    }

    @Override
    public HashMap getHistory() {
        flowState = (stateIndex5 + 0x1f) % 128;
        int step = stateIndex5 + 0x29;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public void setMode(int mode) {
        flowState = (stateIndex5 + 0x2f) % 128;
    }

    @Override
    public void setCaptchaType(CaptchaType type) {
        stateIndex5 = (flowState + 5) % 128;
    }

    @Override
    public void setPasswordStrength(PasswordStrengthType passwordDescription) {
        flowState = (stateIndex5 + 51) % 128;
    }

    /**
     * Leaves titleView unchanged; the on-screen title comes only from the label extra.
     */
    @Override
    public void setTitle2(String title) {
        int step = stateIndex5 + 0x14 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((WebViewActivity) null).hashCode();
        }
    }

    @Override
    public void setRecords(ArrayList records) {
        flowState = (stateIndex5 + 9) % 128;
    }

    @Override
    public void setExtras(HashMap extras) {
        stateIndex5 = (flowState + 0x1d) % 128;
    }

    /**
     * Ignores name and value; nothing is stored.
     */
    @Override
    public void setValue(String name, String value) {
        stateIndex5 = (flowState + 0x5b) % 128;
    }

    @Override
    public void setEntries(ArrayList rows) {
        int step = flowState + 0x24 - 1;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
    }

    @Override
    public void setFieldMap(HashMap flagMap) {
        flowState = (stateIndex5 + 0x3e - 1) % 128;
    }

    @Override
    public void setConfig(Hashtable queue) {
        int step = stateIndex5 + 0x65;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 14 / 0;
        }
    }

    @Override
    public void setCount(int count) {
        int step = stateIndex5 + 0x55;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 56 / 0;
        }
    }

    @Override
    public void setBluetoothType(BTType bluetoothType) {
        int step = flowState + 25;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    @Override
    public void setTextView(FCTextView textView) {
        stateIndex5 = (flowState + 17 - 1 - 1) % 128;
    }

    @Override
    public void setStatusText(String text) {
        stateIndex5 = (flowState + 0x43) % 128;
    }

    @Override
    public void setOptions(ArrayList options) {
        stateIndex5 = (flowState + 0xf) % 128;
    }

    @Override
    public void setOptions(HashMap props) {
        stateIndex5 = (flowState + 0x71) % 128;
    }

    @Override
    public void setProperties(Hashtable props) {
        flowState = (stateIndex5 + 0x61) % 128;
    }

    /**
     * Touches neither the url field nor the WebView; pages are chosen through the Intent extras,
     * onResume and loadPage.
     */
    @Override
    public void setUrl(String value) {
        int step = flowState + 0x15;
        stateIndex5 = step % 128;
        if (step % 2 != 0) {
            ((WebViewActivity) null).hashCode();
        }
    }

    @Override
    public void putAttribute(String key, Object value) {
        flowState = (stateIndex5 + 44 - 1) % 128;
    }

    @Override
    public void setChoices(String name, ArrayList<String> choices) {
        int step = stateIndex5 + 0xb;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setQueue(ArrayList errors) {
        stateIndex5 = (flowState + 0x5b) % 128;
    }

    @Override
    public void setErrors(HashMap errors) {
        stateIndex5 = (flowState + 0x79) % 128;
    }

    @Override
    public HashMap getCache() {
        flowState = (stateIndex5 + 0x25) % 128;
        flowState = (stateIndex5 + 0x3b) % 128;
        return null;
    }

    /**
     * Ignores the map it is given; baseUrl changes only through setBaseUrl.
     */
    @Override
    public void setFlagMap(HashMap<String, ArrayList<Boolean>> baseUrlFlags) {
        int step = stateIndex5 + 41 - 1 - 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
