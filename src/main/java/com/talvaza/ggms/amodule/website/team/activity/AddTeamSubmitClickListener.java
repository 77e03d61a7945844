/*
 * Submit handler for add mode. It copies the trimmed text of each field onto the activity, turns
 * the chosen bitmap into Base64 or an empty image value, and calls addTeam only when the name is
 * non-empty.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddTeamSubmitClickListener implements View.OnClickListener {

    final AddTeamActivity activity;

    AddTeamSubmitClickListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.name = activity.nameEdit.getText().toString().trim();
        activity.job = activity.jobEdit.getText().toString().trim();
        activity.content = activity.contentEdit.getText().toString().trim();
        activity.twitter = activity.twitterEdit.getText().toString().trim();
        activity.facebook = activity.facebookEdit.getText().toString().trim();
        activity.gplus = activity.gplusEdit.getText().toString().trim();
        activity.linkedin = activity.linkedinEdit.getText().toString().trim();

        activity.encodedImage = activity.encodeBitmap(activity.photoBitmap);
        // With no photo, encodeBitmap returns "empty" and sets emptyImageValue to the same text,
        // so they match and image becomes "", which AddTeamRequest then omits. With a photo, the
        // Base64 text does not match, and it becomes the image.
        if (!activity.encodedImage.equals(activity.emptyImageValue)) {
            activity.image = activity.encodedImage;
        } else {
            activity.image = "";
        }

        // An empty name stops the submit with an error message, and no request is sent.
        if (activity.name.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.addTeam();
        }

    }
}
