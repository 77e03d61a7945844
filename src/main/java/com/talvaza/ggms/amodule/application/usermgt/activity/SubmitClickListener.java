/*
 * Submit handler for NAddUser: it copies the form into the activity's string fields and validates
 * them in a fixed order, showing only the first failure. It then builds the permission string and
 * calls addUser or updateUser according to the mode.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import java.util.HashSet;
import java.util.Set;

class SubmitClickListener implements View.OnClickListener{
    final NAddUser activity;

    SubmitClickListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //region Input Validation
        activity.name = activity.nameField.getText().toString();
        activity.phone = activity.phoneField.getText().toString();
        activity.email = activity.emailField.getText().toString();
        activity.username = activity.usernameField.getText().toString();
        activity.password = activity.passwordField.getText().toString();
        activity.confirmPassword = activity.confirmPasswordField.getText().toString();

        // accountType holds the spinner label, so the placeholder at index 0 is rejected here,
        // ignoring case.
        if(activity.accountType.equalsIgnoreCase("Select User Type")){
            AddMember.showStatus(activity, "Please select user type!", "e");
        }
        else if(activity.name.isEmpty()){
            AddMember.showStatus(activity, "Please Enter Name", "e");
        }
        else if(activity.phone.isEmpty()){
            AddMember.showStatus(activity, "Please Enter Phone number", "e");
        }
        else if(activity.email.isEmpty()){
            AddMember.showStatus(activity, "Please Enter Email", "e");
        }
        else if(activity.username.isEmpty()){
            AddMember.showStatus(activity, "Please Enter Username", "e");
        }
        else if(activity.password.isEmpty() && activity.mode.equals("add")){
            AddMember.showStatus(activity, "Please Enter Password", "e");
        }
        else if(activity.confirmPassword.isEmpty() && activity.mode.equals("add")){
            AddMember.showStatus(activity, "Please Confirm Password", "e");
        }
        else if(!activity.password.equals(activity.confirmPassword)){
            AddMember.showStatus(activity, "Password does not match", "e");
        }
        else if(activity.mode.equals("update") && activity.updatePermissionCheckBox.isChecked() && !activity.giveAllRadio.isChecked() && !activity.manualRadio.isChecked() && activity.userType.equals("user")){
            AddMember.showStatus(activity, "Please give permissions", "e");
        }
        else {
            // This runs before deduplication, so duplicate ticks still count; the manual radio
            // needs at least one tick.
            if(activity.selectedPermissions.size()<1 && activity.manualRadio.isChecked()){
                AddMember.showStatus(activity, "Please give permissions", "e");
            }else {
                // Reset first because the loop below appends; otherwise a second submit would
                // repeat the ids.
                activity.permissions = "";
                // Dedupes through a HashSet, so the order becomes set iteration order, and then
                // drops any literal "null" id. Example: ["9","5","9"] becomes two ids, joined as
                // "5,9," or "9,5,", with each followed by a comma.
                Set<String> set = new HashSet<>(activity.selectedPermissions);
                activity.selectedPermissions.clear();
                activity.selectedPermissions.addAll(set);

                activity.selectedPermissions.remove("null");

                for (int k=0; k<activity.selectedPermissions.size(); k++){
                    String permission = activity.selectedPermissions.get(k);
                    activity.permissions += permission+",";
                }
                if(activity.mode.equals("add")){
                    activity.addUser();
                }else {
                    activity.updateUser();
                }
            }
        }
        //endregion
    }
}
