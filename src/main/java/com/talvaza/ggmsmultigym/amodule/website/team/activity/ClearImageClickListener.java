/*
 * Handles the cancel icon: it drops the picked bitmap so the next submit or update sends no image,
 * hides the icon and restores the placeholder drawable.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.view.View;

import app.resources.DrawableIds;

class ClearImageClickListener implements View.OnClickListener {
    final AddTeamActivity activity;

    ClearImageClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bitmap = null;
        activity.cancelImageView.setVisibility(View.GONE);
        activity.profileImageView.setImageResource(DrawableIds.male_member);
    }
}
