/*
 * Handles the add-user submit button by reading AddUserActivity's inputs, rebuilding its
 * permissions string from the seven check boxes, and then either showing a name-required message
 * or calling saveUser.
 */
package com.talvaza.ggmsmultigym.amodule.website.wuser.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitClickListener implements View.OnClickListener {
    private final AddUserActivity activity;
    SubmitClickListener(AddUserActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Only the trimmed name is kept in a variable; it alone decides between the error message
        // and saveUser.
        String name = activity.nameInput.getText().toString().trim();
        activity.mobileInput.getText().toString().trim();
        activity.emailInput.getText().toString().trim();
        activity.usernameInput.getText().toString().trim();
        activity.passwordInput.getText().toString().trim();
        activity.confirmPasswordInput.getText().toString().trim();
        activity.addressInput.getText().toString().trim();
        // Cleared first so a repeated click does not append onto the previous click's permissions.
        activity.permissions = "";
        // Checked permission names are appended in this fixed order with no separator, so with
        // view and print checked the string becomes "viewprint".
        if (activity.viewCheckBox.isChecked()) {
            activity.permissions += "view";
        }
        if (activity.editCheckBox.isChecked()) {
            activity.permissions += "edit";
        }
        if (activity.deleteCheckBox.isChecked()) {
            activity.permissions += "delete";
        }
        if (activity.printCheckBox.isChecked()) {
            activity.permissions += "print";
        }
        if (activity.userCheckBox.isChecked()) {
            activity.permissions += "user";
        }
        if (activity.uploadReportCheckBox.isChecked()) {
            activity.permissions += "upload report";
        }
        if (activity.assignOrderCheckBox.isChecked()) {
            activity.permissions += "assign order";
        }
        // A name made only of spaces is trimmed to empty and is rejected as well.
        if (name.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.saveUser();
        }
    }
}
