/*
 * Immutable holder of the birthday, gender, keywords, test flag and location given to its
 * constructor; the keyword set is stored as passed, not copied.
 */
package com;

import android.location.Location;
import java.util.Date;
import java.util.Set;

/** The targeting a mediation adapter gets with its ad request. */
@Deprecated
public final class AdListener {
    private final Date birthday;
    private final AdTypes.Gender gender;
    private final Set<String> keywords;
    private final boolean testing;
    private final Location location;

    public AdListener(Date birthday, AdTypes.Gender gender, Set<String> keywords, boolean testing, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testing = testing;
        this.location = location;
    }
}
