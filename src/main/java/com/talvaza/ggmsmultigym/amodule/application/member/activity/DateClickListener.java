/*
 * Opens AddPayment's date picker for its dateView, tagged "date", whenever the attached view is
 * clicked.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class DateClickListener implements View.OnClickListener {
    final AddPayment addPayment;

    DateClickListener(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onClick(View v) {
        addPayment.showDatePicker(addPayment.dateView, "date");
    }
}
