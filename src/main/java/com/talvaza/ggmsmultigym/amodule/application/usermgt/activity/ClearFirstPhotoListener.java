/*
 * Clears the first document slot when its delete icon is tapped: it restores the sample image and
 * stores "blank" as the encoded value.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.R;

class ClearFirstPhotoListener implements View.OnClickListener {
    final AddUser addUser;

    ClearFirstPhotoListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onClick(View view) {
        addUser.doc1Bitmap = null;
        // Resetting doc2Index stops SaveUserClickListener from re-encoding doc1Image, which it
        // does only when doc2Index is 1.
        addUser.doc2Index = 0;
        addUser.deleteDoc1Image.setVisibility(View.GONE);
        addUser.doc1Image.setImageResource(R.drawable.upload_doc_sample);
        addUser.doc1Encoded = "blank";
    }
}
