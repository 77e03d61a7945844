/*
 * Volley failure handler for adding a gallery item: it only dismisses the activity's progress
 * dialog, shows no message and leaves the form as filled.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.VolleyError;

class AddGalleryErrorListener implements com.android.volley.Response.ErrorListener {

    final AddGalleryActivity activity;

    AddGalleryErrorListener(AddGalleryActivity activity){
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
