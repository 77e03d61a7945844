/*
 * Handles the server reply to the edit-expense POST. The reply body is parsed into a JSON object.
 * When its "error" value is "false", the listener shows the message, opens ExpenseManager and
 * closes the form. For any other value it clears expenseData and totalAmount and shows the
 * server's message in a dialog, so the user can change the form and submit again. A reply without
 * the expected keys shows a generic dialog instead.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.android.volley.Response;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class EditExpenseResponseListener implements Response.Listener<String> {

    final AddExpense addExpense;

    EditExpenseResponseListener(AddExpense addExpense) {
        this.addExpense = addExpense;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so that the dialog closes on every path.
        addExpense.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            if (object.getString("error").equals("false")) {
                String msg = object.getString("msg");
                AddMember.showMessage(addExpense, msg, "s");
                Intent intent = new Intent(addExpense.getBaseContext(), ExpenseManager.class);
                addExpense.startActivity(intent);
                addExpense.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Closing the form means the back button from the list does not return to the edit
                // screen.
                addExpense.finish();
            } else {
                addExpense.hideKeyboard();
                // Clearing these values does no harm, because collectFormData rebuilds both on the
                // next submit.
                addExpense.expenseData = "";
                addExpense.totalAmount = 0;
                String msg = object.getString("msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(addExpense);
                builder.setCancelable(true);
                builder.setMessage(msg);
                builder.setPositiveButton("OK", new EditDialogOkListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } catch (JSONException e) {
            // Reached when the parsed object lacks "error" or "msg".
            addExpense.progressDialog.dismiss();
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(addExpense);
            builder.setCancelable(true);
            builder.setMessage("Unexpected reply from the server.");
            builder.setPositiveButton("OK", new EditDialogOkListener(this));
            builder.create().show();
        }
    }
}
