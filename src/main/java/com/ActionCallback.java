package com;

import com.google.android.gms.internal.gv;

import java.util.Map;

/** Handler of one command ("gmsg") that an ad web view sends, with its parameters. */
public interface ActionCallback {
    void handle(gv host, Map<String, String> params);
}
