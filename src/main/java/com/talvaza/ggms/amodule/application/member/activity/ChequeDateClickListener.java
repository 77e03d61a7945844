/*
 * On click, opens AddPayment's date picker aimed at chequeDateText with the key "chqdate".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class ChequeDateClickListener implements View.OnClickListener
{
    final AddPayment addPayment;

    ChequeDateClickListener(AddPayment paramAddPayment)
    {
        this.addPayment = paramAddPayment;
    }

    @Override
    public void onClick(View view)
    {
        this.addPayment.showDatePicker(this.addPayment.chequeDateText, "chqdate");
    }
}
