/*
 * Handles the reply to a show, hide or delete action. When "error" reads "false", it empties the
 * plans list, notifies the current adapter and calls loadPlans to fetch the list again; only
 * deletes also get a styled snackbar. Otherwise it shows the server's "error_msg" in a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;
import app.resources.ResourceIds;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class PlanActionResponseListener implements Response.Listener<String> {

    final ManagePlanActivity activity;
    /**
     * The action string passed to onItemAction, such as "delete", "hide" or "show".
     */
    final String action;

    PlanActionResponseListener(ManagePlanActivity activity, String action){
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject result = parser.parseJson();
        try {
            if(result.getString("error").equals("false")){
                // Must come before loadPlans, which replaces activity.progressDialog with a new
                // dialog.
                activity.progressDialog.dismiss();
                // Needed because PlanListResponseListener only appends; without clearing, the
                // reload would list each plan twice.
                activity.plans.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadPlans();
                // Hide and show get no snackbar; the reloaded status text is their only feedback.
                if(action.equals("delete")){
                    Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! " +"Deleted Successfully.", Snackbar.LENGTH_LONG );
                    Typeface face = Typeface.createFromAsset(activity.getAssets(),  "fonts/montserratregular.otf");
                    View view = snackbar.getView();
                    view.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView tv = view.findViewById(ResourceIds.snackbar_text);
                    tv.setTextColor(Color.WHITE);
                    tv.setTypeface(face, Typeface.NORMAL);
                    snackbar.show();
                }

            }else{
                activity.progressDialog.dismiss();
                String error = result.getString("error_msg");
                Snackbar.make(activity.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
