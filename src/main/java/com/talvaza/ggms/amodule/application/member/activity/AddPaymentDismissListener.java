/*
 * A dialog button handler whose onClick is empty, so the button adds no action beyond what the
 * dialog itself does on a click.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class AddPaymentDismissListener implements DialogInterface.OnClickListener {

    final AddPayment addPayment;

    AddPaymentDismissListener(AddPayment addpayment)
    {
        addPayment = addpayment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
