/*
 * Handles taps on the favicon image: it tags the pick as "fav", so the gallery result is routed to
 * the favicon, then opens the source dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.view.View;

class FaviconClickListener implements View.OnClickListener {
    private final ManageHeaderActivity activity;

    FaviconClickListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pImageType = "fav";
        activity.chooseImage();
    }
}
