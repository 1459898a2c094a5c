package com;

import com.google.zxing.Result;

// Gives the decoded result to keep in the scan history.
public interface ItemProvider {
    Result getRequest();
}
