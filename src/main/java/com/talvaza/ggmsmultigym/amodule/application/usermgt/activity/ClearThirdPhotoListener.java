/*
 * Clears the third document slot: it restores the sample image, hides its delete icon and stores
 * "blank" in draftGymNames.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.R;

class ClearThirdPhotoListener implements View.OnClickListener {
    final AddUser addUser;

    ClearThirdPhotoListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onClick(View view) {
        addUser.doc3Bitmap = null;
        // With photoIndex at 0, SaveUserClickListener skips encoding doc3Image, so draftGymNames
        // keeps "blank" instead of the sample image's bitmap.
        addUser.photoIndex = 0;
        addUser.deleteDoc3Image.setVisibility(View.GONE);
        addUser.doc3Image.setImageResource(R.drawable.upload_doc_sample);
        addUser.draftGymNames = "blank";
    }
}
