/*
 * Handles the AddPayment submit button. Inputs are always read first. Then intentAction "add" goes
 * to validatePayment alone, and any other action calls computeDiscount before validateEdit.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddPaymentSubmitClickListener implements View.OnClickListener
{
    final AddPayment addPayment;

    AddPaymentSubmitClickListener(AddPayment addPayment)
    {
        this.addPayment = addPayment;
    }

    @Override
    public void onClick(View view)
    {
        this.addPayment.readInputs();
        if (this.addPayment.intentAction.equals("add"))
        {
            this.addPayment.validatePayment();
            return;
        }
        // Only the non-add path calls computeDiscount, and it does so before validateEdit.
        this.addPayment.computeDiscount();
        this.addPayment.validateEdit();
    }
}
