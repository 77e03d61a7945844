package com.talvaza.ggms.amodule.application.member.activity;

class InvoiceSmsErrorListener implements com.android.volley.Response.ErrorListener {
    final InvoiceSmsClickListener outer2;

    InvoiceSmsErrorListener(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }


    /**
     * On error the wait dialog just closes, and no message is shown.
     */
    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer2.outer.progressDialog.dismiss();
    }

}
