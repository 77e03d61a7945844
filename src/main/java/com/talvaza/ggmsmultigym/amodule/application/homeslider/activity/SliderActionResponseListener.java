/*
 * Handles the server reply to a slider action such as delete. The JSON reply's error field picks
 * the path: on "false" the progress dialog closes, both slider lists are emptied and their
 * adapters notified, and loadSliders fetches them again; otherwise the server's error_msg is shown
 * as an error. The action string only decides whether a success snackbar appears.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.ResourceIds;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class SliderActionResponseListener implements Response.Listener<String> {

     final AManageSlider activity;
     final ProgressDialog progressDialog;
     final String action;

     SliderActionResponseListener(AManageSlider aManageSlider, ProgressDialog progressDialog, String s) {
        activity = aManageSlider;
        this.progressDialog = progressDialog;
        action = s;
    }

    @Override
    public void onResponse(String response) {
        JSONObject res = new JsonResponseParser(response).parseJson();
        try {
            if(res.getString("error").equals("false")){
                progressDialog.dismiss();
                // Both lists are cleared before reloading because the list response listener
                // appends to them; without this each slider would appear twice.
                activity.manageSliders.clear();
                activity.defaultSliders.clear();
                activity.manageAdapter.notifyDataSetChanged();
                activity.defaultAdapter.notifyDataSetChanged();
                activity.loadSliders();

                // Only a "delete" action gets a snackbar; any other action reloads silently.
                if (action.equals("delete")) {
                    Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView textView = sbView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(typeface, Typeface.NORMAL);
                    snackbar.show();
                }
            }else{
                progressDialog.dismiss();
                String msg = res.getString("error_msg");

                AddMember.showMessage(activity, msg, "e");
            }

        } catch (JSONException e) {
            // A reply lacking the error or error_msg field ends here with only a printed stack
            // trace.
            e.printStackTrace();
        }
    }

}
