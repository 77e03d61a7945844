/*
 * On a failed manager request, this only dismisses the manager's progress dialog; it shows no
 * message and resets no state, so the dialog must exist before the request fails.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ExpenseManagerErrorListener implements ErrorListener {
    final ExpenseManager manager;

    ExpenseManagerErrorListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        manager.progressDialog.dismiss();
    }
}
