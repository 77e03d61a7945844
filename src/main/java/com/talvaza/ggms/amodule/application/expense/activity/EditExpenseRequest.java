/*
 * Volley string request for the expense edit. Its POST form fields are read from the AddExpense
 * fields at the moment Volley calls getParams.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class EditExpenseRequest extends StringRequest {

    final AddExpense addExpense;

    EditExpenseRequest(AddExpense addExpense, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.addExpense = addExpense;
    }

    @Override
    protected Map<String, String> getParams() {
        // exp_id comes from the edited item, which setupAdapter sets in update mode. description
        // carries the "~"-joined rows, and f_amount carries the summed total as text, such as
        // "520.5".
        Map<String, String> map = new HashMap<>();
        map.put("exp_id", addExpense.expense.getExpenseId());
        map.put("date", addExpense.date);
        map.put("title", addExpense.title);
        map.put("description", addExpense.expenseData);
        map.put("f_amount", String.valueOf(addExpense.totalAmount));
        map.put("gymid", addExpense.gymId);
        map.put("log_by", addExpense.userId);
        return map;
    }
}
