/*
 * On each click, tells the owning AddOn to read its inputs, calculate totals and then validate the
 * form, always in that order.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddOnClickListener implements View.OnClickListener {
    final AddOn owner;

    AddOnClickListener(AddOn owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.readInputs();
        this.owner.calculateTotals();
        this.owner.validateForm();
    }
}
