/*
 * Defers a move of one file: it keeps a FileStore, a path and a File, and execute passes the path
 * and file to moveToParent on that store.
 */
package com;

import java.io.File;

class FileCallback implements FileStore.Callback {
    private static int sCounter = 1;
    private static int sSlot;
    final FileStore fileStore;
    private final String path;
    private final File file;

    FileCallback(FileStore fileStore, String path, File file) {
        this.fileStore = fileStore;
        this.path = path;
        this.file = file;
    }

    @Override
    public void execute() {
        int step = sSlot + 24 - 1;
        sCounter = step % 128;
        fileStore.moveToParent(path, file);
        step = sCounter + 11;
        sSlot = step % 128;
    }
}
