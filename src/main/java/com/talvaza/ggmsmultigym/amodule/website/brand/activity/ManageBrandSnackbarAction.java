package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.content.Intent;
import android.view.View;

import app.resources.AnimRes;

class ManageBrandSnackbarAction implements View.OnClickListener {
    final AddBrandResponseListener listener;

    ManageBrandSnackbarAction(AddBrandResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Finishes the add screen, so it is not left beneath the brand list.
        Intent intent = new Intent(listener.activity, ManageBrandActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
