/*
 * Collects the add/update user form when save is tapped. It encodes any newly set images, then
 * reads the radio buttons and text fields into AddUser's draft fields and checks them in a fixed
 * order. If all pass, it joins the selected permissions into one string and calls submitUser with
 * the current mode. Only the first failing check is reported, through AddMember.showMessage.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.talvaza.ggmsmultigym.R;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import java.util.HashSet;
import java.util.Set;

class SaveUserClickListener implements View.OnClickListener {
    final AddUser addUser;

    SaveUserClickListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onClick(View view) {
        // An index flag of 1 means the matching view holds an image to upload, and the cast needs
        // that drawable to be a BitmapDrawable; "empty" from encodeBitmap is stored as an empty
        // string.
        if (addUser.doc1Index == 1) {
            BitmapDrawable drawable = (BitmapDrawable) addUser.userImage.getDrawable();
            addUser.photoBitmap = drawable.getBitmap();
            addUser.draftDocId3 = addUser.encodeBitmap(addUser.photoBitmap);
            if (addUser.draftDocId3.equals("empty")) {
                addUser.draftDocId3 = "";
            }
        }

        if (addUser.doc2Index == 1) {
            BitmapDrawable drawable = (BitmapDrawable) addUser.doc1Image.getDrawable();
            addUser.doc1Bitmap = drawable.getBitmap();
            addUser.doc1Encoded = addUser.encodeBitmap(addUser.doc1Bitmap);
            if (addUser.doc1Encoded.equals("empty")) {
                addUser.doc1Encoded = "";
            }
        }

        if (addUser.doc3Index == 1) {
            BitmapDrawable drawable = (BitmapDrawable) addUser.doc2Image.getDrawable();
            addUser.doc2Bitmap = drawable.getBitmap();
            addUser.draftGymId = addUser.encodeBitmap(addUser.doc2Bitmap);
            if (addUser.draftGymId.equals("empty")) {
                addUser.draftGymId = "";
            }
        }

        if (addUser.photoIndex == 1) {
            BitmapDrawable drawable = (BitmapDrawable) addUser.doc3Image.getDrawable();
            addUser.doc3Bitmap = drawable.getBitmap();
            addUser.draftGymNames = addUser.encodeBitmap(addUser.doc3Bitmap);
            if (addUser.draftGymNames.equals("empty")) {
                addUser.draftGymNames = "";
            }
        }

        // If neither gender radio is checked, draftLogo keeps its earlier value; draftDocId1
        // behaves the same way with the data scope radios below.
        if (addUser.maleButton.isChecked()) {
            addUser.draftLogo = "male";
        } else if (addUser.femaleButton.isChecked()) {
            addUser.draftLogo = "female";
        }

        if (addUser.allDataButton.isChecked()) {
            addUser.draftDocId1 = "all_data";
        } else if (addUser.selfDataButton.isChecked()) {
            addUser.draftDocId1 = "self_data";
        }
        // Draft fields are filled from views with different names, for example nameEdit into
        // draftAddress and passwordEdit into draftDesc, and the checks below rely on these same
        // pairings.
        addUser.draftAddress = addUser.nameEdit.getText().toString();
        addUser.draftEmail = addUser.phoneEdit.getText().toString();
        addUser.draftPassword = addUser.addressEdit.getText().toString();
        addUser.draftUsername = addUser.emailEdit.getText().toString();
        addUser.draftConfirmPassword = addUser.descEdit.getText().toString();
        addUser.draftRoleType = addUser.experienceEdit.getText().toString();
        addUser.draftGender = addUser.dobView.getText().toString();
        addUser.draftExperience = addUser.usernameEdit.getText().toString();
        addUser.draftDesc = addUser.passwordEdit.getText().toString();
        addUser.draftDob = addUser.confirmPasswordEdit.getText().toString();

        if (addUser.draftName.equalsIgnoreCase("Select Role")) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_select_a_role), "e");
        } else if (addUser.draftAddress.isEmpty()) {
            AddMember.showMessage(addUser, addUser.getString(R.string.insert_name_m), "e");
        } else if (addUser.draftEmail.isEmpty()) {
            AddMember.showMessage(addUser, addUser.getString(R.string.insert_cell_phone_no_m), "e");
        } else if (addUser.draftUsername.isEmpty()) {
            AddMember.showMessage(addUser, addUser.getString(R.string.enter_email_id), "e");
        } else if (addUser.draftExperience.isEmpty()) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_enter_username), "e");
        } else if (addUser.draftDesc.isEmpty() && addUser.mode.equals("add")) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_enter_password), "e");
        } else if (addUser.draftDob.isEmpty() && addUser.mode.equals("add")) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_confirm_password), "e");
        } else if (!addUser.draftDesc.equals(addUser.draftDob)) {
            AddMember.showMessage(addUser, addUser.getString(R.string.passsword_does_not_match), "e");
        } else if (addUser.mode.equals("update") && (addUser.updatePermCheck.isChecked() && addUser.manualButton.isChecked()) && addUser.selectedPermissions.size() < 1) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_give_permissions), "e");
        } else if (addUser.mode.equals("add") && (addUser.manualButton.isChecked()) && addUser.selectedPermissions.size() < 1) {
            AddMember.showMessage(addUser, addUser.getString(R.string.please_give_permissions), "e");
        } else {
            addUser.draftPermission = "";
            // Passing the list through a HashSet removes duplicates but loses their order; the
            // literal string "null" is then dropped.
            Set<String> hs = new HashSet<>();
            hs.addAll(addUser.selectedPermissions);
            addUser.selectedPermissions.clear();
            addUser.selectedPermissions.addAll(hs);
            if (addUser.selectedPermissions.contains("null")) {
                addUser.selectedPermissions.remove("null");
            }
            // Each permission is followed by a comma, so ["view","edit","view"] becomes
            // "view,edit," or "edit,view," depending on set order, and an empty list gives "".
            for (int i = 0; i < addUser.selectedPermissions.size(); i++) {
                String perm = addUser.selectedPermissions.get(i);
                addUser.draftPermission = addUser.draftPermission + perm + ",";
            }

            addUser.submitUser(addUser.mode);
        }
    }
}
