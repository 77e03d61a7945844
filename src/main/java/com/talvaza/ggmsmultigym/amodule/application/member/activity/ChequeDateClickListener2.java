/*
 * Click handler that asks its AddPayment activity to open a date picker bound to the cheque date
 * view under the key "chqdate".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class ChequeDateClickListener2 implements View.OnClickListener {
    final AddPayment payment;
    ChequeDateClickListener2(AddPayment activityFunc){
        payment=activityFunc;
    }
    @Override
    public void onClick(View v) {
        payment.showDatePicker(payment.chequeDateView, "chqdate");
    }
}
