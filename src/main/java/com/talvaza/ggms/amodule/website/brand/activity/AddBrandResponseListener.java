/*
 * Handles the add-brand server reply after JsonParser turns it into JSON. An "error" value of
 * "false" resets the form and shows a snackbar that offers a jump to the brand list. Any other
 * value shows the server's error_msg. A missing key lands in the catch block.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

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

class AddBrandResponseListener implements com.android.volley.Response.Listener<String> {

    final AddBrandActivity activity;

    AddBrandResponseListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * Both branches dismiss the dialog. A missing key throws JSONException, which is logged; the
     * dialog is then dismissed and an error shown.
     */
    @Override
    public void onResponse(String response) {
        JSONObject jsonObject = new JsonParser(response).parseJson();
        try {
            // The flag is compared as the string "false", so any other value, including "true",
            // takes the error branch.
            if (jsonObject.getString("error").equals("false")) {
                activity.progressDialog.dismiss();
                // Clearing the name, preview and selectedBitmap lets another brand be entered
                // without leftovers from this one.
                activity.nameEditText.setText("");
                activity.brandImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_image));
                activity.selectedBitmap = null;
                // the server message is read but a fixed text is shown
                jsonObject.getString("msg");
                // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or its action
                // is tapped.
                Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Manage", new OpenManageBrandListener(this));
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
                // snackbar_text is the message view inside the snackbar layout, recoloured white
                // to show against the gray background.
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            } else {
                activity.progressDialog.dismiss();
                String errorMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
