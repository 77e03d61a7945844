/*
 * Click handler that closes the AddPayment screen's payHistorySheet when the view it is attached
 * to is tapped.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class PaymentDialogDismissListener implements View.OnClickListener{
    final AddPayment paymentScreen;
    // modal sheet listeners
    PaymentDialogDismissListener(AddPayment addPayment) { this.paymentScreen = addPayment;}

    @Override
    public void onClick(View v) {
        paymentScreen.payHistorySheet.dismiss();
    }

}
