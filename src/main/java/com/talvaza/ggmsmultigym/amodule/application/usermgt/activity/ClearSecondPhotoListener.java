/*
 * Clears the second document slot: it restores the sample image, hides its delete icon and stores
 * "blank" in draftGymId.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.R;

class ClearSecondPhotoListener implements View.OnClickListener {
    final AddUser addUser;

    ClearSecondPhotoListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onClick(View view) {
        addUser.doc2Bitmap = null;
        // With doc3Index at 0, SaveUserClickListener skips encoding doc2Image, so draftGymId keeps
        // the "blank" value.
        addUser.doc3Index = 0;
        addUser.deleteDoc2Image.setVisibility(View.GONE);
        addUser.doc2Image.setImageResource(R.drawable.upload_doc_sample);
        addUser.draftGymId = "blank";
    }
}
