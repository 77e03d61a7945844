package c.c.c.payment;

import android.app.ProgressDialog;

import c.b.a.Response;
import c.b.a.VolleyError;

class SmsErrorListener implements Response.ErrorListener {


   final ProgressDialog dialog;

   final PaymentHandler handler;

   SmsErrorListener(final PaymentHandler handler, final ProgressDialog dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   @Override
   public void onErrorResponse(VolleyError volleyError) {
      dialog.dismiss();
   }

}
