/*
 * Click handler that switches the contact screen into address editing: it records "address" in
 * pendingSection, hides all three cards, shows the shared edit layout and fills its two inputs
 * from the address views.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

class AddressEditClickListener implements View.OnClickListener {


    final ManageContactActivity activity;

    AddressEditClickListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        activity.pendingSection = "address";
        activity.cardAddress.setVisibility(View.GONE);
        activity.cardPhone.setVisibility(View.GONE);
        activity.cardEmail.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Address");

        // The inputs get trimmed copies of the shown text, so leading or trailing spaces never
        // reach the form.
        activity.titleInput.setText(activity.addressTitle.getText().toString().trim());
        activity.detailInput.setText(activity.addressContent.getText().toString().trim());



    }
}
