/*
 * Click listener set on the profile image view; its onClick performs no action, so a tap there
 * changes nothing.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.view.View;

class ProfileImageClickListener implements View.OnClickListener {
    final AddTeamActivity activity;

    ProfileImageClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
