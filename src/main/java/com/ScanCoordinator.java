package com;

/** The type of AdContainer's coordinator field, which is never set. */
final class ScanCoordinator {
}
