/*
 * Close-button handler for the maintenance dialog; it finishes Splash, so the launch stops there.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class SplashExitListener implements DialogInterface.OnClickListener
{
    final Splash splash;

    SplashExitListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        splash.finish();
    }
}
