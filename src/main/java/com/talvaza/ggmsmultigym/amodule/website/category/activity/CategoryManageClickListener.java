/*
 * Snackbar action that leaves the add-category screen for ManageCatActivity. It reaches the
 * activity through the response listener's activity field, starts the manage screen, finishes the
 * current one and plays a right-to-left slide.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class CategoryManageClickListener
        implements View.OnClickListener {
    final CategoryAddResponseListener activity;

    CategoryManageClickListener(CategoryAddResponseListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.activity, ManageCatActivity.class);
        this.activity.activity.startActivity(intent);
        this.activity.activity.finish();
        this.activity.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
