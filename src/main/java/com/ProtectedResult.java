package com;

/** Marker of a result passed back through SecurityCallback. */
public interface ProtectedResult {
}
