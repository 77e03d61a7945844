/*
 * Handles taps on the logo image: it tags the pick as "logo", so the gallery result is routed to
 * the logo, then opens the source dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.view.View;

class LogoClickListener implements View.OnClickListener {
    private final ManageHeaderActivity activity;

    LogoClickListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pImageType = "logo";
        activity.chooseImage();
    }
}
