/*
 * Fills the AddPayment plan spinner from a JSON array of plans. Five parallel lists on the
 * activity receive a placeholder row first, then one row for each plan that passes a filter chosen
 * by planType and billingMode. The spinner is then bound to planNames and selects the plan whose
 * id equals planId, or the placeholder if none matches.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentPlanListResponseListener implements Response.Listener<JSONArray> {
    final String planId;
    final AddPayment payment;

    /**
     * planId is the id to preselect; it is compared with each plan's "id" as a string.
     */
    PaymentPlanListResponseListener(AddPayment activityFunc, String planId ){
        payment=activityFunc;
        this.planId=planId;
    }

    @Override
    public void onResponse(JSONArray res) {
        // Index 0 of every list is the placeholder, so a spinner position maps to the same index
        // in all five lists. The lists are appended to and never cleared here, so each response
        // adds its own rows.
        payment.planNames.add("Select Plan");
        payment.planIds.add("");
        payment.planAmounts.add("");
        payment.planDurations.add("");
        payment.planTypes.add("");
        String planname = null;

        for (int i = 0; i < res.length(); i++) {
            try {
                JSONObject planData = res.getJSONObject(i);
                // The name is taken whether or not the plan passes the type filter below.
                if (planId.equals(planData.getString("id"))) {
                    planname = planData.getString("plan_name");
                }

                // Filter rules: planType PT with billingMode combo keeps every plan, PT otherwise
                // keeps only type PT, groupx keeps only type groupx, and any other planType keeps
                // every plan. For example, PT with "single" over plans of type GYM and PT lists
                // only the PT plan.
                if (payment.planType.equalsIgnoreCase("PT")) {
                    if (payment.billingMode.equalsIgnoreCase("combo")) {
                        payment.planNames.add(planData.getString("plan_name"));
                        payment.planIds.add(planData.getString("id"));
                        // Each list takes a fixed JSON key: planAmounts gets duo, planDurations
                        // gets pt_duo and planTypes gets price, and every branch below uses the
                        // same mapping.
                        payment.planAmounts.add(planData.getString("duo"));
                        payment.planDurations.add(planData.getString("pt_duo"));
                        payment.planTypes.add(planData.getString("price"));
                    } else {
                        if (planData.getString("type").equalsIgnoreCase("PT")) {
                            payment.planNames.add(planData.getString("plan_name"));
                            payment.planIds.add(planData.getString("id"));
                            payment.planAmounts.add(planData.getString("duo"));
                            payment.planDurations.add(planData.getString("pt_duo"));
                            payment.planTypes.add(planData.getString("price"));
                        }

                    }
                } else if (payment.planType.equalsIgnoreCase("groupx")) {
                    if (planData.getString("type").equalsIgnoreCase("groupx")) {
                        payment.planNames.add(planData.getString("plan_name"));
                        payment.planIds.add(planData.getString("id"));
                        payment.planAmounts.add(planData.getString("duo"));
                        payment.planDurations.add(planData.getString("pt_duo"));
                        payment.planTypes.add(planData.getString("price"));
                    }
                } else {
                    payment.planNames.add(planData.getString("plan_name"));
                    payment.planIds.add(planData.getString("id"));
                    payment.planAmounts.add(planData.getString("duo"));
                    payment.planDurations.add(planData.getString("pt_duo"));
                    payment.planTypes.add(planData.getString("price"));
                }


            } catch (JSONException e) {
                // A missing key or bad element ends work on that element only; the loop goes on
                // with the next plan.
                e.printStackTrace();
            }
        }

        // The adapter is backed by planNames itself, so the spinner shows the lists in their
        // current order.
        payment.planAdapter = new ArrayAdapter<String>(payment.getBaseContext(), LayoutIds.spinner_item_m, payment.planNames);
        payment.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payment.planSpinner.setAdapter(payment.planAdapter);

        if (planname != null) {
            // getPosition returns the first equal name, so if two plans share a name the first one
            // is selected.
            int position = payment.planAdapter.getPosition(planname);
            payment.planSpinner.setSelection(position);
        } else {
            int position = payment.planAdapter.getPosition("Select Plan");
            payment.planSpinner.setSelection(position);
        }
    }
}
