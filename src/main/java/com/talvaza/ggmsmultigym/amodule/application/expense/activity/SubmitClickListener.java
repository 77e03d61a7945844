/*
 * Submit handler for AddExpense. It must run collectFormData before validateAndSave, because
 * validation reads the date, title and description fields that collection fills.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final AddExpense activity;

    SubmitClickListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.collectFormData();
        activity.validateAndSave();
    }
}
