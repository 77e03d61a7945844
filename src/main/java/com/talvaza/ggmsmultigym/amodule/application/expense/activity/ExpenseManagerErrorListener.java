package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import c.b.a.Response.ErrorListener;
import c.b.a.VolleyError;

class ExpenseManagerErrorListener implements ErrorListener {
    final ExpenseManager manager;

    ExpenseManagerErrorListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    /**
     * On failure only the progress dialog is closed; no message appears and no field changes.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        manager.progressDialog.dismiss();
    }
}
