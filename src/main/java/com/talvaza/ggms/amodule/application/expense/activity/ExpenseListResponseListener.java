package com.talvaza.ggms.amodule.application.expense.activity;

import android.view.View;

import com.android.volley.Response;
import app.menu.model.ExpenseAdapter;
import app.menu.model.MenuItem2;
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
                    expenseManager.emptyView.setVisibility(View.GONE);
                    expenseManager.expenseList.setVisibility(View.GONE);
                    AddMember.showMessage(expenseManager,"No Expanse Found","e");
                    continue;
                }
                expenseManager.emptyView.setVisibility(View.GONE);
                expenseManager.expenseList.setVisibility(View.VISIBLE);
                MenuItem2 parentItems = new MenuItem2();
                parentItems.setName(object.getString("exp_id"));
                parentItems.setLabel(object.getString("date"));
                parentItems.setIcon(object.getString("title"));
                parentItems.setUrl(object.getString("sum_amount"));
                expenseManager.expenseItems = new ArrayList<MenuItem2>();
                JSONArray childArray = object.getJSONArray("items");
                for (int j = 0; j < childArray.length(); j++) {
                    JSONObject childObject = childArray.getJSONObject(j);
                    try {
                        MenuItem2 childItems = new MenuItem2();
                        childItems.setCode("");
                        childItems.setTitle(childObject.getString("description"));
                        childItems.setSubtitle(childObject.getString("amount"));
                        childItems.setSummary(childObject.getString("user_name"));
                        childItems.setBadge(childObject.getString("user_id"));
                        expenseManager.expenseItems.add(childItems);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                parentItems.setChildren(expenseManager.expenseItems);
                expenseManager.expenses.add(parentItems);
                expenseManager.total += (int) Double.parseDouble(object.getString("sum_amount"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        expenseManager.totalView.setText(String.valueOf(expenseManager.total));
        if (expenseManager.expenses.size() > 0) {
            expenseManager.expenseAdapter = new ExpenseAdapter(expenseManager, expenseManager.expenses, expenseManager,expenseManager.expenseList);
            expenseManager.expenseList.setAdapter(expenseManager.expenseAdapter);
        }
    }
}
