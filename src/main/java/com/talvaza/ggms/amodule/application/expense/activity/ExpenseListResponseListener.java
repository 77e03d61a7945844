/*
 * Turns the JSON array of expense groups into ExpenseItem parents with child items, appends them
 * to ExpenseManager's list and total, and then shows the total and binds a new adapter. Each
 * element is handled on its own. An element without a date shows a no-expense message and is
 * skipped, and a JSON error drops only that element. The list view becomes visible once any
 * element with a date is reached.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

import com.android.volley.Response;
import app.expense.list.ExpenseListAdapter;
import app.expense.list.ExpenseItem;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExpenseListResponseListener implements Response.Listener<JSONArray> {
    final ExpenseManager expenseManager;

    ExpenseListResponseListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Handle Response and update views on UI.
     */
    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = response.getJSONObject(i);
                if (!object.has("date")){
                    expenseManager.progressBar.setVisibility(View.GONE);
                    expenseManager.expenseRecycler.setVisibility(View.GONE);
                    AddMember.showMessage(expenseManager,"No Expanse Found","e");
                    continue;
                }
                expenseManager.progressBar.setVisibility(View.GONE);
                expenseManager.expenseRecycler.setVisibility(View.VISIBLE);
                ExpenseItem parentItems = new ExpenseItem();
                parentItems.setExpenseId(object.getString("exp_id"));
                parentItems.setDate(object.getString("date"));
                parentItems.setDescription(object.getString("title"));
                parentItems.setAmount(object.getString("sum_amount"));
                // A fresh list is created for each parent, so each parent keeps its own children
                // rather than sharing the children of the last group.
                expenseManager.pendingExpenses = new ArrayList<ExpenseItem>();
                JSONArray childArray = object.getJSONArray("items");
                for (int j = 0; j < childArray.length(); j++) {
                    // This call sits outside the inner try, so an unreadable child object jumps to
                    // the outer catch and the whole parent is dropped; a missing field inside a
                    // child drops only that child.
                    JSONObject childObject = childArray.getJSONObject(j);
                    try {
                        ExpenseItem childItems = new ExpenseItem();
                        childItems.setCreatedBy("");
                        childItems.setEditedAt(childObject.getString("description"));
                        childItems.setReceipt(childObject.getString("amount"));
                        childItems.setAttachment(childObject.getString("user_name"));
                        childItems.setReference(childObject.getString("user_id"));
                        expenseManager.pendingExpenses.add(childItems);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                parentItems.setChildren(expenseManager.pendingExpenses);
                expenseManager.expenses.add(parentItems);
                // The item is already added before this line runs. A sum_amount that is not
                // numeric throws NumberFormatException, which neither catch handles. Example: sums
                // "120.5" and "79.5" make the total 200.0.
                expenseManager.totalAmount += Double.parseDouble(object.getString("sum_amount"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        expenseManager.expenseTextView2.setText(String.valueOf(expenseManager.totalAmount));
        // When no element is usable the adapter is left unchanged; expenses and totalAmount are
        // only added to here and never cleared.
        if (expenseManager.expenses.size() > 0) {
            expenseManager.expenseActions = new ExpenseListAdapter(expenseManager, expenseManager.expenses, expenseManager,expenseManager.expenseRecycler);
            expenseManager.expenseRecycler.setAdapter(expenseManager.expenseActions);
        }
    }
}
