/*
 * Handles the update dialog's confirm button. It builds the store web address from this app's
 * package name, opens it in whichever app handles the link, then finishes the splash screen.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SplashUpdateNowListener implements DialogInterface.OnClickListener
{
    final Splash splash;

    SplashUpdateNowListener(Splash splash)
    {
        this.splash = splash;
    }

    /**
     * Opens the app's store page for the update and closes the splash screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent goMarket = new Intent(Intent.ACTION_VIEW);
        goMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + splash.getPackageName()));
        splash.startActivity(goMarket);
        splash.finish();
    }
}
