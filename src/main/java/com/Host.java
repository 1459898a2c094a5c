/*
 * Declares what a host hands out: four TranslatorList getters, two Registry getters, and a setter
 * for a Messages.Payload callback.
 */
package com;

interface Host {
    TranslatorList getPrimary();

    void setCallback(Messages.Payload payload);

    Registry getRegistry();

    TranslatorList getSecondary();

    Registry getDefaultRegistry();

    TranslatorList getTertiary();

    TranslatorList getQuaternary();
}
