package com;

/** Supplies values of type T to the holder it is bound to. */
interface ValueSource<T> {
}
