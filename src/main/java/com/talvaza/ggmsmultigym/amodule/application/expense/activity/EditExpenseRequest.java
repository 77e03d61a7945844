/*
 * Form-encoded POST for updating an expense. Volley calls getParams when it builds the body, so
 * the values are read from the activity at send time, after collectFormData.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import java.util.HashMap;
import java.util.Map;

class EditExpenseRequest extends com.android.volley.toolbox.StringRequest {
    final AddExpense activity;

    EditExpenseRequest(AddExpense activity, int method, String url, com.android.volley.Response.Listener listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Posting parameters to the edit url
        Map<String, String> params = new HashMap<>();
        // expenseToEdit must be non-null, which holds only when the screen was opened with the
        // "expenseData" extra.
        params.put("exp_id", activity.expenseToEdit.getExpenseId());
        params.put("date", activity.date);
        params.put("title", activity.title);
        params.put("description", activity.description);
        // String.valueOf on a double always includes a decimal part, e.g. 500 is sent as "500.0"
        // and 520.5 as "520.5".
        params.put("f_amount", String.valueOf(activity.amount));
        params.put("gymid", activity.gymSubsId);
        params.put("log_by", activity.userId);
        // The org_id field carries the edited item's getCategory() value, not the session orgId.
        params.put("org_id", activity.expenseToEdit.getCategory());
        return params;
    }
}
