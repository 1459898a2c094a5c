package com;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member that is looked up at run time and must keep its name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
