/*
 * When the plan request fails, adds the "Select Plan" row, with blanks in four more plan lists so
 * their indices match, and tells the user in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

class UpgradePlanErrorListener2 implements com.android.volley.Response.ErrorListener {
final UpgradePlan plan;

        UpgradePlanErrorListener2(UpgradePlan plan) {
        this.plan = plan;
        }

@Override
public void onErrorResponse(com.android.volley.VolleyError error) {
        plan.planNames.add("Select Plan");
        plan.planIds.add("");
        plan.planDurations.add("");
        plan.ptDurations.add("");
        plan.planPrices.add("");
        Snackbar.make(plan.rootLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG).show();
        }
        }
