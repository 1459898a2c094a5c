package com;

/** Result listener role of the ad manager. */
public interface ResultHandler {
}
