package com;

/** A part of a screen model. */
public interface Component {
}
