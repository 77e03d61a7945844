package c.c.c.payment;

import c.c.c.payment.RetryPolicy;
import c.b.a.VolleyError;

class SmsRetryPolicy implements RetryPolicy {

   final PaymentHandler handler;

   SmsRetryPolicy(final PaymentHandler handler) {
      this.handler = handler;
   }

   @Override
   public int b() {
      return 50000;
   }

   @Override
   public int a() {
      return 50000;
   }

   @Override
   public void retry(VolleyError volleyError) throws VolleyError {}

}
