/*
 * Reads the delete endpoint's JSON reply for ExpenseManager. On success it shows the server
 * message and reloads the list with the current filter and label; otherwise it shows the server's
 * error text in a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

// Handles the response of the delete request.
class ExpenseDeleteListener implements com.android.volley.Response.Listener<String> {
    final ExpenseManager expenseManager;

    ExpenseDeleteListener(ExpenseManager expenseManager) {

        this.expenseManager = expenseManager;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the spinner closes even when the reply cannot be read.
        expenseManager.progressDialog.dismiss();

        JsonResponseParser jsonParser = new JsonResponseParser(response);
        JSONObject jObject = jsonParser.parseJson();
        try {
            // Check for error node in json
            if (jObject.getString("error").equals("false")) {
                String msg = jObject.getString("msg");
                AddMember.showMessage(expenseManager, msg, "s");
                // Reloads with the activity's stored filterType and summaryLabel, so the header
                // text stays the same after a delete.
                expenseManager.loadExpenses(expenseManager.filterType, expenseManager.summaryLabel);
            } else {

                // Failures carry their text in "error_msg", unlike the add and edit replies, which
                // use "msg".
                String errorMsg = jObject.getString("error_msg");
                Snackbar snackbar = Snackbar.make(expenseManager.rootLayout, errorMsg, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; the user gets no message, and the list is not
            // reloaded.
            e.printStackTrace();
        }
    }
}
