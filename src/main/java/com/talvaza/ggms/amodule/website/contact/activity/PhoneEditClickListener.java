/*
 * Does the same switch for the phone section: pendingSection becomes "phone", every card hides,
 * and the shared form appears labelled "Edit Phone Number" with its inputs taken from the trimmed
 * phone title and content.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

class PhoneEditClickListener implements View.OnClickListener {

    final ManageContactActivity activity;


    PhoneEditClickListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        activity.pendingSection = "phone";
        activity.cardAddress.setVisibility(View.GONE);
        activity.cardPhone.setVisibility(View.GONE);
        activity.cardEmail.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Phone Number");

        activity.titleInput.setText(activity.phoneTitle.getText().toString().trim());
        activity.detailInput.setText(activity.phoneContent.getText().toString().trim());

    }

}
