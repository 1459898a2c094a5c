package com;

/** Mediation request enums: the user's gender and the error a banner adapter reports. */
public final class AdTypes {

    public enum Gender { UNKNOWN, MALE, FEMALE }

    public enum Callback { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    private AdTypes() {
    }
}
