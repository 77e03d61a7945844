package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ColorResources;
import app.resources.ResourceIds;

/**
 * Handles the server's reply to a per-product action such as delete. On success it closes the
 * dialog, empties the shared product list and asks the activity to load it again. Only for delete
 * does it also show a styled confirmation snackbar. On failure it shows the server's error_msg.
 */
class ProductActionResponseListener implements Response.Listener<String> {

    final ManageProductActivity activity;
    /**
     * This is the action string passed in when the request was made. It is compared with "delete"
     * to decide whether to confirm.
     */
    final String action;

    ProductActionResponseListener(ManageProductActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonResponse = new JsonResponseParser(response).parseJson();
        try {
            String err_status = jsonResponse.getString("error");
            if (err_status.equals("false")) {
                activity.progressDialog.dismiss();
                // The list is emptied and the adapter notified before loadProducts.
                // ProductListResponseListener appends to this same list, so skipping the clear
                // would show each product twice after the reload.
                activity.products.clear();
                activity.productAdapter.notifyDataSetChanged();
                activity.loadProducts();

                // Only "delete" gets a confirmation. Any other successful action just refreshes
                // the list quietly.
                if (action.equals("delete")) {
                    Snackbar snackbar;
                    snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);

                    // The font is loaded from the app's assets on every delete confirmation. If
                    // the asset is missing, createFromAsset throws.
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");

                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));

                    // The snackbar's own text view is found through the material library's
                    // snackbar_text id, so its colour and font can be changed.
                    TextView textView = (TextView) snackbarView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(typeface, Typeface.NORMAL);
                    snackbar.show();
                }

            } else {
                activity.progressDialog.dismiss();
                // Any value other than "false" in error is shown through error_msg. If error_msg
                // is missing, the JSONException below is only logged.
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
