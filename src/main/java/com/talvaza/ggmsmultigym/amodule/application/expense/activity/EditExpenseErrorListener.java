/*
 * Volley error handler for the edit request. It closes the spinner and clears the summed values,
 * and shows no message to the user.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

class EditExpenseErrorListener implements com.android.volley.Response.ErrorListener {
    final AddExpense activity;

    EditExpenseErrorListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
        activity.description = "";
        activity.amount = 0;
    }
}
