/*
 * Handles the server's reply to a brand action made from ManageBrandActivity. The reply is parsed
 * as JSON. When "error" is "false", the listener closes the dialog, empties the activity's brand
 * list, refreshes the adapter and calls loadBrands. Otherwise it shows the server's "error_msg" in
 * a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class BrandDeleteResponseListener
        implements com.android.volley.Response.Listener<String> {
    final ManageBrandActivity activity;
    final String action;

    BrandDeleteResponseListener(ManageBrandActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            // "error" is compared as text, so only the exact string "false" counts as success. A
            // missing key throws JSONException and takes the catch path below.
            if (jsonObject.getString("error").equals("false")) {
                this.activity.progressDialog.dismiss();
                // The shared list is cleared and the adapter notified before loadBrands runs, so
                // the rows already on screen are emptied straight away.
                this.activity.brands.clear();
                this.activity.adapter.notifyDataSetChanged();
                this.activity.loadBrands();
                // Only the "delete" action gets a success message; any other action reloads the
                // list silently.
                if (this.action.equals("delete")) {
                    Snackbar snackbar = Snackbar.make(this.activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/montserratregular.otf");
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, ColorResources.colorAccent));
                    // The Snackbar's own text view is looked up by snackbar_text so it can be
                    // restyled white in the bundled Montserrat font.
                    TextView textView = (TextView) snackbarView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(typeface, Typeface.NORMAL);
                    snackbar.show();
                }
                return;
            }
            this.activity.progressDialog.dismiss();
            Snackbar.make(this.activity.mainLayout, jsonObject.getString("error_msg"), Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.dismiss();
        }
    }
}
