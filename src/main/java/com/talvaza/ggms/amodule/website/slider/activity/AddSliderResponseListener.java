/*
 * Handles the server reply to an add request, parsed as JSON whose "error" field holds the text
 * "false" on success.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddSliderResponseListener implements Response.Listener<String> {
    final AddSliderActivity activity;

    AddSliderResponseListener(AddSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser parser = new JsonParser(response);
        JSONObject res = parser.parseJson();
        try {
            String status = res.getString("error");
            // On success the form is reset (text, preview and bitmap) so the next slider starts
            // blank, and a snackbar offers a Manage action that opens the list.
            if (status.equals("false")) {
                activity.pd.dismiss();
                activity.et_name.setText("");
                activity.et_heading.setText("");
                activity.et_heading1.setText("");
                activity.upload_img.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_image));
                activity.bitmap = null;
                // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or another
                // one replaces it.
                Snackbar snackbar = Snackbar.make(activity.mainll, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Manage", new ManageNavListener(this));
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            } else {
                activity.pd.dismiss();
                final String Message = res.getString("error_msg");
                AddMember.showMessage(activity, Message, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.pd.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
