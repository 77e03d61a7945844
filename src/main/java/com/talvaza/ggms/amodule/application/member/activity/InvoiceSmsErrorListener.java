package com.talvaza.ggms.amodule.application.member.activity;

class InvoiceSmsErrorListener implements com.android.volley.Response.ErrorListener {
    final InvoiceSmsClickListener outer2;

    InvoiceSmsErrorListener(InvoiceSmsClickListener invoiceSmsClickListener) {
        outer2 = invoiceSmsClickListener;
    }


    /**
     * On error the wait dialog closes and a short message tells the user the SMS was not sent.
     */
    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer2.outer.progressDialog.dismiss();
        android.widget.Toast.makeText(outer2.outer.progressDialog.getContext(),
                "Invoice SMS could not be sent", android.widget.Toast.LENGTH_LONG).show();
    }

}
