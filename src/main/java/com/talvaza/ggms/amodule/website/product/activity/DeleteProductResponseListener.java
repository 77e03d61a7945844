/*
 * Handles the server's reply to a product-list action. It parses the string as JSON and, on
 * success, dismisses the progress dialog, empties and refreshes the list, then reloads products
 * from the server. The action string given at construction only decides whether the delete
 * snackbar appears. On a reported error it shows the server's error_msg instead.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.Listener;

class DeleteProductResponseListener implements Listener<String> {
    final ManageProductActivity activity;
    final String action;

    DeleteProductResponseListener(ManageProductActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JsonParser p = new JsonParser(response);
        JSONObject resp = p.parseJson();

        try {
            // Only the string value "false" counts as success; any other value takes the error
            // path.
            if (resp.getString("error").equals("false")) {

                activity.progressDialog.dismiss();

                // Clear the products list and update the adapter
                activity.products.clear();
                // Clearing before the reload matters because the list response listener appends to
                // products, so the old rows would otherwise stay alongside the new ones.
                activity.productAdapter.notifyDataSetChanged();

                // Reload products
                activity.loadProducts();

                // Show success message if the action is delete
                if (action.equals("delete")) {
                    // The snackbar is anchored to mainLayout and restyled with the accent
                    // background and white text.
                    Snackbar snackbar1 = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    View sbView = snackbar1.getView();
                    sbView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorAccent));
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar1.show();
                }
            } else {
                activity.progressDialog.dismiss();
                String error_msg = resp.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");
            }
        } catch (JSONException e) {
            // Parse errors are only printed to the log.
            e.printStackTrace();
        }
    }
}
