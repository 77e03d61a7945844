/*
 * When the users request fails, dismisses the progress dialog and gives the list only the
 * "0~Select User" placeholder. It then shows a snackbar and still builds the line-item adapter, so
 * the form remains usable.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class UsersErrorListener implements Response.ErrorListener {

    final AddExpense addExpense;

    UsersErrorListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        addExpense.progressDialog.dismiss();
        // The placeholder keeps the same first entry that a successful load would have.
        addExpense.userList.add("0~Select User");
        Snackbar.make(addExpense.rootLayout, "Users Not Found!!", Snackbar.LENGTH_LONG).show();
        addExpense.setupAdapter(addExpense.userList);
    }
}
