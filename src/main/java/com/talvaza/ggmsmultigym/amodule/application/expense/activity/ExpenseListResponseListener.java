/*
 * Turns the expense-list JSON array into ExpenseItem groups on the ExpenseManager. Each element
 * with a "date" becomes a parent item, its "items" entries become child items, and its
 * "sum_amount" is added to the running total. After the loop, the total goes to the total view,
 * and a new adapter is attached only if at least one parent was collected. expenseList and
 * totalAmount are added to, never reset, here, so repeated responses accumulate unless something
 * clears them in between.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.expense.list.ExpenseListAdapter;
import app.expense.list.ExpenseItem;
import com.android.volley.Response.Listener;

class ExpenseListResponseListener implements Listener<JSONArray> {
    final ExpenseManager manager;

    ExpenseListResponseListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        // Elements are handled one at a time; one element's failure does not stop the loop.
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // An element without "date" hides both views and shows the message,
                // yet a later dated element makes the list visible again.
                if (jSONObject.has("date")) {
                    this.manager.progressBar.setVisibility(View.GONE);
                    this.manager.recyclerView.setVisibility(View.VISIBLE);
                    ExpenseItem expenseModel = new ExpenseItem();
                    expenseModel.setExpenseId(jSONObject.getString("exp_id"));
                    expenseModel.setCategory(jSONObject.getString("gym_id"));
                    expenseModel.setDate(jSONObject.getString("date"));
                    expenseModel.setDescription(jSONObject.getString("title"));
                    expenseModel.setAmount(jSONObject.getString("sum_amount"));
                    // A fresh list for each parent keeps the children separate; after the loop,
                    // filteredExpenses refers to the last parent's children.
                    this.manager.filteredExpenses = new ArrayList();
                    JSONArray itemArray = jSONObject.getJSONArray("items");
                    for (int j = 0; j < itemArray.length(); j++) {
                        JSONObject itemObject = itemArray.getJSONObject(j);
                        try {
                            ExpenseItem childItem = new ExpenseItem();
                            // Child values go into setters named differently from the JSON keys:
                            // description into editedAt, amount into receipt, user_name into
                            // attachment, and user_id into reference, while createdBy is left
                            // empty.
                            childItem.setCreatedBy("");
                            childItem.setEditedAt(itemObject.getString("description"));
                            childItem.setReceipt(itemObject.getString("amount"));
                            childItem.setAttachment(itemObject.getString("user_name"));
                            childItem.setReference(itemObject.getString("user_id"));
                            this.manager.filteredExpenses.add(childItem);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    expenseModel.setChildren(this.manager.filteredExpenses);
                    this.manager.expenseList.add(expenseModel);
                    // Example: sums "12.75" and "3.5" give 16.25.
                    ExpenseManager expenseManager = this.manager;
                    // each sum is added with its fraction kept
                    expenseManager.totalAmount = expenseManager.totalAmount + Double.parseDouble(jSONObject.getString("sum_amount"));
                } else {
                    this.manager.progressBar.setVisibility(View.GONE);
                    this.manager.recyclerView.setVisibility(View.GONE);
                    AddMember.showMessage(this.manager, "No Expanse Found", "e");
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // String.valueOf always shows a decimal part, e.g. 16.25 shows as "16.25" and an untouched
        // zero total as "0.0".
        this.manager.totalExpenseView.setText(String.valueOf(this.manager.totalAmount));
        // With no parents at all, no adapter is created and any earlier adapter stays attached.
        if (this.manager.expenseList.size() > 0) {
            this.manager.rowAdapter = new ExpenseListAdapter(this.manager, this.manager.expenseList, this.manager, this.manager.recyclerView);
            this.manager.recyclerView.setAdapter(this.manager.rowAdapter);
        }
    }
}
