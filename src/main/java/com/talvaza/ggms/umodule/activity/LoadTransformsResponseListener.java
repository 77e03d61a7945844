/*
 * Turns a successful image-list reply into grid items and binds them. Each array entry becomes an
 * ImageItem appended to the activity's shared transformItems list, with its date reformatted by
 * the activity. The adapter is then rebuilt over that whole list and set on transformList.
 */
package com.talvaza.ggms.umodule.activity;

import android.widget.Toast;

import com.android.volley.Response;

import app.gallery.ImageAdapter;
import app.gallery.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the grid from the transformation.php view reply: an array of id, image and date.
 */
class LoadTransformsResponseListener implements Response.Listener<String> {
    final TransformAct activity;

    LoadTransformsResponseListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onResponse(String response) {
        this.activity.progressDialog.dismiss();
        try {
            // A reply that is not a JSON array throws here and goes straight to the catch, leaving
            // the list unchanged.
            JSONArray images = new JSONArray(response);
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                ImageItem item = new ImageItem();
                // The name holds the image's id, which a delete sends back.
                item.setName(image.getString("id"));
                item.setImageUrl(image.getString("image"));
                item.setDate(this.activity.formatDate(image.getString("date")));
                this.activity.transformItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "Could not load all the images.", Toast.LENGTH_LONG).show();
        }
        // This runs after the catch as well, so the grid is rebuilt even when parsing failed part
        // way.
        this.activity.transformAdapter = new ImageAdapter(this.activity, this.activity.transformItems, this.activity);
        this.activity.transformList.setAdapter(this.activity.transformAdapter);
    }
}
