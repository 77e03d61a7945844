/*
 * Handles the server's string reply to a gallery update from AddGalleryActivity. A reply whose
 * "error" field reads "false" opens ManageGalleryActivity, finishes this screen and shows the
 * server's msg. Any other value shows error_msg. A body lacking the expected keys falls into the
 * JSONException branch and shows a generic message instead.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateGalleryResponseListener implements Response.Listener<String> {
  final AddGalleryActivity activity;

  UpdateGalleryResponseListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(final String response) {
    JsonParser parsedJson = new JsonParser(response);
    JSONObject jobj = parsedJson.parseJson();
    try {
      if (jobj.getString("error").equals("false")) {
        String edit_msg = jobj.getString("msg");
        Intent inten = new Intent(activity, ManageGalleryActivity.class);
        activity.startActivity(inten);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // These calls come after finish(), which only queues the close, so the dialog dismiss and
        // the message still run against this activity.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, edit_msg, "s");
      } else {
        activity.progressDialog.dismiss();
        String errorMsg = jobj.getString("error_msg");
          AddMember.showMessage(activity, errorMsg, "e");
      }
    }catch (JSONException e) {
      // JSON error
      e.printStackTrace();
      activity.progressDialog.dismiss();
      AddMember.showMessage(activity, "Unable to read the server response", "e");
    }

  }
}
