/*
 * Handles the add_product reply after JsonResponseParser turns it into JSON. An "error" value that
 * reads as "false" means success: the form and picked image are reset, the categories are
 * reloaded, and a snackbar offers the product list. Any other value shows "error_msg" as an error
 * message. Both branches close the progress dialog opened by addProduct.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ProductSaveListener implements Response.Listener<String> {
    final AddProductActivity activity;

    ProductSaveListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject json = parser.parseJson();

        try {
            // Android's getString also converts a JSON boolean, so both false and "false" yield
            // "false".
            String str = json.getString("error");

            if (str.equals("false")) {
                activity.progressDialog.dismiss();
                activity.nameInput.setText("");
                activity.contentInput.setText("");
                activity.productImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_image));
                // Clearing the bitmap makes the next add send no image unless a new one is picked.
                activity.selectedBitmap = null;

                // Disabled again until the reload in loadCategories finishes; that reload puts the
                // spinner back on the placeholder.
                activity.categorySpinner.setEnabled(false);

                activity.loadCategories();

                String successmessage = json.getString("msg");
                // The bar stays until its action is used or it is dismissed.
                Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                // The action hands this listener to ManageNavigationListener, which reaches the
                // activity through it.
                snackbar.setAction("Manage", new ManageNavigationListener(ProductSaveListener.this));
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");

                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
                // snackbar_text is the Material snackbar's message view, looked up so the message
                // can be shown in white in the asset font.
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(typeface, Typeface.NORMAL);
                snackbar.show();
            } else {
                activity.progressDialog.dismiss();
                String error_msg = json.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
