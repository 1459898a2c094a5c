package com;

/** Sends text to a destination known by its label. */
interface LabeledWriter {
    void send(String message);

    String getLabel();
}
