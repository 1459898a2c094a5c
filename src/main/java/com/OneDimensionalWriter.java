/*
 * Abstract codec base that sizes its parent at twice OneDimensionalReader2's pattern count.
 */
package com;

public abstract class OneDimensionalWriter extends AbstractCodec {
    protected OneDimensionalWriter() {
        super(OneDimensionalReader2.patterns.length << 1);
    }
}
