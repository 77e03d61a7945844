/*
 * Volley string request that sends a new expense as form fields taken from the AddExpense activity
 * it holds.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddExpenseRequest extends StringRequest {
    final AddExpense addExpense;

    AddExpenseRequest(AddExpense addExpense,int requestType, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(requestType, url, responseListener, errorListener);
        this.addExpense = addExpense;
    }

    /**
     * Return body request parameter.
     */
    @Override
    protected Map<String, String> getParams() {
        // The fields are read when Volley builds the body, not when the request is constructed, so
        // any change made to the activity before dispatch is what gets sent; f_amount is the text
        // form of totalAmount.
        Map<String,String> params = new HashMap<>();
        params.put("date",addExpense.date);
        params.put("title",addExpense.title);
        params.put("description",addExpense.expenseData);
        params.put("f_amount",String.valueOf(addExpense.totalAmount));
        params.put("gymid",addExpense.gymId);
        params.put("log_by",addExpense.userId);
        return params;
    }
}
