/*
 * Runs a submit in two steps, and the order matters: collectFormData must fill date, title and
 * expenseData before validateAndSubmit checks them.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final AddExpense addExpense;

    SubmitClickListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onClick(View view) {
        addExpense.collectFormData();
        addExpense.validateAndSubmit();
    }

}
