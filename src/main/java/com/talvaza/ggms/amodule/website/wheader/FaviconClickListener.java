/*
 * Marks the favicon as the target of the next picked image, then opens the image source dialog.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.view.View;

class FaviconClickListener implements View.OnClickListener{
    final ManageHeaderActivity activity;
    FaviconClickListener(ManageHeaderActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.imageTarget = "fav";
        activity.showImageSourceDialog();
    }
}
