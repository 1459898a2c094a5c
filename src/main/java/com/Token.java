package com;

/** One named token, printed as its text. */
final class Token {
    private final String text;

    Token(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
