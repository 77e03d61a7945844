/*
 * Handles the edit endpoint's JSON reply the same way the add path does. The string "false" in
 * "error" shows the message and returns to ExpenseManager. Any other value clears the summed
 * values and shows the server "msg" in a dialog. An unreadable reply shows a retry prompt.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.talvaza.ggms.R;

import org.json.JSONException;
import org.json.JSONObject;

class EditExpenseResponseListener implements com.android.volley.Response.Listener<String> {
    final AddExpense activity;

    EditExpenseResponseListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        // Closed first so the spinner never outlives the reply, whatever the parse result.
        activity.progressDialog.dismiss();
        JsonResponseParser jsonParser = new JsonResponseParser(response);
        JSONObject jObject = jsonParser.parseJson();
        try {
            // Check for error node in json
            if (jObject.getString("error").equals("false")) {

                String msg = jObject.getString("msg");
                AddMember.showMessage(activity, msg, "s");
                Intent intent = new Intent(activity.getBaseContext(), ExpenseManager.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishes after starting the list so the edit form is not left on the back stack.
                activity.finish();
            } else {
                activity.hideKeyboard();
                activity.description = "";
                activity.amount = 0;
                String errorMsg = jObject.getString("msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setMessage(errorMsg);
                builder.setPositiveButton("OK", new EditOkClickListener(this));
                builder.create().show();

            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();

            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setMessage("Could not read the server response. Please try again.");
            builder.setPositiveButton("OK", null);
            builder.create().show();
        }
    }
}
