/*
 * Click handler for the clear icon on AddTeamActivity. It drops the chosen bitmap so submit sends
 * no image, hides the icon and restores the default placeholder picture.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.view.View;

import com.talvaza.ggms.R;

class AddTeamClearImageClickListener implements View.OnClickListener {

    final AddTeamActivity activity;

    AddTeamClearImageClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.photoBitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.profileImageView.setImageResource(R.drawable.male_member);
    }
}
