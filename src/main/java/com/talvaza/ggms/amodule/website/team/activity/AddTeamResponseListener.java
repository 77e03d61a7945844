/*
 * Handles the add-team reply, where a JSON "error" field equal to "false" means success. Success
 * clears every form field, the picture and the stored bitmap, then shows a gray snackbar with a
 * Manage action that opens the team list. Any other value shows the server's error_msg. Every path
 * closes the progress dialog that addTeam opened.
 */
package com.talvaza.ggms.amodule.website.team.activity;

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

class AddTeamResponseListener implements com.android.volley.Response.Listener<String> {

    final AddTeamActivity activity;

    AddTeamResponseListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonParser jsonParser = new JsonParser(response);
        JSONObject object = jsonParser.parseJson();
        try {
            String is_success = object.getString("error");
            if (is_success.equals("false")) {
                String message = object.getString("msg");
                activity.progressDialog.dismiss();
                activity.nameEdit.setText("");
                activity.jobEdit.setText("");
                activity.contentEdit.setText("");
                activity.twitterEdit.setText("");
                activity.facebookEdit.setText("");
                activity.gplusEdit.setText("");
                activity.linkedinEdit.setText("");
                activity.profileImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.male_member));
                // Clearing the bitmap keeps the next submit from resending this photo.
                activity.photoBitmap = null;
                // LENGTH_INDEFINITE keeps the snackbar up until it is swiped away or replaced, so
                // the Manage link stays reachable. AddTeamManageClickListener gets this listener
                // so it can reach the activity.
                Snackbar mSnackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
                mSnackbar.setAction("Manage", new AddTeamManageClickListener(this));
                mSnackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));

                View mView = mSnackbar.getView();
                mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
                TextView mTextView = (TextView) mView.findViewById(R.id.snackbar_text);
                mTextView.setTextColor(Color.WHITE);
                mSnackbar.show();

            } else {
                //error
                activity.progressDialog.dismiss();
                // If error_msg is missing, getString throws and the catch below shows the generic
                // message instead.
                String error_message = object.getString("error_msg");
                AddMember.showMessage(activity, error_message, "e");
            }
        } catch (JSONException e) {
            // A malformed reply is logged, the progress dialog closed and the user told.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }
    }
}
