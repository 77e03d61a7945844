/*
 * Appends one later page of the due report to ManageDueAmt.dueList and refreshes the existing
 * adapter rather than building a new one.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import app.member.due2.DueAmount;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DueListPageResponseListener implements Response.Listener<JSONArray> {
    final ManageDueAmt activity;
    final String category;

    DueListPageResponseListener(ManageDueAmt activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(JSONArray response) {
        // loadingState is cleared before parsing so the next scroll can start another load; an
        // empty page appends nothing but still clears it.
        activity.loadingState = "";
        for (int i = 0; i < response.length(); i++) {
            DueAmount dueAmount = new DueAmount();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                dueAmount.setMemberCode(jsonObject.getString("id"));
                dueAmount.setImageUrl(jsonObject.getString("image"));
                dueAmount.setName(jsonObject.getString("member_name"));
                dueAmount.setAddress(jsonObject.getString("member_address"));
                dueAmount.setContactNumber(jsonObject.getString("cell_phone"));
                dueAmount.setTotal(jsonObject.getString("amount"));
                dueAmount.setPaid(jsonObject.getString("paid_amount"));
                // For "gym" in any case, the row reads the membership tax and dates; every other
                // category reads pt_tax and the addon date keys.
                if (category.equalsIgnoreCase("gym")) {
                    dueAmount.setTax(jsonObject.getString("tax"));
                    // formatDate returns null for a date it cannot parse, which leaves that field
                    // null.
                    dueAmount.setStartDate(activity.formatDate(jsonObject.getString("start_date")));
                    dueAmount.setExpiry(activity.formatDate(jsonObject.getString("expiry_date")));
                } else {
                    dueAmount.setTax(jsonObject.getString("pt_tax"));
                    dueAmount.setStartDate(activity.formatDate(jsonObject.getString("addon_start_date")));
                    dueAmount.setExpiry(activity.formatDate(jsonObject.getString("addon_expiry_date")));
                }
                dueAmount.setDue(jsonObject.getString("due_amount"));
            } catch (JSONException e) {
                // A missing key is only printed, and the partly filled row is still appended
                // below.
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }
            activity.dueList.add(dueAmount);
        }
        // notifyDataSetChanged redraws every row, since a whole page may have been added at the
        // end.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.resetLoading();
    }
}
