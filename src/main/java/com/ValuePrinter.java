/*
 * Lists the non-static public fields that getFields returns, inherited ones included, as one
 * name-value line each. A single inaccessible field turns the whole result into an error text
 * instead of a partial listing.
 */
package com;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Prints a message's public fields, one "name: value" line each. */
final class ValuePrinter {
    private ValuePrinter() {
    }

    static String print(Object message) {
        StringBuilder out = new StringBuilder();
        // getFields returns fields in no fixed order, so the line order is not guaranteed.
        for (Field field : message.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                out.append(field.getName()).append(": ").append(field.get(message)).append('\n');
            } catch (IllegalAccessException e) {
                return "Error printing proto: " + e.getMessage();
            }
        }
        return out.toString();
    }
}
