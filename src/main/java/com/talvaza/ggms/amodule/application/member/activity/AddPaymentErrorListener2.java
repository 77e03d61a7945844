package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The bill update failed: the progress dialog closes and the bill stays as it was.
 */
class AddPaymentErrorListener2 implements Response.ErrorListener {
    final AddPayment addPayment;

    AddPaymentErrorListener2(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.addPayment.progressDialog.dismiss();
        AddMember.showMessage(addPayment, "Something Went Wrong", "e");
    }
}
