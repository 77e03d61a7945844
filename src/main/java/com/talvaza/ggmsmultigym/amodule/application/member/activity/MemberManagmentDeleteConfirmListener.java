/*
 * Dialog button handler that passes the member id captured at construction to
 * MemberManagment.deleteAddon; the button index is ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

    class MemberManagmentDeleteConfirmListener implements DialogInterface.OnClickListener {
        final MemberManagment memberManagment;
        final String memberId;

        MemberManagmentDeleteConfirmListener(MemberManagment memberManagment, String mId) {
            this.memberManagment = memberManagment;
            this.memberId = mId;
        }

        public void onClick(DialogInterface dialog, int which) {
            this.memberManagment.deleteAddon(this.memberId);
        }
    }
