/*
 * Handles the server's reply to a delete, or to another action passed in, on the category list.
 * JsonParser turns the body into an object, and its "error" field picks the path. "false" closes
 * the dialog, empties the shared categories list, refreshes the adapter and calls loadCategories
 * to fetch the list again. Any other value shows the server's error_msg.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCategoryResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageCatActivity activity;
    /**
     * Decides whether the success snackbar appears; only the value "delete" shows it.
     */
    final String action;
    // Constructor of this class

    DeleteCategoryResponseListener(ManageCatActivity activity, String action) {
        this.activity = activity;

        this.action = action;

    }

    @Override
    public void onResponse(String response) {
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jObj = jsonParser.parseJson();
        try {

            String error = jObj.getString("error");

            if (error.equals("false")) {

                activity.progressDialog.dismiss();
                // Clearing before loadCategories keeps the reload from adding to the old entries,
                // because the list listener only appends.
                activity.categories.clear();
                activity.categoryAdapter.notifyDataSetChanged();
                activity.loadCategories();
                // Other action values reuse this listener but finish without a message once the
                // reload has started.
                if (action.equals("delete")) {
                    Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    View snackBarView = snackbar.getView();
                    snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorAccent));
                    TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

            } else {

                // On failure the dialog closes and the server's message is shown.
                activity.progressDialog.dismiss();
                String errorMsg = jObj.getString("error_msg");
                Snackbar.make(activity.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            // A missing "error" or "error_msg" key lands here; the dialog is closed but no message
            // is shown.
            activity.progressDialog.dismiss();
        }
    }
}
