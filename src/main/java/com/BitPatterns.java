package com;

// ITF digit patterns: the five element widths (1 narrow, 3 wide) of each digit.
final class BitPatterns {
    static final int[][] patterns = {
            {1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1}, {1, 1, 3, 1, 3},
            {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}
    };
}
