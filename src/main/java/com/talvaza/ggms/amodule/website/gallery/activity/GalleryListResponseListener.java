/*
 * Fills ManageGalleryActivity's gallery list from the JSON array returned by the list request.
 * Each element's id, content, show flag and image file name become one GalleryItem. It then builds
 * a fresh GalleryAdapter over the list and attaches it to the recycler.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gallery.manage.GalleryAdapter;
import app.gallery.manage.GalleryItem;
import com.android.volley.Response;

class GalleryListResponseListener implements Response.Listener<JSONArray> {
  final ManageGalleryActivity activity;

  GalleryListResponseListener(ManageGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONArray response) {
    // Items are appended rather than replaced, so the caller must clear activity.galleries first
    // or a reload will duplicate rows.
    for (int i = 0; i < response.length(); i++) {
      GalleryItem gallery = new GalleryItem();
      try {
        JSONObject obj = response.getJSONObject(i);
        gallery.setId(obj.getString("id"));
        gallery.setContent(obj.getString("content"));
        // A show value of "1" maps to "Showing"; any other value, such as "0", maps to "Hidden".
        if(obj.getString("show").equals("1")){
          gallery.setStatus("Showing");
        }else{
          gallery.setStatus("Hidden");
        }
        String existingImage = obj.getString("image");
        // The file name is joined onto the site base, so an image "a.jpg" becomes webBaseUrl +
        // "/backend/upload/gallery/a.jpg".
        gallery.setImageUrl(activity.webBaseUrl + "/backend/upload/gallery/" + existingImage);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      activity.galleries.add(gallery);
    }
    activity.progressDialog.dismiss();
    activity.galleryAdapter = new GalleryAdapter(activity, activity.galleries, activity);
    activity.galleryRecycler.setAdapter(activity.galleryAdapter);
  }
}
