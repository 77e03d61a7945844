/*
 * Handles the add reply by parsing it into a JSONObject. When "error" reads "false", it clears the
 * form and shows an indefinite snackbar whose "Manage" action opens the plan list. Otherwise it
 * shows the server's "error_msg". Both branches dismiss the dialog that addPlan opened.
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

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddPlanResponseListener implements Response.Listener<String> {

    final AddPlanActivity activity;

    AddPlanResponseListener(AddPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject result = parser.parseJson();
        try {
            // getString turns a JSON boolean false into the text "false" too, so either form
            // counts as success; a missing "error" key throws and lands in the catch below.
            if(result.getString("error").equals("false")){
                String message = result.getString("msg");
                activity.progressDialog.dismiss();

                // Clearing the inputs lets the user enter another plan at once; the activity's
                // fields keep the last sent values until the next click.
                activity.nameInput.setText("");
                activity.durationInput.setText("");

                activity.amountInput.setText("");

                activity.descriptionInput.setText("");

                // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its
                // action is used.
                Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! " +"Added Successfully.", Snackbar.LENGTH_INDEFINITE );
                // The action listener receives this listener and reaches the activity through it.
                snackbar.setAction("Manage", new ManageSnackbarActionListener(this));
                Typeface face = Typeface.createFromAsset(activity.getAssets(),  "fonts/montserratregular.otf");
                snackbar.setActionTextColor(ContextCompat.getColor(activity, ColorResources.White));
                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.Gray));
                // Looks up the snackbar's text view by id inside the snackbar view and restyles it
                // with white text and the asset font loaded above.
                TextView tv = view.findViewById(ResourceIds.snackbar_text);
                tv.setTextColor(Color.WHITE);
                tv.setTypeface(face, Typeface.NORMAL);
                snackbar.show();

            }else{
                activity.progressDialog.dismiss();
                String error = result.getString("error_msg");
                AddMember.showMessage(activity, error, "e");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
