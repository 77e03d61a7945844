/*
 * When the add-expense request fails, this closes the progress dialog and resets the AddExpense
 * activity's description to empty and its amount to zero.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class AddExpenseErrorListener implements ErrorListener {
    final AddExpense expense;

    AddExpenseErrorListener(AddExpense addExpense) {
        expense = addExpense;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        expense.progressDialog.dismiss();
        expense.description = "";
        expense.amount = 0.0;
    }
}
