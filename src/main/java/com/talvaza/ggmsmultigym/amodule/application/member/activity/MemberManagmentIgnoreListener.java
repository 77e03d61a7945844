/*
 * Empty dialog button handler: pressing it closes the dialog without any call into
 * MemberManagment.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

    class MemberManagmentIgnoreListener implements DialogInterface.OnClickListener {
        final MemberManagment memberManagment;

        MemberManagmentIgnoreListener(MemberManagment memberManagment) {
            this.memberManagment = memberManagment;
        }

        public void onClick(DialogInterface dialog, int which) {
        }
    }
