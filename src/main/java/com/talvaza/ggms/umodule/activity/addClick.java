/*
 * A click registers this object as the activity's image-picker callback and opens the picker. The
 * chosen file is decoded into the add sheet's image view, the cancel button is shown, and
 * imageState is set to 1. Picker errors are shown through AddMember's message helper.
 */
package com.talvaza.ggms.umodule.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import java.util.List;

/**
 * Opens the gallery from the add sheet; the picked picture fills the sheet's image.
 */
class addClick implements View.OnClickListener, ImagePickerCallback {
    final TransformAct activity;

    addClick(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The callback is set again on every click, before the picker opens, so the result reaches
        // this instance.
        this.activity.imagePicker.setImagePickerCallback(this);
        this.activity.imagePicker.choosePicture(false);
    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        // Only the first chosen image is decoded, from its original path on disk.
        this.activity.userImage.setImageBitmap(BitmapFactory.decodeFile(images.get(0).getOriginalPath()));
        this.activity.cancelImage.setVisibility(View.VISIBLE);
        this.activity.imageState = 1;
    }

    @Override
    public void onError(String message) {
        AddMember.showMessage(this.activity, message, "e");
    }
}
