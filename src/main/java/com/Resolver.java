/*
 * Turns a Messages.Payload into a Cursor2 through its single resolve method.
 */
package com;

interface Resolver {
    Cursor2 resolve(Messages.Payload payload);
}
