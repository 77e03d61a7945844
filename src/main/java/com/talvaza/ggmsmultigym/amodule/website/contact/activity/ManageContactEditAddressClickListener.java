/*
 * Puts the contact screen into edit mode for the address. It records "address" as the pending
 * field, hides all three cards, shows the shared editor and fills it from the address views.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

class ManageContactEditAddressClickListener implements View.OnClickListener {

    final ManageContactActivity activity;

    ManageContactEditAddressClickListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The save button reads this key later to tell updateContactDetails which block to send.
        activity.pendingValue = "address";
        activity.addressCard.setVisibility(View.GONE);
        activity.phoneCard.setVisibility(View.GONE);
        activity.emailCard.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Address");
        // The text is trimmed before it is copied, so surrounding spaces in the card do not reach
        // the editor or the save request.
        activity.titleEdit.setText(activity.addressTitle.getText().toString().trim());
        activity.detailEdit.setText(activity.addressContent.getText().toString().trim());
    }
}
