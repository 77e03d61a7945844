/*
 * Turns the gallery list JSON array into GalleryItem objects and appends them to the activity's
 * galleryItems. It then closes the progress dialog and binds a newly created GalleryAdapter over
 * that list to the RecyclerView. Items are only appended, never replaced, so the list must be
 * cleared before a reload.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.gallery.adapter.GalleryAdapter;
import app.ui.gallery.adapter.GalleryItem;

class GalleryListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ManageGalleryActivity activity;

    GalleryListResponseListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONObject galleryObject = null;
        for (int i = 0; i < response.length(); i++) {
            GalleryItem class_gallery_list = new GalleryItem();
            try {
                galleryObject = response.getJSONObject(i);
                class_gallery_list.setId(galleryObject.getString("id"));
                class_gallery_list.setContent(galleryObject.getString("content"));
                String show = galleryObject.getString("show");
                // Only the exact string "1" counts as shown; "0", "true" or any other value
                // becomes Hidden.
                if (show.equals("1")) {
                    class_gallery_list.setStatus("Showing");
                } else {
                    class_gallery_list.setStatus("Hidden");
                }
                String image = galleryObject.getString("image");
                // For image "a.jpg" the URL becomes webBaseUrl + "/backend/upload/gallery/a.jpg".
                class_gallery_list.setImageUrl(activity.webBaseUrl + "/backend/upload/gallery/" + image);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.galleryItems.add(class_gallery_list);
        }
        activity.progressDialog.dismiss();
        activity.galleryAdapter = new GalleryAdapter(activity, activity.galleryItems, activity);
        activity.galleryRecyclerView.setAdapter(activity.galleryAdapter);
    }
}
