package com.talvaza.ggms.amodule.application.expense.activity;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ExpenseDeleteResponseListener implements Response.Listener<String> {
    final ExpenseManager expenseManager;

    ExpenseDeleteResponseListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Handle response of expense deletion and do required operation.
     */
    @Override
    public void onResponse(String response) {
        expenseManager.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject parsedObject = parser.parseJson();
        try {
            if (parsedObject.getString("error").equals("false")) {
                AddMember.showMessage(expenseManager,"Expanse Deleted Successfully","s");
                expenseManager.loadExpenses(expenseManager.fromDate,expenseManager.toDate);
            } else {
                String errorMessage = parsedObject.getString("error_msg");
                Snackbar.make(expenseManager.rootView, errorMessage, Snackbar.LENGTH_LONG).m();
            }

        } catch (JSONException e) {
            expenseManager.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
