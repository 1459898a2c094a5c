/*
 * Checked exception that carries an Intent along with its message.
 */
package com;

import android.content.Intent;

public class IntentException extends Exception {
    private final Intent intent;

    public IntentException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
