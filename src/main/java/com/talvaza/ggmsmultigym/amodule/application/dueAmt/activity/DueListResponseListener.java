/*
 * Handles page 1 of the due report: it shows the list, fills the fresh dueList created by
 * loadDueList, builds a new DueAmountAdapter over it, and attaches the load-more listener that
 * drives later pages.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.view.View;

import app.member.due2.DueAmount;
import app.member.due2.DueAmountAdapter;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DueListResponseListener implements Response.Listener<JSONArray> {
    final ManageDueAmt activity;
    final String category;

    DueListResponseListener(ManageDueAmt activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The list is shown even for an empty response, and notFoundText stays hidden in that
        // case.
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.progressDialog.dismiss();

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
                // This field mapping matches DueListPageResponseListener, so the two must change
                // together: "gym" in any case reads tax, start_date and expiry_date, and any other
                // category reads pt_tax and the addon date keys.
                if (category.equalsIgnoreCase("gym")) {
                    dueAmount.setTax(jsonObject.getString("tax"));
                    dueAmount.setStartDate(activity.formatDate(jsonObject.getString("start_date")));
                    dueAmount.setExpiry(activity.formatDate(jsonObject.getString("expiry_date")));
                } else {
                    dueAmount.setTax(jsonObject.getString("pt_tax"));
                    dueAmount.setStartDate(activity.formatDate(jsonObject.getString("addon_start_date")));
                    dueAmount.setExpiry(activity.formatDate(jsonObject.getString("addon_expiry_date")));
                }
                dueAmount.setDue(jsonObject.getString("due_amount"));
            } catch (JSONException e) {
                e.printStackTrace();
                // On a missing key, the row is still appended with only the fields set so far.
                activity.progressDialog.dismiss();
            }
            activity.dueList.add(dueAmount);
        }
        // A new adapter is built on every first-page load, so after a plan switch the view is
        // bound to the new dueList.
        activity.adapter = new DueAmountAdapter(activity.getBaseContext(), activity.dueList, activity, activity.recyclerView);
        activity.recyclerView.setAdapter(activity.adapter);

        // The listener keeps this object, through which LoadMoreRunnable reaches both the activity
        // and the category.
        activity.adapter.setLoadMoreListener(new DueListLoadMoreListener(this));
    }
}
