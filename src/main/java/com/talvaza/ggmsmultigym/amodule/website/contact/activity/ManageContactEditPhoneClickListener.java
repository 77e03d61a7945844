/*
 * Opens the shared editor for the phone block. It marks "phone" as pending, hides every card,
 * shows the editor with its own label, and copies in the trimmed phone title and content.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

class ManageContactEditPhoneClickListener implements View.OnClickListener {

    final ManageContactActivity activity;

    ManageContactEditPhoneClickListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each edit listener overwrites this single field, so the block opened last decides what
        // the save button updates.
        activity.pendingValue = "phone";
        activity.addressCard.setVisibility(View.GONE);
        activity.phoneCard.setVisibility(View.GONE);
        activity.emailCard.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Phone Number");
        activity.titleEdit.setText(activity.phoneTitle.getText().toString().trim());
        activity.detailEdit.setText(activity.phoneContent.getText().toString().trim());
    }
}
