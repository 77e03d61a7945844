/*
 * Snackbar action shown after a successful category add. It opens ManageCatActivity through the
 * response listener's activity, finishes the form and slides the new screen in from the right.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageNavigationListener implements View.OnClickListener {
    final AddCategoryResponseListener listener;

    ManageNavigationListener(AddCategoryResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, ManageCatActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
