/*
 * Click handler set on the profile image in AddTeamActivity; choosing a photo goes through the
 * add-image icon instead.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.view.View;

class AddTeamPhotoClickListener implements View.OnClickListener {

    final AddTeamActivity activity;

    AddTeamPhotoClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // tapping the photo itself does nothing
    }
}
