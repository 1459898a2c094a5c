/*
 * Declares a single-method callback that receives an AdResponse3 when invoked.
 */
package com;

public interface Handler3
{
    void handle(final AdResponse3 response);
}
