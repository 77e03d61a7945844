/*
 * Shows the server's reply to the order status update. It closes the progress dialog first, then
 * shows the reply's "msg".
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class SubscriptionResponseListener implements Response.Listener<String> {
                    final GymPlan activity;
                    final ProgressDialog dialog;

                    SubscriptionResponseListener(GymPlan activity, ProgressDialog dialog) {
                        this.activity = activity;
                        this.dialog = dialog;
                    }

                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
                        JSONObject jsonObject = jsonResponseParser.parseJson();
                        try {
                            // The message is shown with the "s" style whatever else the reply
                            // holds. A reply without "msg" throws here, and the user then sees
                            // nothing.
                            AddMember.showMessage(activity, jsonObject.getString("msg"), "s");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
