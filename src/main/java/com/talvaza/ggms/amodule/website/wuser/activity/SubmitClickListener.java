/*
 * Handles the add-user submit click. It reads the AddUserActivity form, rebuilds the activity's
 * permission string from the checkboxes, and calls submitUser only when the trimmed name is
 * non-empty.
 */
package com.talvaza.ggms.amodule.website.wuser.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitClickListener implements View.OnClickListener {
    final AddUserActivity activity;

    SubmitClickListener(AddUserActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Every value is trimmed, so a field that holds only spaces counts as empty.
        String name = activity.nameInput.getText().toString().trim();
        String mobile = activity.mobileInput.getText().toString().trim();
        String email = activity.emailInput.getText().toString().trim();
        String username = activity.usernameInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString().trim();
        String confirmPassword = activity.confirmPasswordInput.getText().toString().trim();
        String address = activity.addressInput.getText().toString().trim();
        // Reset first, so that repeated clicks do not keep appending to the previous result.
        activity.selectedPermissions = "";
        // Names are appended in checkbox order with no separator. View and print together give
        // "viewprint", and no checked box leaves "".
        if (activity.viewCheckBox.isChecked()) activity.selectedPermissions += "view";
        if (activity.editCheckBox.isChecked()) activity.selectedPermissions += "edit";
        if (activity.deleteCheckBox.isChecked()) activity.selectedPermissions += "delete";
        if (activity.printCheckBox.isChecked()) activity.selectedPermissions += "print";
        if (activity.userCheckBox.isChecked()) activity.selectedPermissions += "user";
        if (activity.uploadReportCheckBox.isChecked()) activity.selectedPermissions += "upload report";
        if (activity.assignOrderCheckBox.isChecked()) activity.selectedPermissions += "assign order";

        // Only the name is checked. An empty name shows an error message and skips submitUser.
        if (name.equals("")) {
            AddMember.showMessage(activity, "Name is required", "e");
        } else {
            activity.submitUser();
        }
    }
}
