package com;

// How the scan screen was started.
public enum IntentSource {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    UNKNOWN_LINK
}
