/*
 * Click handler that closes the Dialog it was given at construction and changes nothing else on
 * the AddMember screen it also holds.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AddMember member;
    final Dialog dialog;

    DismissDialogListener(AddMember member, Dialog dialog) {
        this.member = member;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
