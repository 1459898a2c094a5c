package com;

import com.google.zxing.client.result.ParsedResultType;

// A geo location read from a code: the geo: URI with its latitude and longitude.
public final class RequestParams extends ActivityHolder {
    private final String title;
    private final double minimum;
    private final double maximum;

    public RequestParams(String title, double minimum, double maximum) {
        super(ParsedResultType.GEO);
        this.title = title;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public String getTitle() {
        return title;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    @Override
    public String getDisplayText() {
        return minimum + ", " + maximum;
    }
}
