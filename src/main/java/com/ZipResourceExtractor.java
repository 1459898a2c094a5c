/*
 * Reads a zip archive from a private app directory, buffers each entry in memory, and sends it by
 * extension to the matching AssetCache store method. For each entry, the name before the last dot
 * is looked up in PrefStore. The value found keys both the MD5 of the bytes and a flag that
 * PrefStore.checkFlag tests before the bytes are stored. Entries with no lookup value, or that
 * fail the check, produce numbered StatusReporter codes instead of stored data. The directory name
 * and some extensions come from decryptString, which runs int pairs through BlockMixer with a copy
 * of cipherKey.
 */
package com;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipResourceExtractor extends CacheLoader {

    // Key schedule of the string cipher; placeholder values.
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private Context appContext;
    /**
     * hasher and store are set at the start of each extract call, not in the constructor.
     */
    private Md5Hasher hasher;
    private AssetCache store;
    private StatusReporter reporter;

    /**
     * The context is kept for getDir and for the AssetCache built in extract. The reporter is
     * created here, so it exists before any entry is read.
     */
    public ZipResourceExtractor(Context context){
        appContext=context;
        reporter = new StatusReporter(context);
    }

    // The archive is read from file.zip in the app directory; the stream argument is not used.
    public void extract(InputStream zipStream) {
        // Written as the flag value of any key whose check fails. It is decrypted once per call
        // and shared by every branch below.
        String mismatchStatus = decryptString(new int[]{500701865, -378206151, 1253808962, 1936244442}, 5).intern();
        hasher = new Md5Hasher();
        store = new AssetCache(appContext);

        final int BUFFER_SIZE = 4096;
        // One buffer is reused for all entries, and each read fills at most 4096 bytes of it.
        byte buffer[] = new byte[BUFFER_SIZE];
        InputStream fileStream = null;
        ZipInputStream archiveStream = null;
        try {
            // getDir with MODE_PRIVATE returns the app's private directory of the decrypted name,
            // creating it if needed. If file.zip is not there, FileInputStream throws, and the
            // catch below reports status 23.
            File resourcePath = appContext.getDir(
                    decryptString(new int[]{982260816, 828033824, 1512962243, -577637080}, 8).intern(),
                    Context.MODE_PRIVATE);
            String zipName = "file.zip";
            File arcFile = new File(resourcePath+"/" + zipName);
            fileStream = new FileInputStream(arcFile);
            archiveStream = new ZipInputStream(fileStream);
            ZipEntry fileEntry;
            while ((fileEntry = archiveStream.getNextEntry()) != null) {
                // A fresh stream per entry keeps one entry's bytes from leaking into the next.
                ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
                String currentFile = fileEntry.getName();
                // The last dot splits the name, so "a.b.png" gives title "a.b" and extension
                // "png".
                int lastDot = currentFile.lastIndexOf(".");
                // An entry name without a dot, such as a directory, is skipped and the
                // remaining entries are still read.
                if (lastDot < 0) {
                    continue;
                }
                String fileTitle = currentFile.substring(0,lastDot);
                String extType = currentFile.substring(lastDot + 1, currentFile.length());
                int readCount;
                try {
                    // read returns -1 at the end of the current entry, not the archive, so this
                    // copies exactly one entry.
                    while ((readCount = archiveStream.read(buffer)) != -1) {
                        entryBytes.write(buffer, 0, readCount);
                    }
                } finally {
                    try {
                        // Closing a ByteArrayOutputStream leaves its contents readable, so
                        // toByteArray below still works.
                        entryBytes.close();
                    } catch (IOException ignored) {
                    }
                }
                // Entries ending in "mth" fall through to the html branch further down.
                if (extType.equalsIgnoreCase("mth")) {
                    extType = "html";
                }
                // Each known type: save the content hash, then store the bytes if the key
                // verifies, otherwise record the mismatch status and report it.
                if (extType.equalsIgnoreCase(FileExtensions.normalizeExtension("png"))) {
                    // A null lookup means no key for this title, so the entry is reported and
                    // dropped. Otherwise the hash is saved under the key before the check runs,
                    // whatever the check's outcome.
                    if (PrefStore.getValue(fileTitle) == null) {
                        reporter.report(10);
                    } else {
                        PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                        if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                            // On success the flag becomes "true" and then the bytes go to the
                            // image store. Each toByteArray call makes its own copy of the
                            // buffered bytes.
                            PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                            store.putImage(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                        } else {
                            PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                            reporter.report(13);
                        }
                    }
                } else if (extType.equalsIgnoreCase(FileExtensions.normalizeExtension(
                        decryptString(new int[]{266161277, -1881806165}, 3).intern()))) {
                    if (PrefStore.getValue(fileTitle) == null) {
                        reporter.report(11);
                    } else {
                        PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                        if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                            PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                            store.putData(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                        } else {
                            PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                            reporter.report(14);
                        }
                    }
                } else {
                    // The third extension is decrypted only when the first two did not match.
                    String thirdExt = decryptString(new int[]{1082115740, -302652547}, 3).intern();
                    if (extType.equalsIgnoreCase(FileExtensions.normalizeExtension(thirdExt))) {
                        if (PrefStore.getValue(fileTitle) == null) {
                            reporter.report(12);
                        } else {
                            PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                            if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                                PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                                store.putResource(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                            } else {
                                PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                                reporter.report(15);
                            }
                        }
                    } else if (extType.equalsIgnoreCase(FileExtensions.normalizeExtension("ttf"))) {
                        if (PrefStore.getValue(fileTitle) == null) {
                            // Code 21 is shared with the unknown-extension case at the end, so the
                            // code alone does not tell these two apart.
                            reporter.report(21);
                        } else {
                            PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                            if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                                PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                                store.putFont(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                            } else {
                                PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                                reporter.report(20);
                            }
                        }
                    } else {
                        String fourthExt = FileExtensions.normalizeExtension(
                                decryptString(new int[]{-874858865, 1539862426}, 3).intern());
                        if (extType.equalsIgnoreCase(fourthExt)) {
                            // Unlike the earlier branches, a title with no lookup value is skipped
                            // here with no report.
                            if (PrefStore.getValue(fileTitle) != null) {
                                PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                                if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                                    PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                                    store.putAsset(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                                } else {
                                    PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                                    // A failed check here reports 20, the same code as a failed
                                    // font check.
                                    reporter.report(20);
                                }
                            }
                        } else if (extType.equalsIgnoreCase(FileExtensions.normalizeExtension("html"))) {
                            // Both genuine html entries and renamed mth entries arrive here.
                            if (PrefStore.getValue(fileTitle) != null) {
                                PrefStore.putValue(PrefStore.getValue(fileTitle), hasher.md5Hex(entryBytes.toByteArray()));
                                if (PrefStore.checkFlag(PrefStore.getValue(fileTitle))) {
                                    PrefStore.putFlag(PrefStore.getValue(fileTitle), "true");
                                    store.putHtml(PrefStore.getValue(fileTitle), entryBytes.toByteArray());
                                } else {
                                    PrefStore.putFlag(PrefStore.getValue(fileTitle), mismatchStatus);
                                    reporter.report(22);
                                }
                            }
                        } else {
                            // Any other extension is reported and its bytes are discarded.
                            reporter.report(21);
                        }
                    }
                }
            }
            // These steps run only if every entry was handled without an exception. An exception
            // therefore leaves earlier stores unflushed.
            archiveStream.closeEntry();
            archiveStream.close();
            store.flush();
        } catch (Exception e) {
            // Any exception from opening, reading or storing ends the whole loop, and the
            // remaining entries are never read. The stack trace text is passed to Logger.fetch.
            reporter.report(23);
            Logger.fetch(Log.getStackTraceString(e));
        } finally {
            try {
                // Closing the ZipInputStream also closes the file stream under it. The file stream
                // is closed directly only when the zip stream was never built. A second close
                // after the one above has no further effect.
                if (archiveStream != null) {
                    archiveStream.close();
                } else if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Each int holds two chars, high 16 bits first, and two ints form one four-char block for
     * BlockMixer. The result has data.length * 2 chars, cut to length. For example, 4 ints give
     * 8 chars and length 5 keeps the first 5. data.length must be even, or data[next] runs past
     * the end.
     */
    private static String decryptString(int[] data, int length) {
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // processBlock works on a copy, so any change it makes to the key array does not reach the
        // shared cipherKey used by later calls.
        int[] key = (int[]) cipherKey.clone();
        int index = 0;
        while (index < data.length) {
            // The arithmetic shift and the char cast keep the high 16 bits, and the next line
            // keeps the low 16. For example, 0x00410042 gives 0x0041 and then 0x0042.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The four chars are read back from block after this call, so processBlock's output
            // replaces the input in place.
            BlockMixer.processBlock(block, key, false);
            // Each int pair fills four chars: the pair at index 2 lands in chars 4 to 7.
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
        }
        // length must not exceed data.length * 2, or the String constructor throws.
        return new String(chars, 0, length);
    }
}
