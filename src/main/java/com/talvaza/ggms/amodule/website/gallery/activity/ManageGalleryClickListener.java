/*
 * Snackbar action that opens the gallery list. It reaches the activity through the
 * AddGalleryResponseListener it holds, starts ManageGalleryActivity, finishes the add screen and
 * sets a slide-in-from-right transition.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageGalleryClickListener implements View.OnClickListener {

    final AddGalleryResponseListener listener;

    ManageGalleryClickListener(AddGalleryResponseListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(listener.activity, ManageGalleryActivity.class);
        listener.activity.startActivity(i);
        listener.activity.finish();
        listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }
}
