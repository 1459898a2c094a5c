/*
 * Receives an AdResponse3 together with a from_cache flag.
 */
package com;

public interface ResultCallback2 {
    void onResult(AdResponse3 adResponse, boolean from_cache);
}
