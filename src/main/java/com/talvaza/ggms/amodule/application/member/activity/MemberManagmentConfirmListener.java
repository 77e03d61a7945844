/*
 * Dialog button handler for MemberManagment. It starts the contacts permission check only when the
 * positive button is pressed; the other buttons do nothing here.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberManagmentConfirmListener implements android.content.DialogInterface.OnClickListener {

    final MemberManagment memberManagment;

    MemberManagmentConfirmListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                memberManagment.checkContactsPermission();
                break;
        }
    }
}
