/*
 * Error callback for a RenewPlan request; it keeps the screen reference and takes no action when
 * the request fails.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class RenewPlanErrorListener implements com.android.volley.Response.ErrorListener {
final RenewPlan plan;

        RenewPlanErrorListener(RenewPlan plan) {
        this.plan = plan;
        }

@Override
public void onErrorResponse(com.android.volley.VolleyError error) {
        }
        }
