/*
 * Error callback for the add-payment request; it keeps the AddPayment screen reference but does
 * nothing when the request fails.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentErrorListener implements com.android.volley.Response.ErrorListener {
final AddPayment payment;

        AddPaymentErrorListener(AddPayment payment) {
        this.payment = payment;
        }

@Override
public void onErrorResponse(com.android.volley.VolleyError error) {
        }
        }
