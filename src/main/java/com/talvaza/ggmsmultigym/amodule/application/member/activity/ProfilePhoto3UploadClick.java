/*
 * Click handler that builds the URL of the member's third id image and runs a new
 * DocumentDownloadTask of the profile with it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ProfilePhoto3UploadClick implements View.OnClickListener {

    ViewMemberProfile profile;

    ProfilePhoto3UploadClick(ViewMemberProfile param)
    {
        profile = param;
    }
    @Override
    public void onClick(View v) {
        // For member id "M12" the URL is the profile's userGymUrl followed by
        // "/upload/M12-id3.jpg".
        final String URL = profile.userGymUrl + "/upload/" + profile.memberData.getMemberId() + "-id3.jpg";
        // A fresh inner task is created on each click.
        profile.new DocumentDownloadTask().execute(URL);
    }
}
