/*
 * Runs when the category popup completes and starts AllCategories. It reaches the OrderHistory
 * activity through its CategoryClickListener as owner.owner, using it as the context and as the
 * activity that starts the screen.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class CategoryNavigationCallback implements PopupMenuHelper.PopupMenuCallback {

    final CategoryClickListener owner;

    CategoryNavigationCallback(CategoryClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

        // Stays null below API 21, and startActivity then accepts the null options and uses the
        // default transition.
        Bundle bundle = null;
        // checking build version and creating transition options
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scene transition options need API 21, and they are built from the activity itself.
            bundle = ActivityOptions.makeSceneTransitionAnimation(owner.owner)
                    .toBundle();
        }
        Intent i = new Intent(owner.owner.getBaseContext(), AllCategories.class);
        owner.owner.startActivity(i, bundle);
    }
}
