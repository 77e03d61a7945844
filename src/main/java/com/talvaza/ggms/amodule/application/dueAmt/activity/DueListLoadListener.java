/*
 * Fills the activity's dueList from the due report array, adding one DueItem per element. It then
 * shows the items through a new DueAdapter and a Snackbar giving the count. The plan type string
 * it was built with decides which tax column is read.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import android.view.View;

import com.android.volley.Response;
import app.member.due.DueAdapter;
import app.member.due.DueItem;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DueListLoadListener implements Response.Listener<JSONArray> {
    final ManageDueAmt activity;
    final String value;


    DueListLoadListener(ManageDueAmt activity, String s) {
        this.activity = activity;
        value = s;
    }

    @Override
    public void onResponse(JSONArray response) {
        // loadDues hid the list before the request, so it is made visible first. It is hidden
        // again below if nothing was added.
        activity.dueRecyclerView.setVisibility(View.VISIBLE);
        activity.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            DueItem dueItem = new DueItem();
            try {
                JSONObject object = response.getJSONObject(i);
                dueItem.setMemberId(object.getString("id"));
                // formatDate returns null for text not in yyyy-MM-dd form, so the item's date and
                // expiry can be null.
                dueItem.setDate(activity.formatDate(object.getString("date")));
                dueItem.setPhoto(object.getString("image"));
                dueItem.setName(object.getString("member_name"));
                dueItem.setAddress(object.getString("member_address"));
                dueItem.setContact(object.getString("cell_phone"));
                dueItem.setExpiry(activity.formatDate(object.getString("expiry_date")));
                dueItem.setTotal(object.getString("amount"));
                dueItem.setPaid(object.getString("paid_amount"));
                // For example, built with "gym" or "GYM" the tax comes from the tax column; with
                // "pt" or any other value it comes from pt_tax.
                if (value.equalsIgnoreCase("gym")) {
                    dueItem.setTax(object.getString("tax"));
                } else {
                    dueItem.setTax(object.getString("pt_tax"));
                }
                dueItem.setDue(object.getString("due_amount"));
            } catch (JSONException e) {
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }
            activity.dueList.add(dueItem);
        }

        // loadDues gives dueList a new empty list before each request, so the count covers only
        // this response. For example, 12 elements give "12 Total Members".
        if (activity.dueList.size() != 0) {
            activity.adapter = new DueAdapter(activity.getBaseContext(), activity.dueList, activity);
            activity.dueRecyclerView.setAdapter(activity.adapter);
            Snackbar snackbar = Snackbar
                    .make(activity.mainLayout, activity.dueList.size() + " Total Members", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("CLOSE", new SnackbarCloseClickListener(DueListLoadListener.this));
            snackbar.setActionTextColor(activity.getResources().getColor(android.R.color.holo_red_light));
            snackbar.show();
        } else {
            // With an empty array the list stays hidden, and notFoundText keeps the hidden state
            // loadDues set.
            activity.dueRecyclerView.setVisibility(View.GONE);
        }
    }
}
