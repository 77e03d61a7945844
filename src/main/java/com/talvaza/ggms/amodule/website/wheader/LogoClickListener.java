/*
 * Marks the logo as the target of the next picked image, then opens the image source dialog.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.view.View;

class LogoClickListener implements View.OnClickListener {
    final ManageHeaderActivity activity;
    LogoClickListener(ManageHeaderActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.imageTarget = "logo";
        activity.showImageSourceDialog();
    }
}
