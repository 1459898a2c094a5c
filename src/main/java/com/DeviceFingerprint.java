package com;

import android.util.Base64;

import java.util.List;

/** The content fingerprint sent with an ad request: a digest of the activities the user has seen. */
public final class DeviceFingerprint {
    private final String text;
    private final String value;

    DeviceFingerprint(List<Object> names) {
        StringBuilder builder = new StringBuilder();
        for (Object name : names) {
            builder.append(name).append('\n');
        }
        this.text = builder.toString();
        byte[] digest = new DigestHasher().digest(text);
        this.value = digest == null ? null : Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "fingerprint: " + value + " of " + text.length() + " chars";
    }
}
