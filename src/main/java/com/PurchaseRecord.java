package com;

/** A purchase an ad started, kept until its purchase is consumed. */
final class PurchaseRecord {
}
