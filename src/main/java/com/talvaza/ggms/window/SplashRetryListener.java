/*
 * Retry handler for the no-network dialog: finishing and restarting Splash with its own intent
 * reruns onCreate, including the network check.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class SplashRetryListener implements DialogInterface.OnClickListener
{
    final Splash splash;

    SplashRetryListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        splash.finish();
        splash.startActivity(splash.getIntent());
    }
}
