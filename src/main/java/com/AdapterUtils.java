/*
 * Converts ad request data into adapter values: it maps error callbacks to numeric status codes,
 * picks a banner size from a width and height, and builds an AdListener from a request. Every
 * helper is static and keeps no state.
 */
package com;

import java.util.Date;
import java.util.HashSet;

@RuntimeMarker
public final class AdapterUtils {

    /**
     * Error values not listed fall through to 0, and a null argument throws when the switch runs.
     * For example, NETWORK_ERROR gives 2.
     */
    public static int toStatusCode(AdTypes.Callback error) {
        switch (error) {
            case NO_FILL:
                return 3;
            case NETWORK_ERROR:
                return 2;
            case INVALID_REQUEST:
                return 1;
        }

        return 0;
    }

    // Returns the predefined size matching the config's dimensions, or a custom size built from them.
    public static BannerSize parseCategories(ParcelableEntry profile) {
        var sizes = new BannerSize[] {
                BannerSize.FLUID, BannerSize.MEDIUM_RECTANGLE, BannerSize.BANNER,
                BannerSize.FULL_BANNER, BannerSize.LEADERBOARD, BannerSize.WIDE_SKYSCRAPER
        };

        // Array order decides which size is returned, because the first exact width-and-height
        // match wins.
        for (var index = 0; index < sizes.length; index++) {
            if (sizes[index].getWidth() == profile.width &&
                    sizes[index].getHeight() == profile.height) {
                return sizes[index];
            }
        }

        return new BannerSize(DescriptorFactory.create(profile.width, profile.height, profile.label));
    }

    public static AdListener createProfile(ParcelableRequest request) {
        HashSet<String> tags = null;
        // Null tags stay null rather than becoming an empty set. Otherwise the tags are copied
        // into a new set, which drops duplicates.
        if (request.tags != null) {
            tags = new HashSet<>(request.tags);
        }

        var time = new Date(request.timestampMillis);
        // The request's priority field is read as the gender code.
        var gender = genderFromCode(request.priority);
        return new AdListener(time, gender, tags, request.enabled, request.location);
    }

    /**
     * Only 1 and 2 map to a gender; any other code, such as 0, gives UNKNOWN.
     */
    public static AdTypes.Gender genderFromCode(int genderId) {
        switch (genderId) {
            case 2:
                return AdTypes.Gender.FEMALE;
            case 1:
                return AdTypes.Gender.MALE;
        }

        return AdTypes.Gender.UNKNOWN;
    }
}
