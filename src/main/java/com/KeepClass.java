package com;

/** Marks a class or member that must keep its name. */
public @interface KeepClass {
}
