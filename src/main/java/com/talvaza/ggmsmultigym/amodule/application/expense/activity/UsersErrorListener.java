/*
 * Handles a failed user-list request. It still adds the "0~Select User" entry and calls
 * setupAdapter, so the expense rows appear with only that entry, and a snackbar reports that no
 * users were found.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.google.android.material.snackbar.Snackbar;

class UsersErrorListener implements com.android.volley.Response.ErrorListener {
    final AddExpense activity;

    UsersErrorListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        activity.progressDialog.dismiss();
        // Without this entry the adapter would get an empty list; the leading "0" id marks the
        // no-selection choice.
        activity.userList.add("0~Select User");
        Snackbar snackbar = Snackbar.make(activity.rootLayout, "Users Not Found!!", Snackbar.LENGTH_LONG);
        snackbar.show();
        activity.setupAdapter(activity.userList);
    }
}
