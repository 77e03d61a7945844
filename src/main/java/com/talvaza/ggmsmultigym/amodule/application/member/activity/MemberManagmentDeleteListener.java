package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

    class MemberManagmentDeleteListener implements DialogInterface.OnClickListener {
        final MemberManagment memberManagment;
        final String memberId;

        MemberManagmentDeleteListener(MemberManagment memberManagment, String mId) {
            this.memberManagment = memberManagment;
            this.memberId = mId;
        }

        public void onClick(DialogInterface dialog, int which) {
            // "Yes" of the block confirmation: hands the captured member id to blockMember; the
            // dialog and the button index are not used.
            this.memberManagment.blockMember(this.memberId);
        }
    }
