/*
 * Handles the server reply to a slider action on the manage screen. The reply is parsed as JSON.
 * An "error" value of "false" closes the progress dialog, empties both slider lists and reloads
 * them from the server, and shows a success snackbar only for the "delete" action. Any other value
 * closes the dialog and shows the server's "error_msg" as an error message.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import com.android.volley.Response;

class ManageSliderDeleteResponseListener implements Response.Listener<String> {
    final AManageSlider slider;
    final ProgressDialog progressDialog;
    final String action;

    ManageSliderDeleteResponseListener(AManageSlider slider, ProgressDialog progressDialog, String action) {
        this.slider = slider;
        this.progressDialog = progressDialog;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObj = new JsonParser(response).parseJson();

        try {
            if (jsonObj.getString("error").equals("false")) {
                progressDialog.dismiss();
                // Both lists are emptied and both adapters notified before loadSliders, because
                // the list response listener appends to these lists; without the clear, each
                // reload would duplicate every entry.
                slider.manageSliders.clear();
                slider.defaultSliders.clear();
                slider.manageSliderAdapter.notifyDataSetChanged();
                slider.defaultSliderAdapter.notifyDataSetChanged();
                slider.loadSliders();

                // Any other action string reloads the lists without a snackbar.
                if (action.equals("delete")) {

                    Snackbar snackbar = Snackbar.make(slider.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(slider, R.color.colorAccent));
                    // The snackbar's own text view is looked up by id so that its text can be
                    // drawn white on the accent background.
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }

            } else {
                progressDialog.dismiss();
                String msg = jsonObj.getString("error_msg");
                AddMember.showMessage(slider, msg, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
