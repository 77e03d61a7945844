/*
 * Fills AddExpense.userList from the users response and then builds the line-item adapter.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UsersResponseListener implements Response.Listener<JSONArray> {

    final AddExpense addExpense;

    UsersResponseListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onResponse(JSONArray response) {
        addExpense.progressDialog.dismiss();
        // The placeholder goes first so that index 0 is always "0~Select User". Each object then
        // becomes "id~name"; for example, id 7 with name A gives "7~A".
        addExpense.userList.add("0~Select User");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = response.getJSONObject(i);
                addExpense.userList.add(object.getString("id") + "~" + object.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        addExpense.setupAdapter(addExpense.userList);
    }
}
