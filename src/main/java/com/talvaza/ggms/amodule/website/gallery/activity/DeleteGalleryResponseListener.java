/*
 * Handles the string reply to a gallery action sent from ManageGalleryActivity. The body is parsed
 * through JsonParser. When the "error" field reads "false", the listener dismisses the progress
 * dialog, empties the activity's gallery list, refreshes the adapter and calls fetchGalleries to
 * reload from the server. Otherwise it shows the server's error_msg in a snackbar. The success,
 * error and JSON-failure branches each dismiss the progress dialog.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteGalleryResponseListener implements Response.Listener<String> {
  final ManageGalleryActivity activity;
  /**
   * Action string from the caller; only "delete" produces the success snackbar, and any other
   * value refreshes the list with no message.
   */
  final String action;

  DeleteGalleryResponseListener(ManageGalleryActivity activity, String action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onResponse(final String response) {
    JsonParser parsedJson = new JsonParser(response);
    JSONObject jobj = parsedJson.parseJson();
    try {
      if (jobj.getString("error").equals("false")) {
        activity.progressDialog.dismiss();
        // GalleryListResponseListener appends into this same list, so it is cleared before
        // reloading; without this, the reloaded items would be added after the old ones.
        activity.galleries.clear();
        activity.galleryAdapter.notifyDataSetChanged();
        activity.fetchGalleries();
        if (action.equals("delete")) {
          Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
          View sbView = snackbar.getView();
          sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
          // snackbar_text is the Material Snackbar's own message view; looking it up lets the text
          // be forced to white over the accent background.
          TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
          textView.setTextColor(Color.WHITE);
          snackbar.show();
        }
      } else {
        activity.progressDialog.dismiss();
        String errorMsg = jobj.getString("error_msg");
        Snackbar.make(activity.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
      }
    } catch (JSONException e) {
      activity.progressDialog.dismiss();
      e.printStackTrace();
    }
  }
}
