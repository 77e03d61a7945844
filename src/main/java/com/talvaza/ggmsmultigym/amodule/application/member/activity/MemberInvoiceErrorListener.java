/*
 * Error callback for a MemberInvoice request; it stores the invoice screen but leaves the screen
 * unchanged on failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberInvoiceErrorListener implements com.android.volley.Response.ErrorListener {
final MemberInvoice invoice;

        MemberInvoiceErrorListener(MemberInvoice invoice) {
        this.invoice = invoice;
        }

@Override
public void onErrorResponse(com.android.volley.VolleyError error) {
        }
        }
