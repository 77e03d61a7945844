/*
 * Click handler created by the add-gallery response listener. It opens the gallery list screen and
 * closes the add screen, which it reaches through that listener's activity field.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageGalleryOpenClickListener implements View.OnClickListener {


    final AddGalleryResponseListener activity;

    ManageGalleryOpenClickListener(AddGalleryResponseListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.activity, ManageGalleryActivity.class);
        activity.activity.startActivity(i);
        // The screen is finished after the new one starts, so back from the list does not return
        // to the add form.
        activity.activity.finish();
        // This forward slide, from right in and left out, is the reverse of the one used by back
        // navigation.
        activity.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
