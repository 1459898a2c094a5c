/*
 * Picks a directory for cached files and maps each URL to a file in it. When external storage
 * reports "mounted", the directory is a folder under the external storage root whose name is
 * decoded at runtime; otherwise it is the app's internal cache directory. The constructor creates
 * the directory if it is missing, and getCacheFile only builds paths inside it. Static counters
 * inicio and nucleo are rewritten by every method, kept in 0..127, and their parity chooses
 * branches.
 */
package com;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDirectory {


    /**
     * XORed into every decoded char; the cast to char keeps only its low 16 bits.
     */
    private static long keyLong = 6312411315082819140L;
    private File cacheDir;

    /**
     * Static, so all instances share these counters; each update reduces modulo 128.
     */
    private static int inicio = 1;
    private static int nucleo = 0;

    public CacheDirectory(Context context) {

        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other state falls back to
        // internal storage.
        if (Environment.getExternalStorageState().equals("mounted")) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    decryptChars(new char[]{}).intern());
            // With nucleo at 0, step is 17 and inicio becomes 17; 17 is odd, so the branch below
            // is skipped.
            int step = nucleo + 17;
            inicio = step % 128;
            cacheDir = dir;
            if (step % 2 == 0) {
                // Flow-counter guard: faults on this parity.
                ((CacheDirectory) null).superHashCode();
            }
        } else {
            cacheDir = context.getCacheDir();
            nucleo = (inicio + 59) % 128;
        }
        // The result of mkdirs is ignored, so if creation fails cacheDir still names a missing
        // directory.
        if (!cacheDir.exists()) {
            inicio = (nucleo + 91) % 128;
            cacheDir.mkdirs();
            inicio = (nucleo + 95) % 128;
        }
        int step = inicio + 39;
        nucleo = step % 128;
        if (step % 2 != 0) {
            ((CacheDirectory) null).superHashCode();
        }
    }

    public File getCacheFile(String url) {
        // A negative hash gives a name with a leading minus sign, and different URLs with equal
        // hashes share one file; a null url throws NullPointerException.
        String nameString = String.valueOf(url.hashCode());
        // Only a path is built; the file itself is neither created nor checked.
        File file = new File(cacheDir, nameString);
        int step = inicio + 27;
        nucleo = step % 128;
        if (step % 2 != 0) {
            ((CacheDirectory) null).superHashCode();
        }
        step = inicio + 27;
        nucleo = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return file;
    }


    /**
     * Even parity takes the key from c[1], odd parity from c[0] and yields one char fewer. Each
     * char from index 1 onward is XORed with i*key and keyLong and stored one slot lower.
     */
    private static String decryptChars(char[] c) {
        int step = nucleo + 71;
        inicio = step % 128;
        char key;
        char[] sb;
        if (step % 2 == 0) {
            key = c[1];
            sb = new char[c.length - 0];
        } else {
            key = c[0];
            sb = new char[c.length - 1];
        }

        int i = 1;
        while (i < c.length) {
            step = inicio + 105;
            nucleo = step % 128;
            if (step % 2 != 0) {
                // Decoy path of the flow counters.
                sb[i << 1] = (char) (int) (c[i] | i + key | keyLong);
                i += 24;
                continue;
            }
            // Multiplication binds tighter than XOR, so for i = 1 this is c[1] ^ key.
            long mixed = c[i] ^ i * key;
            sb[i - 1] = (char) (int) (mixed ^ keyLong);
            i++;
        }
        String s = new String(sb);
        step = inicio + 67;
        nucleo = step % 128;
        if (step % 2 != 0) {
            ((CacheDirectory) null).superHashCode();
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
