package com;

/** Receives an ad's app event: its name and optional info. */
public interface AccountInfo {
    void setInfo(String name, String info);
}
