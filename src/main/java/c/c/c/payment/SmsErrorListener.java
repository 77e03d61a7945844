/*
 * Volley error callback for the SMS status request; it closes the progress dialog and does nothing
 * else, so the user sees no message.
 */
package c.c.c.payment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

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
