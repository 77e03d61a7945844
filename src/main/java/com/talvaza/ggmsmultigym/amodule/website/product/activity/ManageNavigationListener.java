/*
 * Handles the snackbar's "Manage" action after an add: it opens the product list, finishes the add
 * screen and plays the slide-from-right transition, reaching the activity through the given
 * ProductSaveListener.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageNavigationListener implements View.OnClickListener {
    final ProductSaveListener saveListener;

    ManageNavigationListener(ProductSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(View v) {
        final Intent add_customer = new Intent(saveListener.activity, ManageProductActivity.class);
        saveListener.activity.startActivity(add_customer);
        saveListener.activity.finish();
        saveListener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
