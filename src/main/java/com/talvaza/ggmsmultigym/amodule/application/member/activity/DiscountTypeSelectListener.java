/*
 * Stores the discount spinner's chosen label on AddOn, taken by position from discountTypes.
 * calculateTotals compares that label against "Percent", "Amount" and the "Discount Type"
 * placeholder.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class DiscountTypeSelectListener implements AdapterView.OnItemSelectedListener {

    final AddOn addOn;

    DiscountTypeSelectListener(AddOn addOn) {
        this.addOn=addOn;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        this.addOn.selectedDiscountType=this.addOn.discountTypes.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
