/*
 * Dialog button handler that finishes the splash screen activity when the button it is attached to
 * is pressed.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class SplashFinishListener implements DialogInterface.OnClickListener {

    final Splash splash;

    SplashFinishListener(Splash splash) {
        this.splash = splash;
    }

    @Override

    public void onClick(DialogInterface dialog, int which) {
        splash.finish();
    }
}
