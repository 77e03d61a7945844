/*
 * Form POST to the SMS status endpoint, with "type" fixed to "update_order_status" and the
 * remaining fields taken from its arguments and the PaymentHandler.
 */
package c.c.c.payment;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SmsRequest extends StringRequest {

   final PaymentHandler handler;

   final String id;
   final String orderId;
   final String gymId;
   final String notifySms;
   final String status;


   SmsRequest(final PaymentHandler handler, int i, String baseUrl, Response.Listener successListener,
              Response.ErrorListener errorListener, final String id, final String orderId, final String gymId,
              final String notifySms, final String status) {

      // The listeners passed here are the ones Volley calls with the response text or the error.
      super(i, baseUrl, successListener, errorListener);

      this.handler = handler;
      this.id = id;
      this.orderId = orderId;
      this.gymId = gymId;
      this.notifySms = notifySms;
      this.status = status;
   }

   @Override
   protected Map<String, String> getParams() throws AuthFailureError {
      final Map<String, String> params = new HashMap<>();
      params.put("type", "update_order_status");
      params.put("id", id);
      params.put("order_id", orderId);
      params.put("gym_id", gymId);
      params.put("n_sms", notifySms);
      params.put("status", status);
      // "gymid" carries the session's subscription id and is separate from the "gym_id" argument
      // above.
      params.put("gymid", handler.gymSubscriptionId);
      params.put("log_by", handler.userId);
      return params;
   }
}
