/*
 * Volley listener that turns a member's plan history array into PlanItem rows and works out each
 * row's total and due amount. It then binds a new PlanAdapter to the profile's list and asks the
 * profile to load invoices. The constructor's type decides the enrollment fee: only "gym", in any
 * case, reads it, and other types use 0.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.plan.PlanAdapter;
import app.adapter.plan.PlanItem;

class PlanHistoryResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    ViewMemberProfile profile;
    String type;
    PlanHistoryResponseListener(ViewMemberProfile profileparam,String typeParam) {
        profile = profileparam;
        type = typeParam;
    }

    @Override
    public void onResponse(JSONArray array) {
        profile.planList.setVisibility(View.VISIBLE);
        PlanItem pl;
        for (int i = 0; i < array.length(); i++) {
            pl = new PlanItem();
            try {
                JSONObject liveinfo = array.getJSONObject(i);

                pl.setPlanId(liveinfo.getString("id"));
                pl.setPlanName(liveinfo.getString("plan_name"));
                pl.setStartDate(liveinfo.getString("start_date"));
                pl.setEndDate(liveinfo.getString("end_date"));
                // The invoice number is stored through setPlanCategory.
                pl.setPlanCategory(liveinfo.getString("invoice_no"));
                String taxInclude = "0";
                if (liveinfo.has("tax_include")) {
                    taxInclude = liveinfo.getString("tax_include");
                }
                pl.setTaxType(taxInclude);
                String pamt = liveinfo.getString("plan_amount");
                // An empty or "null" amount becomes "0". Any other value is parsed and cut to a
                // whole number by the int cast, so "1499.90" becomes "1499" and "-3.7" becomes
                // "-3".
                if (pamt.equals("") || pamt.equals("null")) {
                    pamt = "0";
                } else {
                    pamt = String.valueOf((int) Double.parseDouble(pamt));
                }
                String amt = liveinfo.getString("paid_amount");
                if (amt.equals("") || amt.equals("null")) {
                    amt = "0";
                } else {
                    amt = String.valueOf((int) Double.parseDouble(amt));
                }
                String enra = "0";
                if (type.equalsIgnoreCase("gym")) {
                    enra = liveinfo.getString("enrollment_fee");
                    if (enra.equals("") || enra.equals("null")) {
                        enra = "0";
                    } else {
                        enra = String.valueOf((int) Double.parseDouble(enra));
                    }
                }
                String tamt=liveinfo.getString("tax_amount");
                if(tamt.equals("") || tamt.equals("null")){
                    tamt="0";
                }else{
                    tamt=String.valueOf((int) Double.parseDouble(tamt));
                }
                String disc=liveinfo.getString("discount_amount");
                if (disc.equals("") || disc.equals("null")) {
                    disc = "0";
                } else {
                    disc = String.valueOf((int) Double.parseDouble(disc));

                }
                // A tax_include of "1" leaves tax_amount out of the total, and a missing key
                // defaults to "0", which adds it. With a plan of 1000, a fee of 200 and a discount
                // of 100, the total is 1100; when tax is added, a tax of 180 makes it 1280.
                if (taxInclude.equalsIgnoreCase("1")) {
                    String tot = String.valueOf(Math.round((Double.parseDouble(pamt)
                            + Double.parseDouble(enra) - Double.parseDouble(disc))));
                    String due = String.valueOf(Math.round(Double.parseDouble(tot) - Double.parseDouble(amt)));
                    // A due amount from -2 to 0 is shown as 0. Paying 1102 on a total of 1100
                    // gives a due of 0, while paying 1105 gives -5.
                    if (Integer.parseInt(due) <= 0 && (Integer.parseInt(due) >= -2)) {
                        due = "0";
                    }
                    pl.setDueAmt(due);
                    pl.setFinalAmt(tot);
                } else {
                    String tot = String.valueOf(Math.round((Double.parseDouble(pamt)+Double.parseDouble(tamt) +Double.parseDouble(enra) - Double.parseDouble(disc))));
                    String due = String.valueOf(Math.round(Double.parseDouble(tot) - Double.parseDouble(amt)));
                    if (Integer.parseInt(due) <= 0 && (Integer.parseInt(due) >= -2)) {
                        due = "0";
                    }
                    pl.setDueAmt(due);
                    pl.setFinalAmt(tot);
                }
                pl.setPlanAmt(pamt);
                pl.setPaidAmt(amt);
                pl.setTaxPaidAmt(tamt);
                pl.setDiscAmt(disc);
                // setTaxTotalAmt receives the enrollment fee.
                pl.setTaxTotalAmt(enra);
            } catch (JSONException expe) {
                expe.printStackTrace();
            }

            // The plans list is appended to, not cleared, so rows from earlier responses stay.
            profile.plans.add(pl);
        }
        profile.planAdapter = new PlanAdapter(profile, profile.plans);
        profile.planList.setAdapter(profile.planAdapter);
        // Invoices are loaded only after the plan list is bound, using the profile's
        // defaultPlanType and stOrg.
        profile.loadInvoices(profile.defaultPlanType, profile.stOrg);
    }
}
