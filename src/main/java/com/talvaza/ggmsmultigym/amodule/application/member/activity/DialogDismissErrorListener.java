/*
 * On a failed WhatsAppSender request, dismisses only its progress dialog; the error is not read
 * and no message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

    class DialogDismissErrorListener implements Response.ErrorListener {
        final WhatsAppSender sender;

        DialogDismissErrorListener(WhatsAppSender whatsAppSender) {
            this.sender = whatsAppSender;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            this.sender.progressDialog.dismiss();
        }
    }
