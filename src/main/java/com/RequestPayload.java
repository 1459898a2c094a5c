package com;

import android.content.Context;

import java.util.ArrayList;

/** One in-app purchase offer of an ad: the product and its signatures, handed to the purchase listener. */
public final class RequestPayload extends BillingSession.Stub {
    private final String productId;
    private final ArrayList<String> signatures;
    private final Context context;
    private final String version;

    public RequestPayload(String productId, ArrayList<String> signatures, Context context, String version) {
        this.productId = productId;
        this.signatures = signatures;
        this.context = context;
        this.version = version;
    }
}
