/*
 * Opens a member's first ID proof image by building gymUrl + "/upload/" + memberId + "-id1.jpg",
 * so member 42 gives <gymUrl>/upload/42-id1.jpg, and passing it to a new DocumentDownloadTask.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class IdProofOneClickListener implements View.OnClickListener {

    final ViewMemberProfile viewMemberProfile;

    IdProofOneClickListener(ViewMemberProfile viewMemberProfile) {
        this.viewMemberProfile = viewMemberProfile;
    }

    @Override
    public void onClick(View view) {
        String url1 = this.viewMemberProfile.gymUrl + "/upload/" + this.viewMemberProfile.memberData.getMemberId() + "-id1.jpg";

        this.viewMemberProfile.new DocumentDownloadTask().execute(url1);
    }

}
