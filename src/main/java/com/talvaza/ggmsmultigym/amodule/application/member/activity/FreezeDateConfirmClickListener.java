/*
 * Confirm button of a freeze date dialog: it checks that a date was chosen, then closes the dialog
 * and passes the member, the trimmed date text and the date type to the screen's freeze status
 * update.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.member.action2.MemberData;

class FreezeDateConfirmClickListener implements View.OnClickListener {
    final FreezeRequest freezeRequest; final TextView dateField; final Dialog dialog; final MemberData item; final String dateType;

    FreezeDateConfirmClickListener(FreezeRequest freezeRequest, TextView dateField, Dialog dialog, MemberData item, String dateType) {
        this.freezeRequest = freezeRequest; this.dateField = dateField; this.dialog = dialog; this.item = item; this.dateType = dateType;
    }

    @Override public void onClick(View v) {
        // A blank or whitespace-only date keeps the dialog open and shows an error message of type
        // "e".
        if (dateField.getText().toString().trim().equals("")) AddMember.showMessage(freezeRequest, "Select Date", "e");
        else { dialog.dismiss(); freezeRequest.updateFreezeStatus(item, dateField.getText().toString().trim(), dateType); }
    }
}
