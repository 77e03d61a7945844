/*
 * Handles the server's reply to the subscription "add" request, and is the only place where a
 * payment gets launched. On success it copies the returned id and order_id into the activity
 * before calling launchPayment, so the later status update can send them.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentResponseListener implements Response.Listener<String> {
                final GymPlan activity;
                final ProgressDialog dialog;
                final String planAmount;
                final String planName;
                final String planType;
                final String planDuration;

                PaymentResponseListener(GymPlan activity, ProgressDialog dialog, String planAmount, String planName, String planType, String planDuration) {
                    this.activity = activity;
                    this.dialog = dialog;
                    this.planAmount = planAmount;
                    this.planName = planName;
                    this.planType = planType;
                    this.planDuration = planDuration;
                }

                @Override
                public void onResponse(String response) {
                    // The dialog is closed first, so it is closed on every path, including a parse
                    // failure.
                    dialog.dismiss();
                    JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
                    JSONObject jsonObject = jsonResponseParser.parseJson();
                    try {
                        // "error" is compared as the string "false". A boolean false also gives
                        // "false" through getString, but a missing key goes to the else branch.
                        if (jsonObject.has("error") && jsonObject.getString("error").equals("false")) {
                            activity.paymentId = jsonObject.getString("id");
                            activity.orderId = jsonObject.getString("order_id");
                            // This keeps the plan amount; saveSubscription later sends it as
                            // "trans_amt".
                            activity.paymentStatus = planAmount;
                            activity.launchPayment(planName, planType, planDuration, planAmount);
                        } else {
                            // When neither a success flag nor a "msg" is present, nothing is shown
                            // to the user.
                            if (jsonObject.has("msg")) {
                                AddMember.showMessage(activity, jsonObject.getString("msg"), "e");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
