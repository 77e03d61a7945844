/*
 * Fills AddExpense.userList from the JSON user array as "id~name" strings after a leading
 * "0~Select User" entry. It then calls setupAdapter, so the expense rows are bound only once users
 * are known.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UsersResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddExpense activity;

    UsersResponseListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressDialog.dismiss();
        // Added first so the no-selection entry is always at index 0.
        activity.userList.add("0~Select User");


        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);

                // A user without "id" or "name" throws here and is skipped with a logged error;
                // the loop continues with the rest. For example, id 7 with name Sam becomes
                // "7~Sam".
                activity.userList.add(jsonObject.getString("id") + "~" + jsonObject.getString("name"));


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Called once, after the whole array has been processed.
        activity.setupAdapter(activity.userList);
    }
}
