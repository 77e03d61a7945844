/*
 * Volley retry policy that gives each attempt a 50000 ms timeout and ends the request on its first
 * failure. It holds a WhatsAppSender but never reads it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

    // Fixed 50 second timeout; retry rethrows the error so no retry is made
    class WhatsAppSenderRetryPolicy implements RetryPolicy {
        final WhatsAppSender sender;

        WhatsAppSenderRetryPolicy(WhatsAppSender whatsAppSender) {
            this.sender = whatsAppSender;
        }

        @Override
        public int getCurrentTimeout() {
            return 50000;
        }

        @Override
        public void retry(VolleyError volleyError) throws VolleyError {
            throw volleyError;
        }

        @Override
        public int getCurrentRetryCount() {
            // A constant that does not count attempts, since retry changes no state.
            return 50000;
        }
    }
