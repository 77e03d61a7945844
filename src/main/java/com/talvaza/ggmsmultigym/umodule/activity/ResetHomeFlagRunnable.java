package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Runnable that resets the home screen's exit flag
 */
class ResetHomeFlagRunnable implements Runnable {
    final UserHome userHome;

    ResetHomeFlagRunnable(UserHome userHome) {
        this.userHome = userHome;
    }

    /**
     * Sets exitPressed back to false on the UserHome passed in.
     */
    @Override
    public void run() {
        this.userHome.exitPressed = false;
    }
}
