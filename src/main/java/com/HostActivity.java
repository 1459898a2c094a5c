package com;

/** The activity that hosts fragments; {@link MessageHandler} stops it. */
abstract class HostActivity {
    boolean active;
    TaskRunner2 taskRunner;

    void setActive(boolean active) {
        this.active = active;
    }

    abstract void stop();
}
