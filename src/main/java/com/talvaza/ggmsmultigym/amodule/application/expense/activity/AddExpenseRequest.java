/*
 * Builds a form-style POST body for a new expense. Volley calls getParams when it sends the
 * request, so the AddExpense field values at that moment are the ones sent, not the values at
 * construction.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddExpenseRequest extends StringRequest {
    final AddExpense expense;

    /**
     * The URL argument is passed straight to StringRequest whatever its name suggests.
     */
    AddExpenseRequest(AddExpense addExpense, int post, String populateExpenseCategoryUrl, Listener responseListener, ErrorListener errorListener) {
        super( post,populateExpenseCategoryUrl,responseListener, errorListener);
        expense = addExpense;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("date", expense.date);
        hashMap.put("title", expense.title);
        hashMap.put("description", expense.description);
        // String.valueOf on the double always keeps a decimal part, e.g. 250 is sent as "250.0".
        hashMap.put("f_amount", String.valueOf(expense.amount));
        hashMap.put("gymid", expense.gymSubsId);
        hashMap.put("log_by", expense.userId);
        hashMap.put("org_id", expense.orgId);
        return hashMap;
    }
}
