/*
 * Declares a fluent builder contract that sets four integer options and then builds a
 * ResourceSource.
 */
package com;

interface Cursor2 {
	Cursor2 withOffset(int version);
	Cursor2 withLimit(int priority);
	Cursor2 withPadding(int label);
	Cursor2 withTimeout(int timeout);
	ResourceSource build();

}
