package com;

import java.io.Serializable;

/**
 * Implement this interface to listen to errors.
 */
public interface ErrorListener {

    /**
     * Callback for when an error occurred.
     *
     * @param tag   an identifying tag
     * @param error the kind of error
     * @param e     the {@link Exception}, if any
     */
    void onError(Serializable tag, Enum error, Exception e);

}
