/*
 * Handles the reply to an add-category POST. On success it clears the form for another entry and
 * shows a Snackbar that stays on screen, with a Manage action that leads to ManageCatActivity. On
 * a server error it shows error_msg. Replies without the expected keys give a generic error.
 */
package com.talvaza.ggms.amodule.website.category.activity;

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

class AddCategoryResponseListener implements Response.Listener<String> {
    final AddCategoryActivity activity;

    AddCategoryResponseListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {

            // Only the exact string "false" counts as success. A missing key throws JSONException,
            // which dismisses the progress dialog and shows an error message.
            if (jsonObject.getString("error").equals("false")) {

                activity.progressDialog.dismiss();
                activity.nameEditText.setText("");
                // The preview returns to the upload placeholder and selectedBitmap is dropped, so
                // the next submit starts without the old image.
                activity.categoryImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_image));
                activity.selectedBitmap = null;

                // A reply without msg throws here, after the form is cleared but before the
                // Snackbar, so the catch shows the generic error instead.
                String msg = jsonObject.getString("msg");

                // An indefinite Snackbar stays until the user acts on it or it is replaced, giving
                // time to tap Manage.
                Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                // ManageNavigationListener receives this listener and reaches the activity through
                // its activity field.
                snackbar.setAction("Manage", new ManageNavigationListener(this));
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);

                snackbar.show();


            } else {

                activity.progressDialog.dismiss();
                // The dialog is closed before error_msg is read, so a reply without that key still
                // ends with no dialog, and the catch shows the generic message.
                String error_msg = jsonObject.getString("error_msg");
                AddMember.showMessage(activity, error_msg, "e");

            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");

        }

    }
}
