/*
 * Builds the POST form body for an order status update sent to plan_subscription.php. Volley calls
 * getParams when it encodes the body; the method returns a new map with the fixed type
 * "update_order_status" and the values that were passed to the constructor.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OrderStatusRequest extends StringRequest {
                        OrderStatusRequest(GymPlan activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String gymId, String id, String orderId, String transAmount, String transStatus) {
                            super(method, url, listener, errorListener);
                            this.activity = activity;
                            this.gymId = gymId;
                            this.id = id;
                            this.orderId = orderId;
                            this.transAmount = transAmount;
                            this.transStatus = transStatus;
                        }

                        final GymPlan activity;
                        final String gymId, id, orderId, transAmount, transStatus;

                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            params.put("type", "update_order_status");
                            params.put("gymid", gymId);
                            params.put("id", id);
                            params.put("order_id", orderId);
                            params.put("trans_amt", transAmount);
                            params.put("trans_status", transStatus);
                            return params;
                        }
                    }
