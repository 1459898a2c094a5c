package com;

import android.content.Context;
import java.io.InputStream;

// Gives the asset path of a font: the asset of that name, or "defaultFontType" when the app has none.
public class FontFileLoader {
    private Context context;

    public FontFileLoader(Context context) {
        this.context = context;
    }

    public String payloadFor(String name) {
        try {
            InputStream in = context.getAssets().open(name);
            in.close();
            return name;
        } catch (Exception e) {
            return "defaultFontType";
        }
    }
}
