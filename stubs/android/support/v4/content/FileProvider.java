// Stand-in for FileProvider of the Android support library (android.support.v4.content), which
// Maven Central does not serve. Only the call the app makes: the content URI the provider hands
// out for a file, content://<authority>/<path of the file>.
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(file.getPath(), "/")).build();
    }
}
