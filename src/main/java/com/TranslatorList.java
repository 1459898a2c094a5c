package com;

/** A list of resolved calls that a {@link Host} collects. */
interface TranslatorList {
}
