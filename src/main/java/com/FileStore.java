/*
 * Stores byte streams as files in a folder named by the tag under the app cache directory, one
 * file per key and content tag, named by an MD5 hash. Writes go to a uniquely named buffer file
 * whose stream runs a FileCallback on close. moveToParent renames a buffer into its final name.
 * Reads refresh a file's modification time, and initDir deletes the oldest files first until
 * StorageConfig's limits hold.
 */
package com;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;

/** A small file cache under the app's cache folder: one file per key and content tag, oldest trimmed first. */
class FileStore {
    private static final String BUFFER_PREFIX = "buffer";
    /**
     * Shared by every store, so buffer names such as buffer1 and buffer2 never repeat within the
     * process, even across threads.
     */
    private static final AtomicLong bufferIndex = new AtomicLong();
    private final File dir;
    private final StorageConfig config;

    FileStore(Context context, String tag, StorageConfig config) {
        this.dir = new File(context.getCacheDir(), tag);
        this.config = config;
        dir.mkdirs();
    }

    InputStream openInput(String key, String contentTag) throws IOException {
        File file = new File(dir, nameOf(key, contentTag));
        if (!file.exists()) {
            return null;
        }
        // Touching the file marks it as recently used, so initDir, which deletes by oldest
        // modification time, keeps it longer.
        file.setLastModified(System.currentTimeMillis());
        return new FileInputStream(file);
    }

    OutputStream openOutput(String key, String contentTag) throws IOException {
        File buffer = new File(dir, BUFFER_PREFIX + bufferIndex.incrementAndGet());
        return new ClosingStream(new FileOutputStream(buffer), new FileCallback(this, nameOf(key, contentTag), buffer));
    }

    void moveToParent(String path, File buffer) {
        // When the rename fails, the buffer is deleted so it does not linger in the folder.
        if (!buffer.renameTo(new File(dir, path))) {
            buffer.delete();
        }
        new Thread(new RefreshTask(this)).start();
    }

    /** Deletes the least recently used files until the store is within its limits. */
    void initDir() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new ByAge());
        long bytes = 0;
        for (File f : files) {
            bytes += f.length();
        }
        int count = files.length;
        // Example: with the 1 MiB and 1024-file limits, 1030 files holding 512 KB lose their six
        // oldest non-buffer files as count falls from 1030 to 1024. Buffer files count toward both
        // totals but are never deleted here.
        for (int i = 0; i < files.length && (bytes > config.byteCount || count > config.fileCount); i++) {
            if (files[i].getName().startsWith(BUFFER_PREFIX)) {
                continue;
            }
            bytes -= files[i].length();
            count--;
            files[i].delete();
        }
    }

    private static String nameOf(String key, String contentTag) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((key + "\n" + contentTag).getBytes("UTF-8"));
            // BigInteger(1, digest) reads the hash as a positive number, and %032x pads it to 32
            // hex digits, so a digest with leading zero bytes still gives a fixed-length name.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString((key + "\n" + contentTag).hashCode());
        }
    }

    static final class StorageConfig {
        final int byteCount = 1024 * 1024;
        final int fileCount = 1024;
    }

    interface Callback {
        void execute();
    }

    private static final class ByAge implements Comparator<File> {
        @Override
        public int compare(File a, File b) {
            return Long.compare(a.lastModified(), b.lastModified());
        }
    }

    /** Runs the callback once the buffer file is closed. */
    private static final class ClosingStream extends FilterOutputStream {
        private final Callback callback;

        ClosingStream(OutputStream out, Callback callback) {
            super(out);
            this.callback = callback;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // Passes the whole range to the file in one call instead of FilterOutputStream's
            // default of one byte at a time.
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            try {
                super.close();
            } finally {
                // Runs in finally, so the callback fires even when closing the file throws.
                callback.execute();
            }
        }
    }
}
