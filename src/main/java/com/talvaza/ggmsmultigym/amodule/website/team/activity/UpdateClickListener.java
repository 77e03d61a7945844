/*
 * Handles the update button in edit mode. It encodes bitmap into imageData, which is "" when no
 * new image was picked, copies the trimmed fields into the activity and calls updateTeam. There is
 * no empty-name check, so the request is sent whatever the name field holds.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final AddTeamActivity activity;

    UpdateClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.encodedImage = activity.encodeBitmap(activity.bitmap);
        if (!activity.encodedImage.equals(activity.emptyImageCode)) {
            activity.imageData = activity.encodedImage;
        } else {
            activity.imageData = "";
        }
        activity.memberName = activity.nameEdit.getText().toString().trim();
        activity.job = activity.jobEdit.getText().toString().trim();
        activity.content = activity.contentEdit.getText().toString().trim();
        activity.twitter = activity.twitterEdit.getText().toString().trim();
        activity.facebook = activity.facebookEdit.getText().toString().trim();
        activity.google = activity.googleEdit.getText().toString().trim();
        activity.linkedin = activity.linkedinEdit.getText().toString().trim();

        activity.updateTeam();
    }
}
