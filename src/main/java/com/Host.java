package com;

/**
 * Supplies four result listeners, two registries and a payload callback.
 */
interface Host {
    ResultListener getPrimary();

    void setCallback(Messages.Payload payload);

    Registry getRegistry();

    ResultListener getSecondary();

    Registry getDefaultRegistry();

    ResultListener getTertiary();

    ResultListener getQuaternary();
}
