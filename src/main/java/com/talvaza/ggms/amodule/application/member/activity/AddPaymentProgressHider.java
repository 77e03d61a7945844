/*
 * Volley error listener that hides the progress bar passed to its constructor when a request
 * fails, so the loading indicator does not stay visible; the stored owner is not used here.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ProgressBar;

class AddPaymentProgressHider implements com.android.volley.Response.ErrorListener {
   final AddPayment owner;
   final ProgressBar progressBar;
   AddPaymentProgressHider(AddPayment owner, ProgressBar progressBar) {
        this.owner=owner;
       this.progressBar=progressBar;
    }
   @Override
   public void onErrorResponse(com.android.volley.VolleyError error) {
       progressBar.setVisibility(View.GONE);
   }
}
