/*
 * Declares an empty final class with no members.
 */
package com;

public final class Placeholder { }
