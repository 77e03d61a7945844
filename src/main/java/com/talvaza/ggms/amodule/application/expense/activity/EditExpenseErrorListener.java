/*
 * When the edit request fails at the network or server level, dismisses the progress dialog and
 * clears the collected row text and total. collectFormData rebuilds both on the next submit.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EditExpenseErrorListener implements Response.ErrorListener {

    final AddExpense addExpense;

    EditExpenseErrorListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        addExpense.progressDialog.dismiss();
        addExpense.expenseData = "";
        addExpense.totalAmount = 0;
    }
}
