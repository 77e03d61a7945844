/*
 * Click handler for the add-image icon on AddTeamActivity. It only opens the photo choice dialog,
 * which handles the permission check and the gallery launch.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.view.View;

class AddTeamChooseImageClickListener implements View.OnClickListener {

    final AddTeamActivity activity;

    AddTeamChooseImageClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoChoiceDialog();
    }
}
