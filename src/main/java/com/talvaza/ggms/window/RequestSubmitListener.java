/*
 * Checks the request dialog's fields in order (name, country, mobile) and shows an error for the
 * first one missing. Only when all three are present does it call submitRequest. Email and note
 * may be empty.
 */
package com.talvaza.ggms.window;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class RequestSubmitListener implements View.OnClickListener {
    final Login owner;
    final EditText nameText;
    final EditText emailText;
    final EditText mobileText;
    final EditText noteText;
    final Dialog dialog;

    RequestSubmitListener(Login login, EditText text, EditText text2,
                          EditText text3, EditText text4, Dialog dialog) {
        owner = login;
        nameText = text;
        emailText = text2;
        mobileText = text3;
        noteText = text4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // All values are trimmed, so text made only of spaces counts as empty.
        String name = nameText.getText().toString().trim();
        String email = emailText.getText().toString().trim();
        String mobile = mobileText.getText().toString().trim();
        String note = noteText.getText().toString().trim();
        if (name.equals("")) {
            AddMember.showMessage(owner, "Please Enter Name", "e");
        } else if (owner.mobileCode.equals("")) {
            AddMember.showMessage(owner, "Please Select Country", "e");
        } else if (mobile.equals("")) {
            AddMember.showMessage(owner, "Please Enter Contact number", "e");
        } else {
            owner.submitRequest(name, email, mobile, note, dialog);
        }
    }
}
