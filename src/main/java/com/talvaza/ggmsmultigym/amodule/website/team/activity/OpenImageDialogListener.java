/*
 * Click listener for the add-image icon; it opens the image chooser dialog through
 * showImageChooser.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.view.View;

class OpenImageDialogListener implements View.OnClickListener {
    final AddTeamActivity activity;

    OpenImageDialogListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImageChooser();
    }
}
