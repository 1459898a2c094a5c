package com;

public interface ResultListener3 {
    void onResult(ResultPoint resultPoint);
}
