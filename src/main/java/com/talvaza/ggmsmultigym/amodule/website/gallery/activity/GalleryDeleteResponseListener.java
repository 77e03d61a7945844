/*
 * Handles the reply to a delete or other item action on the management screen. On success it
 * empties the shown list and asks the activity to load it again; only the "delete" action also
 * shows a styled confirmation snackbar. A server error shows error_msg in a plain snackbar. JSON
 * that can't be read only closes the progress dialog, with no message.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ColorResources;
import app.resources.ResourceIds;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class GalleryDeleteResponseListener implements com.android.volley.Response.Listener<String> {
    final ManageGalleryActivity activity;
    /**
     * Action string chosen by the caller; it is only ever compared against "delete".
     */
    final String action;

    GalleryDeleteResponseListener(final ManageGalleryActivity activity, final String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(String gallery_delete_response) {
        JSONObject deleteObject = new JsonResponseParser(gallery_delete_response).parseJson();
        try {
            String error = deleteObject.getString("error");
            if (error.equals("false")) {
                activity.progressDialog.dismiss();
                // The list response listener appends to galleryItems, so the list is emptied and
                // the adapter told before the reload. This keeps old entries from appearing twice.
                activity.galleryItems.clear();
                activity.galleryAdapter.notifyDataSetChanged();
                activity.loadGalleries();
                if (action.equals("delete")) {
                    Snackbar snackbar = Snackbar
                            .make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
                    Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/montserratregular.otf");
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.colorAccent));
                    TextView textView = (TextView) sbView.findViewById(ResourceIds.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTypeface(font, Typeface.NORMAL);
                    snackbar.show();
                }
            } else {
                activity.progressDialog.dismiss();
                String error_msg = deleteObject.getString("error_msg");
                // This snackbar keeps the default styling, unlike the delete confirmation.
                Snackbar.make(activity.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }

}
