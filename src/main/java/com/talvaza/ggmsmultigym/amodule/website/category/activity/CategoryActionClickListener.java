/*
 * Turns a click on its view into a call to the activity's showImageChooser, so the image-source
 * dialog opens from that view.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.view.View;

class CategoryActionClickListener implements View.OnClickListener {
    final AddCategoryActivity activity;
    CategoryActionClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.showImageChooser();
    }
}
