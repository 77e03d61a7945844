/*
 * Reads the stored web address from the "appSession" preferences on each click, so a later change
 * is picked up, and opens it in a viewer app.
 */
package com.talvaza.ggmsmultigym.amodule.application.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The about card opens the gym's website, whose address the session keeps under "webBaseUrl".
 */
public class AboutCardClickListener implements View.OnClickListener {
    final Activity activity;

    public AboutCardClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).getString("webBaseUrl", "");
        // With no stored address, which falls back to the empty default, the click does nothing.
        if (!url.equals("")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
