package com;

import android.content.Intent;

/** Told how a launched resolution ended: its status code and data, or that it was cancelled. */
public interface LaunchResultListener {
    void onResult(int statusCode, Intent intent);

    void onCancel();
}
