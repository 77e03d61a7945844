/*
 * Opens the shared editor for the email block. It records "email" as the pending field, hides the
 * three cards and prefills the title and detail boxes from the email views.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

class ManageContactEditEmailClickListener implements View.OnClickListener {

    final ManageContactActivity activity;

    ManageContactEditEmailClickListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This key is what ManageContactSaveClickListener later passes to updateContactDetails.
        activity.pendingValue = "email";
        activity.addressCard.setVisibility(View.GONE);
        activity.phoneCard.setVisibility(View.GONE);
        activity.emailCard.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Email");
        // The fields are prefilled with trimmed copies of the email title and content that are
        // currently shown.
        activity.titleEdit.setText(activity.emailTitle.getText().toString().trim());
        activity.detailEdit.setText(activity.emailContent.getText().toString().trim());
    }
}
