/*
 * Same form handling as the save listener, but it calls addGallery, so the fields are set before
 * AddGalleryRequest reads them while building its body. Whitespace-only content counts as empty
 * after trim and blocks the request with "Name is required".
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitGalleryClickListener implements View.OnClickListener {
    final AddGalleryActivity activity;

    SubmitGalleryClickListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    //on submit button click
    @Override
    public void onClick(View v) {

        activity.apiBaseUrl = activity.contentEditText.getText().toString().trim();
        activity.photoPath = activity.encodeBitmap(activity.selectedBitmap);

        // A submit without a picture gives imageFileName "", which makes the request omit image.
        if(!activity.photoPath.equals(activity.emptyImageMessage)) {
            activity.imageFileName = activity.photoPath;
        }else {
            activity.imageFileName="";
        }


        if(activity.apiBaseUrl.equals("")){
            AddMember.showMessage(activity, "Name is required", "e");
        }else{
            activity.addGallery();
        }
    }
}
