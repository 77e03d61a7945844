/*
 * Handles the server's reply to a category change request from the manage-categories screen. A
 * reply whose "error" value is "false" dismisses the progress dialog, empties the shared category
 * list and reloads it through loadCategories. Any other value shows the server's "error_msg" in a
 * Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class CategoryDeleteResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageCatActivity activity;
    final String action;
    CategoryDeleteResponseListener(ManageCatActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onResponse(String resp) {
        JSONObject json = new JsonResponseParser(resp).parseJson();
        try {
            // getString throws JSONException when "error" is absent, which skips both branches and
            // lands in the catch; there the dialog is dismissed but no message is shown.
            if (json.getString("error").equals("false")) {
                activity.progressDialog.dismiss();
                // The list is cleared and the adapter notified before reloading, because the list
                // reply handler appends each category to this same list; without the clear every
                // category would appear twice.
                activity.categories.clear();
                activity.categoryAdapter.notifyDataSetChanged();
                activity.loadCategories();
                // Only the "delete" action gets the styled success Snackbar; any other action
                // reloads without a message.
                if (action.equals("delete")) {
                    Snackbar snackbar = Snackbar
                            .make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);

                    Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");

                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView textView = (TextView) snackbarView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);

                    textView.setTypeface(tf, Typeface.NORMAL);

                    snackbar.show();

                }
            } else {
                activity.progressDialog.dismiss();
                Snackbar.make(activity.mainLayout, json.getString("error_msg"), Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
