/*
 * Exposes a FieldDescriptor style and an untyped Object value through two getters.
 */
package com;

public interface Styleable {
    FieldDescriptor getStyle();

    Object getValue();
}
