package com;

/** Marks a custom event class of the current mediation API (the registry tells it from the old one). */
public interface ScriptMarker {
}
