/*
 * Form-style request that deletes a single expense. Its body carries the item's expense id, with
 * the manager's gym id and user id as gymid and log_by, read when Volley builds the body.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import app.expense.list.ExpenseItem;

import java.util.HashMap;
import java.util.Map;

class ExpenseDeleteRequest extends StringRequest {
    final  ExpenseManager manager;
    final ExpenseItem expense;

    ExpenseDeleteRequest(ExpenseManager expenseManager, int post, String populateExpenseCategoryUrl, Listener responseListener, ErrorListener errorListener, ExpenseItem expenseItem) {
        super(post, populateExpenseCategoryUrl,responseListener, errorListener);
        manager = expenseManager;
        expense = expenseItem;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("exp_id", expense.getExpenseId());
        // Gym and user come from the manager at send time, not from the item.
        hashMap.put("gymid", manager.gymSubsId);
        hashMap.put("log_by", manager.userId);
        return hashMap;
    }
}
