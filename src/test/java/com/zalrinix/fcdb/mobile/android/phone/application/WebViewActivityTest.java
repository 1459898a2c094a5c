package com.zalrinix.fcdb.mobile.android.phone.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ActivityStateHolder;
import com.DialogText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void faqPageLoadsUnderTheBaseUrl() {
        ActivityStateHolder.getInstance().version = "S1";
        WebViewActivity.setBaseUrl("http://127.0.0.1:9/app");
        Intent intent = new Intent().putExtra("offer", "").putExtra("label", "FAQ");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(DialogText.getWebViewId(activity));
        // the FAQ address setting is hidden (""), so the page is the base URL's faq page
        assertEquals("http://127.0.0.1:9/app/faq_phone.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("S1", android.webkit.CookieManager.getInstance().getCookie("JSESSIONID"));
    }
}
