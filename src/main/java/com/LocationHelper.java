package com;

/** Options of the in-process ad request service (none are used while requests answer "no fill"). */
public final class LocationHelper {
}
