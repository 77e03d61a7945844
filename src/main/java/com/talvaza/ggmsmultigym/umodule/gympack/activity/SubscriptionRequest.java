/*
 * Builds the POST form body that records a plan subscription, with the fixed type "add". Volley
 * calls getParams to encode the body, and the keys come in fixed pairs with the constructor
 * values; plan_amt, for example, comes from planAmount. submitSubscription always passes "Upi
 * Payment" as the payment mode and "" for both coupon fields.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SubscriptionRequest extends StringRequest {
                        /**
                         * The string arguments follow the order of the fields, so a swap between
                         * two of them in a call would compile without error and send the wrong
                         * values.
                         */
                        SubscriptionRequest(GymPlan activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String gymId, String uId, String planId, String planName, String planType, String planDuration, String planAmount, String paymentMode, String couponCode, String couponAmount) {
                            super(method, url, listener, errorListener);
                            this.activity = activity;
                            this.gymId = gymId;
                            this.uId = uId;
                            this.planId = planId;
                            this.planName = planName;
                            this.planType = planType;
                            this.planDuration = planDuration;
                            this.planAmount = planAmount;
                            this.paymentMode = paymentMode;
                            this.couponCode = couponCode;
                            this.couponAmount = couponAmount;
                        }

                        final GymPlan activity;
                        final String gymId, uId, planId, planName, planType, planDuration, planAmount, paymentMode, couponCode, couponAmount;

                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            // The server tells an "add" apart from an "update_order_status"
                            // request by this type; both requests go to the same
                            // plan_subscription.php URL.
                            params.put("type", "add");
                            params.put("gymid", gymId);
                            params.put("member_id", uId);
                            params.put("plan_id", planId);
                            params.put("plan_name", planName);
                            params.put("plan_type", planType);
                            params.put("plan_duration", planDuration);
                            params.put("plan_amt", planAmount);
                            params.put("payment_mode", paymentMode);
                            // Coupon fields are always sent, even when they are empty.
                            params.put("coupon_code", couponCode);
                            params.put("coupon_amt", couponAmount);
                            return params;

                        }
                    }
