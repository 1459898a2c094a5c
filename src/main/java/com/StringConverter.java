/*
 * A single-method conversion from one string to another.
 */
package com;

public interface StringConverter {
  String convert(String input);
}
