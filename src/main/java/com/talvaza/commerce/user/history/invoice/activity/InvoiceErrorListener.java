/*
 * Volley error callback for the invoice items request; it does nothing, so on failure the item
 * list and subtotal text are never filled.
 */
package com.talvaza.commerce.user.history.invoice.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *  Ignores errors of the invoice request
 */
class InvoiceErrorListener implements Response.ErrorListener {
    final PrintInvoice invoice;

    InvoiceErrorListener(PrintInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
