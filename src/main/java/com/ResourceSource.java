/*
 * Declares accessors for a primary session and a secondary registry.
 */
package com;

interface ResourceSource {

    Session2 getPrimary();

    Registry getSecondary();
}
