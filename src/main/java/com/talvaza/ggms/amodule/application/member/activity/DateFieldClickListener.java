/*
 * Opens the owning AddPayment screen's date picker for its dateText field, tagged "date", whenever
 * the bound view is clicked.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class DateFieldClickListener implements View.OnClickListener {
    final AddPayment payment;

    DateFieldClickListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        payment.showDatePicker(payment.dateText, "date");
    }
}
