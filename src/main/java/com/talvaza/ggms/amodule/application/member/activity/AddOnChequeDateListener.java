/*
 * Cheque-date click handler that delegates to AddOn.showDatePicker with the cheque date view and
 * the "chqdate" tag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddOnChequeDateListener implements android.view.View.OnClickListener {

    final AddOn addOn;

    AddOnChequeDateListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onClick(View v) {
        addOn.showDatePicker(addOn.chequeDateView, "chqdate");
    }

}
