/*
 * Resets UserHome's exitPressed flag to false when run, on whatever schedule the caller posts it.
 */
package com.talvaza.ggms.umodule.activity;

class ResetStarRunnable implements Runnable
{
    final UserHome home;

    ResetStarRunnable(UserHome home)
    {
        this.home = home;
    }

    @Override
    public void run()
    {
        home.exitPressed = false;
    }
}
