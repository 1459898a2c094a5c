/*
 * Implements Cursor2 as a builder whose with-methods ignore their argument and return a fresh
 * ElementFactory, so no setting carries over; build returns a new SessionFactory2.
 */
package com;

class ElementFactory implements Cursor2 {

    @Override
    public Cursor2 withOffset(int offset) {
        Cursor2 builder = new ElementFactory();
        return builder;
    }

    @Override
    public Cursor2 withLimit(int limit) {
        Cursor2 builder = new ElementFactory();
        return builder;
    }

    @Override
    public Cursor2 withPadding(int padding) {
        Cursor2 builder = new ElementFactory();
        return builder;
    }

    @Override
    public ResourceSource build() {
        return new SessionFactory2();
    }

    @Override
    public Cursor2 withTimeout(int timeout) {
        Cursor2 builder = new ElementFactory();
        return builder;
    }
}
