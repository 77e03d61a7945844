/*
 * Volley string request that deletes one expense by posting its id together with the gym and user
 * ids held by ExpenseManager.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.expense.list.ExpenseItem;

import java.util.HashMap;
import java.util.Map;

class ExpenseDeleteRequest extends StringRequest {
    final ExpenseManager expenseManager;
    final ExpenseItem expense;

    ExpenseDeleteRequest(ExpenseManager expenseManager,int requestType, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, ExpenseItem expense) {
        super(requestType, url, responseListener, errorListener);
        this.expenseManager = expenseManager;
        this.expense = expense;
    }

    /**
     * Return body request parameter.
     */
    @Override
    protected Map<String, String> getParams() {
        // The three form fields are gathered when Volley builds the body: exp_id comes from the
        // captured item, while gymid and log_by are read from the activity at that moment.
        Map<String,String> params = new HashMap<>();
        params.put("exp_id",expense.getExpenseId());
        params.put("gymid",expenseManager.gymId);
        params.put("log_by",expenseManager.userId);
        return params;
    }
}
