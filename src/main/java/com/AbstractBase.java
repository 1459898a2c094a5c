package com;

/** Base of the registries that hand out one shared listener. */
public abstract class AbstractBase {
}
