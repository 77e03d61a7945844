/*
 * Handles the add button. It copies each trimmed field into the activity and turns bitmap into
 * imageData, either Base64 text or "" when encodeBitmap returns its "empty" marker. It calls
 * addTeam only for a non-empty name, so a name of "  " trims to "" and shows "Name is required"
 * with no request.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitClickListener implements View.OnClickListener {
    final AddTeamActivity activity;

    SubmitClickListener(AddTeamActivity addTeamActivity) {
        this.activity = addTeamActivity;
    }

    @Override
    public void onClick(View v) {
        activity.memberName = activity.nameEdit.getText().toString().trim();
        activity.job = activity.jobEdit.getText().toString().trim();
        activity.content = activity.contentEdit.getText().toString().trim();
        activity.twitter = activity.twitterEdit.getText().toString().trim();
        activity.facebook = activity.facebookEdit.getText().toString().trim();
        activity.google = activity.googleEdit.getText().toString().trim();
        activity.linkedin = activity.linkedinEdit.getText().toString().trim();

        activity.encodedImage = activity.encodeBitmap(activity.bitmap);
        // emptyImageCode is set by encodeBitmap on its null path, so the marker is current when
        // this comparison runs.
        if (!activity.encodedImage.equals(activity.emptyImageCode)) {
            activity.imageData = activity.encodedImage;
        } else {
            activity.imageData = "";
        }

        if (activity.memberName.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {

            activity.addTeam();
        }
    }
}
