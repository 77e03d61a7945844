package com.talvaza.commerce.user.history.invoice.activity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 *  If The Invoice Response SuccessFull, Then Load the Order Items
 */
class InvoiceResponseListener implements Response.Listener<JSONArray> {
    final PrintInvoice invoice;

    InvoiceResponseListener(PrintInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Volley delivers this on the main thread, so the subtotal and list views can be updated
        // directly.
        invoice.loadOrderItems(response);
    }
}
