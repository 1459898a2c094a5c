/*
 * Annotation kept at runtime, so reflection can read its single text value.
 */
package com;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
  String text();
}
