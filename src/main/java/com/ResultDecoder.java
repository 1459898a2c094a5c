package com;

import java.util.Map;

public interface ResultDecoder {

    void reset();

    /**
     * Hint values may be of any type, keyed by DecodeHintType.
     */
    Request decode(
            CursorWrapper result, Map<DecodeHintType,
            ?> hints
    );

}
