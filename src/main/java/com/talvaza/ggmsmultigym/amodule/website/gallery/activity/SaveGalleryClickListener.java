/*
 * Reads the form, encodes the picked bitmap and, when the trimmed content is non-empty, calls
 * updateGallery. The fields are written first because UpdateGalleryRequest reads them when its
 * body is built.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SaveGalleryClickListener implements View.OnClickListener {
    final AddGalleryActivity activity;

    SaveGalleryClickListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    //on submit button click
    @Override
    public void onClick(View v) {

        activity.apiBaseUrl = activity.contentEditText.getText().toString().trim();
        activity.photoPath = activity.encodeBitmap(activity.selectedBitmap);

        // A photoPath equal to emptyImageMessage means no picture, so imageFileName is emptied and
        // the request leaves out its image key.
        if(!activity.photoPath.equals(activity.emptyImageMessage)) {
            activity.imageFileName = activity.photoPath;
        }else {
            activity.imageFileName="";
        }

        if(activity.apiBaseUrl.equals("")){
            AddMember.showMessage(activity, "Name is required", "e");
        }else{
            activity.updateGallery();
        }

    }
}
