/*
 * Volley error callback for the add-expense request: it closes the activity's progress dialog,
 * resets the activity's expenseData to an empty string and sets totalAmount to zero.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddExpenseErrorHandler implements Response.ErrorListener {
    final AddExpense addExpense;

    AddExpenseErrorHandler(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    /**
     * Handle VolleyError response and do required operation.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        addExpense.progressDialog.dismiss();
        addExpense.expenseData = "";
        addExpense.totalAmount = 0;
    }
}
