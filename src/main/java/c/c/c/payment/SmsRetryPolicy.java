/*
 * Retry policy for the SMS status request: a long timeout and no second attempt.
 */
package c.c.c.payment;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SmsRetryPolicy implements RetryPolicy {

   final PaymentHandler handler;

   SmsRetryPolicy(final PaymentHandler handler) {
      this.handler = handler;
   }

   @Override
   public int getCurrentRetryCount() {
      return 50000;
   }

   @Override
   public int getCurrentTimeout() {
      // Volley reads this value in milliseconds, so each attempt waits up to 50 seconds.
      return 50000;
   }

   @Override
   public void retry(VolleyError volleyError) throws VolleyError {
      // Rethrowing the error right away ends the request after its first failure, and Volley then
      // passes that error to the error listener.
      throw volleyError;
   }

}
