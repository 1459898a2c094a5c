package com;

/** Ad-overlay listener passed through the overlay parcel. */
public interface ItemStore {
}
