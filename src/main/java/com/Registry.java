/*
 * Registers a payload callback and looks up a Resolver by string key.
 */
package com;

interface Registry {
    void setCallback(Messages.Payload payload);

    Resolver getResolver(String str);
}
