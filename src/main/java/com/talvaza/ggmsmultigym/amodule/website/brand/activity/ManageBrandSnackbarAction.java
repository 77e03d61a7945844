/*
 * Action for the success Snackbar: it opens the brand list, finishes the add form reached through
 * the listener, and slides the list in from the right.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageBrandSnackbarAction implements View.OnClickListener {
    final AddBrandResponseListener listener;

    ManageBrandSnackbarAction(AddBrandResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(listener.activity, ManageBrandActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
