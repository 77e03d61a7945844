/*
 * Keeps AddMember.discountType in step with the discount spinner and enables the discount field
 * only for a real choice.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class DiscountTypeListener implements AdapterView.OnItemSelectedListener {

    final AddMember addMember;

    DiscountTypeListener (AddMember addMember) {
        this.addMember=addMember;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view, int pos, long id) {
        // pos indexes discountTypes, so that list must follow the adapter's item order.
        addMember.discountType = addMember.discountTypes.get(pos);
        // The case-insensitive placeholder "Discount Type" turns discount entry off.
        if (addMember.discountType.equalsIgnoreCase("Discount Type")) {
            addMember.discountField.setEnabled(false);
        } else {
            addMember.discountField.setEnabled(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

}
