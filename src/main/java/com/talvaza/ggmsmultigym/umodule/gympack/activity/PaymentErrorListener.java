/*
 * Handles a failed subscription "add" request by closing the progress dialog only: no message is
 * shown and no payment is launched, so paymentId and orderId keep their earlier values.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentErrorListener implements Response.ErrorListener {
                final GymPlan activity;
                final ProgressDialog dialog;

                PaymentErrorListener(GymPlan activity, ProgressDialog dialog) {
                    this.activity = activity;
                    this.dialog = dialog;
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                }
            }
