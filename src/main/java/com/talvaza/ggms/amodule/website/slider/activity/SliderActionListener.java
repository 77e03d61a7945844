/*
 * Handles the text reply to a slider action request on ManageSliderActivity by reading the JSON
 * field "error". When it is the string "false", the list is emptied and reloaded through getData,
 * and a delete also shows a styled snackbar. Any other value shows the server's error_msg. A reply
 * whose fields cannot be read takes the same empty-and-reload path, with no message. Every branch
 * dismisses the activity's progress dialog, so that dialog must exist before the request is sent.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class SliderActionListener implements com.android.volley.Response.Listener<String> {

    final ManageSliderActivity activity;
    /**
     * The action the request was sent for. Only "delete" changes the outcome, by adding the
     * success snackbar.
     */
    final String action;

    SliderActionListener(ManageSliderActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JsonParser jsonParser = new JsonParser(response);
        JSONObject object = jsonParser.parseJson();
        try {
            String is_success = object.getString("error");
            if (is_success.equals("false")) {
                activity.pd.dismiss();
                // SliderLoadListener only appends to sliderList, so clearing first keeps the
                // reload from doubling rows. Notifying the adapter right away blanks the list on
                // screen until the new data arrives.
                activity.sliderList.clear();
                activity.adapter.notifyDataSetChanged();
                //load List
                activity.getData();
                if (action.equals("delete")) {
                    Snackbar mSnackbar = Snackbar.make(activity.mainll, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    View mView = mSnackbar.getView();
                    mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                    TextView mTextView = (TextView) mView.findViewById(R.id.snackbar_text);
                    mTextView.setTextColor(Color.WHITE);
                    mSnackbar.show();
                }
            } else {
                activity.pd.dismiss();
                String error_message = object.getString("error_msg");
                AddMember.showMessage(activity, error_message, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Same refresh as the success path, so the screen stays in step with the server even
            // when the reply cannot be read.
            activity.pd.dismiss();
            activity.sliderList.clear();
            activity.adapter.notifyDataSetChanged();
            activity.getData();
        }

    }
}
