/*
 * Marker annotation kept at runtime, so reflection can read it; AdViewForwarder carries it.
 */
package com;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retained {}
