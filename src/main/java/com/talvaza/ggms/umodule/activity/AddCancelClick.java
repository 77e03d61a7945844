package com.talvaza.ggms.umodule.activity;

import android.view.View;

/**
 * Drops the image chosen in the add sheet, so a submit asks for one again.
 */
class AddCancelClick implements View.OnClickListener {
    final TransformAct activity;

    AddCancelClick(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.userImage.setImageDrawable(null);
        this.activity.cancelImage.setVisibility(View.GONE);
        this.activity.imageState = 0;
    }
}
