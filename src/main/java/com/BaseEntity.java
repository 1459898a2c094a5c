package com;

/** Base of stored entities such as {@link Setting}. */
public class BaseEntity {
}
