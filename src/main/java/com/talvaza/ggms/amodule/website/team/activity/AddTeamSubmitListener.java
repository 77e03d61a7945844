/*
 * Handles the submit click on the team form. It copies the photo encoding and the trimmed text of
 * each input into fields on AddTeamActivity, then calls updateTeam().
 * UpdateTeamRequest.getParams() later reads those same fields.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.view.View;

class AddTeamSubmitListener implements View.OnClickListener {
  final AddTeamActivity activity;

  AddTeamSubmitListener(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    // The encoding is kept on encodedImage, and the comparison below decides whether it is sent as
    // the image.
    activity.encodedImage = activity.encodeBitmap(activity.photoBitmap);
    // An encoding equal to emptyImageValue counts as no photo. image is then "", and
    // UpdateTeamRequest leaves the "image" param out.
    if (!activity.encodedImage.equals(activity.emptyImageValue)) {
      activity.image = activity.encodedImage;
    } else {
      activity.image = "";
    }
    // Trimming turns "  Ann " into "Ann", so stray spaces are not sent.
    activity.name = activity.nameEdit.getText().toString().trim();
    activity.job = activity.jobEdit.getText().toString().trim();
    activity.content = activity.contentEdit.getText().toString().trim();
    activity.twitter = activity.twitterEdit.getText().toString().trim();
    activity.facebook = activity.facebookEdit.getText().toString().trim();
    activity.gplus = activity.gplusEdit.getText().toString().trim();
    activity.linkedin = activity.linkedinEdit.getText().toString().trim();
    // This call runs last so that every field is filled before anything reads it.
    activity.updateTeam();
  }
}
