package com;

/**
 * Holds the {@link RemoteService4} it was created with.
 */
@Keep
public class ResourceBinder implements ProtectedResult {
    /**
     * Set once in the constructor and never reassigned; null is not rejected.
     */
    private final RemoteService4 config;


    public ResourceBinder(final RemoteService4 config) {
        this.config = config;
    }
}
