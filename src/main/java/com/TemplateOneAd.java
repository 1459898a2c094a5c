/*
 * Builds a content ad from its JSON. Both images are requested before waiting on either, then the
 * text fields are read.
 */
package com;

import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import java.util.concurrent.Future;

/** Native ad template 1: the content ad. */
final class TemplateOneAd implements NativeAdLoader.AdFactory<NativeAd> {

    @Override
    public NativeAd create(NativeAdLoader loader, JSONObject json) {
        try {
            Future<Drawable> image = loader.loadImage(json, "image", true);
            Future<Drawable> logo = loader.loadImage(json, "secondary_image", false);
            // getString throws when headline, body, call_to_action or advertiser is missing; that,
            // or a failed image load, lands in the catch.
            return new NativeAd(json.getString("headline"), logo.get(), json.getString("body"), image.get(),
                    json.getString("call_to_action"), json.getString("advertiser"));
        } catch (Exception e) {
            LogHelper.logWarning("Malformed native content ad.", e);
            // A malformed ad yields null after the warning, not an exception.
            return null;
        }
    }
}
