/*
 * Handles any failure of the plan list request, whether from the network, the server or a body
 * that is not an array, in the same way: it closes the loading dialog and reports that no data was
 * found.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PlanListErrorListener implements Response.ErrorListener {
                    final GymPlan activity;

                    PlanListErrorListener(GymPlan activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        activity.progressDialog.dismiss();
                        // The list is hidden, so an earlier list does not stay on screen after a
                        // failed load.
                        activity.recyclerView.setVisibility(View.GONE);
                        AddMember.showMessage(activity, "No data Found", "e");
                    }
                }
