/*
 * When the version-check request fails, Splash still moves on by scheduling its delayed
 * navigation, so a failed check does not stop the launch.
 */
package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener
{
    final Splash splash;

    SplashErrorListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        splash.scheduleSplashNavigation();
    }
}
