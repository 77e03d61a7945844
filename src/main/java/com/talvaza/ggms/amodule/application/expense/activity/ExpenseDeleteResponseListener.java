/*
 * Handles the server reply to an expense deletion: it closes the delete progress dialog, parses
 * the reply and, on success, shows a confirmation and reloads the list with the current filter and
 * label. A server-reported error is shown in a snackbar with its error_msg. An unreadable reply
 * shows a generic snackbar and also reloads the list.
 */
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
        expenseManager.deleteProgress.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject parsedObject = parser.parseJson();
        try {
            // Success is the literal string "false" in the error field; any other value, such as
            // "true", takes the error branch and shows error_msg.
            if (parsedObject.getString("error").equals("false")) {
                AddMember.showMessage(expenseManager,"Expanse Deleted Successfully","s");
                expenseManager.loadExpenses(expenseManager.filter,expenseManager.filterLabel);
            } else {
                String errorMessage = parsedObject.getString("error_msg");
                Snackbar.make(expenseManager.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            expenseManager.deleteProgress.dismiss();
            e.printStackTrace();
            Snackbar.make(expenseManager.mainLayout, "Unable to read the server response", Snackbar.LENGTH_LONG).show();
            expenseManager.loadExpenses(expenseManager.filter,expenseManager.filterLabel);
        }
    }
}
