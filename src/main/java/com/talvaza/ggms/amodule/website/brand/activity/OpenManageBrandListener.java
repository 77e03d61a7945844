/*
 * Snackbar action that opens the brand list after a successful add, finishes the add screen and
 * slides the new screen in from the right.
 */
package com.talvaza.ggms.amodule.website.brand.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class OpenManageBrandListener implements View.OnClickListener {

    final AddBrandResponseListener listener;

    OpenManageBrandListener(AddBrandResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, ManageBrandActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
