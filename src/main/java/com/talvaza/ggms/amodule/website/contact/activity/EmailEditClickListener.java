/*
 * Switches the contact screen into email editing: it sets pendingSection to "email", hides the
 * three cards, shows the shared edit layout labelled "Edit Email" and fills both inputs from the
 * trimmed email title and content.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

class EmailEditClickListener implements View.OnClickListener {

    final ManageContactActivity activity;


    EmailEditClickListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        activity.pendingSection = "email";
        activity.cardAddress.setVisibility(View.GONE);
        activity.cardPhone.setVisibility(View.GONE);
        activity.cardEmail.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.fieldLabel.setText("Edit Email");

        activity.titleInput.setText(activity.emailTitle.getText().toString().trim());
        activity.detailInput.setText(activity.emailContent.getText().toString().trim());



    }
}
