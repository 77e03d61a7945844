/*
 * When the plan request fails, adds one prompt entry to each of AddPayment's five parallel plan
 * lists and shows an error Snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class AddPaymentFailureListener2 implements com.android.volley.Response.ErrorListener {
    final AddPayment payment;

    AddPaymentFailureListener2(AddPayment addpayment)
    {
        this.payment = addpayment;
    }

    public void onErrorResponse(com.android.volley.VolleyError volleyerror)
    {
        // Each list gets exactly one entry, so all five stay the same length and index i describes
        // the same plan in every list; only the name list gets visible text.
        payment.planNames.add("Select Plan");
        payment.planPrices.add("");
        payment.planDiscounts.add("");
        payment.planStatuses.add("");
        payment.planDurations.add("");
        Snackbar.make(payment.rootLayout, "Something Went Wrong!!", 0).show();
    }
}
