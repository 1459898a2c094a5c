/*
 * Keeps a static registry of named boolean flags: each register call both creates a Flag and
 * appends it to the list, and getBundle copies every registered key with its default into a fresh
 * Bundle.
 */
package com;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Registered boolean settings; getBundle gives their defaults, the bundle used until remote values arrive. */
public final class ConfigStore {
    /**
     * Declared before the flags so it exists when their initializers call register; static fields
     * initialize in text order, and a flag declared above this line would hit a null list.
     */
    private static final List<Flag> flags = new ArrayList<>();

    public static final Flag flagSettingD = register("flag_setting_d", false);

    private ConfigStore() {
    }

    private static Flag register(String key, boolean defaultValue) {
        Flag flag = new Flag(key, defaultValue);
        flags.add(flag);
        return flag;
    }

    public static Bundle getBundle() {
        Bundle bundle = new Bundle();
        for (Flag flag : flags) {
            // E.g. the one flag here gives {flag_setting_d=false}; two flags with one key would
            // leave the later default.
            bundle.putBoolean(flag.getKey(), flag.defaultValue);
        }
        return bundle;
    }

    public static final class Flag {
        private final String key;
        final boolean defaultValue;

        Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getKey() {
            return key;
        }
    }
}
