/*
 * Builds an app-install ad from its JSON. The image and the icon are requested before waiting on
 * either.
 */
package com;

import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import java.util.concurrent.Future;

/** Native ad template 2: the app-install ad. */
final class TemplateTwoAd implements NativeAdLoader.AdFactory<ImageTile> {

    @Override
    public ImageTile create(NativeAdLoader loader, JSONObject json) {
        try {
            Future<Drawable> image = loader.loadImage(json, "image", true);
            Future<Drawable> icon = loader.loadImage(json, "app_icon", true);
            // headline, body and call_to_action are required. A missing rating becomes -1.0, and a
            // missing store or price becomes an empty string.
            return new ImageTile(json.getString("headline"), image.get(), json.getString("body"), icon.get(),
                    json.getString("call_to_action"), json.optDouble("rating", -1.0), json.optString("store"),
                    json.optString("price"));
        } catch (Exception e) {
            LogHelper.logWarning("Malformed native app install ad.", e);
            // Any missing required field or failed image load yields null after the warning.
            return null;
        }
    }
}
