/*
 * Opens a member's third ID proof image by building gymUrl + "/upload/" + memberId + "-id3.jpg",
 * so member 42 gives <gymUrl>/upload/42-id3.jpg, and passing it to a new DocumentDownloadTask.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class IdProofThreeClickListener implements View.OnClickListener {

    final ViewMemberProfile viewMemberProfile;

    IdProofThreeClickListener(ViewMemberProfile viewMemberProfile) {
        this.viewMemberProfile = viewMemberProfile;
    }

    @Override
    public void onClick(View view) {
        String url3 = this.viewMemberProfile.gymUrl + "/upload/" + this.viewMemberProfile.memberData.getMemberId() + "-id3.jpg";

        this.viewMemberProfile.new DocumentDownloadTask().execute(url3);
    }

}
