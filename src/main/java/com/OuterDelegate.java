/*
 * Stores the DelegatingHolder it is given, tying this ValueSource to that holder.
 */
package com;

class OuterDelegate implements ValueSource {
  final DelegatingHolder holder;

  OuterDelegate(final DelegatingHolder holder) {
    this.holder = holder;
  }
}
