/*
 * Checked exception that carries only a message string.
 */
package com;

public final class FailureException extends Exception {
	public FailureException(String message) {
		super(message);
	}
}
