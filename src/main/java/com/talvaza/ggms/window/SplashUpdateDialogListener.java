/*
 * Later-button handler for the update dialog: if mandatory is 1 it finishes Splash and stops the
 * launch, and any other value continues to the delayed navigation.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class SplashUpdateDialogListener implements DialogInterface.OnClickListener
{
    final Splash splash;
    /**
     * Taken from the mandatory field of the version reply.
     */
    final String mandatory;

    SplashUpdateDialogListener(Splash splash, String mandatory)
    {
        this.splash = splash;
        this.mandatory = mandatory;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (mandatory.equals("1"))
        {
            splash.finish();
        }
        else
        {
            splash.scheduleSplashNavigation();
        }
    }
}
