package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

/**
 * On a request failure, closes the dialog and clears the collected values without showing a
 * message.
 */
class EditExpenseErrorListener implements c.b.a.t.a_2 {
    final AddExpense activity;

    EditExpenseErrorListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        activity.progressDialog.dismiss();
        activity.description = "";
        activity.amount = 0;
    }
}
