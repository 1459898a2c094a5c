package com;

/** The type of AdContainer's eventRelay field, which is never set. */
final class EventRelay {
}
