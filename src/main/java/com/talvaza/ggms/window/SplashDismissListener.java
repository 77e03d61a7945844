/*
 * OK-button handler for the maintenance dialog; it finishes Splash, the same action as the Close
 * button's SplashExitListener.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class SplashDismissListener implements DialogInterface.OnClickListener
{
    final Splash splash;

    SplashDismissListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        splash.finish();
    }
}
