/*
 * Opens a member's second ID proof image by building gymUrl + "/upload/" + memberId + "-id2.jpg",
 * so member 42 gives <gymUrl>/upload/42-id2.jpg, and passing it to a new DocumentDownloadTask.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class IdProofTwoClickListener implements View.OnClickListener {

    final ViewMemberProfile viewMemberProfile;

    IdProofTwoClickListener(ViewMemberProfile viewMemberProfile) {
        this.viewMemberProfile = viewMemberProfile;
    }

    @Override
    public void onClick(View view) {
        String url2 = this.viewMemberProfile.gymUrl + "/upload/" + this.viewMemberProfile.memberData.getMemberId() + "-id2.jpg";

        this.viewMemberProfile.new DocumentDownloadTask().execute(url2);
    }

}
