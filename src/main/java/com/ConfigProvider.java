package com;

/** Held by AdContainer; nothing in the tree uses it yet. */
final class ConfigProvider {
}
