/*
 * Turns a JSON array of a member's plans into PlanData rows for the profile's plan list. Each
 * amount is normalised to a whole-number string, the final and due amounts are derived from those,
 * and each row is appended to the profile's planItems. Once every element is processed a new
 * PlanAdapter is attached, and only then are invoices requested for the profile's default plan
 * type, so plan loading always finishes before invoice loading starts.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import app.plan.list.PlanAdapter;
import app.plan.list.PlanData;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberPlansListener implements Response.Listener<JSONArray> {

    final ViewMemberProfile profile;
    final String membershipType;

    MemberPlansListener(ViewMemberProfile profile, String membershipType) {
        this.profile = profile;
        this.membershipType = membershipType;

    }



    @Override
    public void onResponse(JSONArray response) {
        profile.planList.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            PlanData dataItem = new PlanData();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                dataItem.setPlanId(jsonObject.getString("id"));
                dataItem.setPlanName(jsonObject.getString("plan_name"));
                dataItem.setStartDate(jsonObject.getString("start_date"));
                dataItem.setEndDate(jsonObject.getString("end_date"));
                dataItem.setExtra(jsonObject.getString("invoice_no"));
                String planAmount = jsonObject.getString("plan_amount");
                // An empty or "null" amount counts as zero; any other value is parsed and
                // truncated toward zero, so "1499.75" becomes "1499".
                if (planAmount.equals("") || planAmount.equals("null")) {
                    planAmount = "0";
                } else {
                    planAmount = String.valueOf((int) Double.parseDouble(planAmount));
                }
                String paidAmount = jsonObject.getString("paid_amount");
                if (paidAmount.equals("") || paidAmount.equals("null")) {
                    paidAmount = "0";
                } else {
                    paidAmount = String.valueOf((int) Double.parseDouble(paidAmount));
                }
                String enrollmentFee = "0";
                // Only a "gym" membership, in any letter case, includes an enrollment fee; for
                // other types it stays "0" and the field is never read.
                if (membershipType.equalsIgnoreCase("gym")) {
                    enrollmentFee = jsonObject.getString("enrollment_fee");
                    if (enrollmentFee.equals("") || enrollmentFee.equals("null")) {
                        enrollmentFee = "0";
                    } else {
                        enrollmentFee = String.valueOf((int) Double.parseDouble(enrollmentFee));
                    }
                }

                String taxAmount = jsonObject.getString("tax_amount");
                if (taxAmount.equals("") || taxAmount.equals("null")) {
                    taxAmount = "0";
                } else {
                    taxAmount = String.valueOf((int) Double.parseDouble(taxAmount));
                }
                String discountAmount = jsonObject.getString("discount_amount");
                if (discountAmount.equals("") || discountAmount.equals("null")) {
                    discountAmount = "0";
                } else {
                    discountAmount = String.valueOf((int) Double.parseDouble(discountAmount));
                }

                // The final amount leaves tax out while the total below adds it in: with plan
                // 1000, tax 180, discount 100, enrollment 500 and paid 1500, final is 1400, total
                // is 1580 and due is 80.
                String finalAmount = String.valueOf((int) (Double.parseDouble(planAmount) - Double
                        .parseDouble(discountAmount) + Double.parseDouble(enrollmentFee)));
                double totalAmount = Double.parseDouble(planAmount) + Double.parseDouble(taxAmount) - Double
                        .parseDouble(discountAmount) + Double.parseDouble(enrollmentFee);
                totalAmount = (int) totalAmount;
                String dueAmount = String.valueOf((int) (totalAmount - Double.parseDouble(paidAmount)));

                // a due between -2 and 0 is shown as 0
                int due = Integer.valueOf(dueAmount);
                // A due of -3 is kept as "-3", while -1 becomes "0".
                dueAmount = (due > 0 || due < -2) ? dueAmount : "0";

                dataItem.setDueAmt(dueAmount);
                dataItem.setPlanAmt(planAmount);
                dataItem.setPaidAmt(paidAmount);
                dataItem.setTaxAmt(taxAmount);
                dataItem.setFinalAmt(finalAmount);
                dataItem.setDiscAmt(discountAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A row is added even when a JSONException cut its parsing short, keeping only the
            // fields set before the failure; rows are appended to the existing list rather than
            // replacing it.
            profile.planItems.add(dataItem);
        }
        profile.planAdapter = new PlanAdapter(profile, profile.planItems);
        profile.planList.setAdapter(profile.planAdapter);
        profile.loadInvoices(profile.defaultPlanType);
    }
}
