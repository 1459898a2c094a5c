package com;

import android.net.Uri;

/** Reads a container preview link: which container, and whether the preview starts or ends. */
class UriClassifier {
    private static UriClassifier instance;
    private Kind kind = Kind.NONE;
    private String value;
    private String altValue;

    enum Kind {
        NONE, CONTAINER, CUSTOM
    }

    static synchronized UriClassifier getInstance() {
        if (instance == null) {
            instance = new UriClassifier();
        }
        return instance;
    }

    /** A preview link names its container in "id"; an empty "gtm_preview" ends the preview of that container. */
    synchronized boolean isSupported(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        String id = uri.getQueryParameter("id");
        String preview = uri.getQueryParameter("gtm_preview");
        if (id == null || id.isEmpty() || preview == null) {
            return false;
        }
        if (preview.isEmpty()) {
            if (!id.equals(value)) {
                return false;
            }
            kind = Kind.NONE;
            altValue = null;
        } else {
            kind = uri.getQueryParameter("gtm_debug") != null ? Kind.CUSTOM : Kind.CONTAINER;
            altValue = uri.getQuery();
        }
        value = id;
        return true;
    }

    Kind getKind() {
        return kind;
    }

    String getValue() {
        return value;
    }

    String getAltValue() {
        return altValue;
    }
}
