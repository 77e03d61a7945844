/*
 * Retry policy for the subscription "add" request, with the same fixed values as PlanRetryPolicy.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SubscriptionRetryPolicy implements RetryPolicy {
                        final GymPlan activity;

                        SubscriptionRetryPolicy(GymPlan activity) {
                            this.activity = activity;
                        }

                        @Override
                        public int getCurrentTimeout() {
                            // Volley reads this value in milliseconds, so each attempt gets 50
                            // seconds.
                            return 50000;
                        }

                        @Override
                        public int getCurrentRetryCount() {
                            return 50000;
                        }

                        @Override
                        public void retry(VolleyError error) throws VolleyError {
                            // Any error ends the request at once and goes to PaymentErrorListener.
                            throw error;
                        }
                    }
