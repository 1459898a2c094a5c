/*
 * Holds a title, label, tag and enabled flag, all fixed at construction.
 */
package com;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@AllArgsConstructor
public final class ConfigEntry {
    private final String title;
    private final String label;
    private final String tag;
    private final boolean enabled;
    /**
     * Static, so one value is shared by every instance and left out of the generated constructor.
     */
    @Setter
    @Getter
    private static String cachedValue;
}
