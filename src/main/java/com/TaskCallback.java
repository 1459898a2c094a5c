package com;

// Told each line of extra information a ViewTaskBase found for a scan result.
interface TaskCallback {
    void onResult(String tag, String text);
}
