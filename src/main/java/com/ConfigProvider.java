package com;

/** The type of AdContainer's configProvider field, which is never set. */
final class ConfigProvider {
}
