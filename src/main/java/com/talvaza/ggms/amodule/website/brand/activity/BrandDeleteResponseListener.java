/*
 * Handles the server's reply to a brand item action sent from ManageBrandActivity. JsonParser
 * turns the reply string into an object. On success the activity's brand list is emptied and
 * reloaded through loadBrands, and a styled confirmation Snackbar appears only for the "delete"
 * action. When the server reports an error, its error_msg is shown. A missing JSON field only logs
 * the exception and closes the dialog.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class BrandDeleteResponseListener implements Response.Listener<String> {

    final ManageBrandActivity activity;
    final String action;

    BrandDeleteResponseListener(ManageBrandActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {

        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {

            // Success requires "error" to be exactly the string "false"; any other value takes the
            // error branch.
            if (jsonObject.getString("error").equals("false")) {

                activity.progressDialog.dismiss();
                // The list is emptied and the adapter notified before loadBrands refills it,
                // because the list listener appends to this same activity.brands list.
                activity.brands.clear();
                activity.brandAdapter.notifyDataSetChanged();
                activity.loadBrands();

                // The action string decides only whether a confirmation is shown; other actions
                // reload silently.
                if (action.equals("delete")) {
                    Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

            } else {

                activity.progressDialog.dismiss();
                String error_msg = jsonObject.getString("error_msg");
                Snackbar.make(activity.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();

            }

        } catch (JSONException e) {
            // A missing "error" or "error_msg" key ends here, so the user sees no message, only a
            // closed dialog.
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }

    }
}
