package com;

/** Click listener of an ad overlay. */
public interface CallbackStub {
}
