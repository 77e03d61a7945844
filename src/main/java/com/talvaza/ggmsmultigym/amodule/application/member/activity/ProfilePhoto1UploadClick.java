/*
 * Click handler that builds the URL of the member's first id image and runs a new
 * DocumentDownloadTask of the profile with it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ProfilePhoto1UploadClick implements View.OnClickListener {

    ViewMemberProfile profile;
    ProfilePhoto1UploadClick(ViewMemberProfile profileparam) {
        profile = profileparam;
    }

    @Override
    public void onClick(View v) {
        // For member id "M12" the URL is the profile's userGymUrl followed by
        // "/upload/M12-id1.jpg".
        final String URL = profile.userGymUrl + "/upload/" + profile.memberData.getMemberId() + "-id1.jpg";
        // A fresh inner task is created on each click.
        profile.new DocumentDownloadTask().execute(URL);
    }
}
