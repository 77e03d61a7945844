/*
 * Sends the user to MainActivity when the home tab is tapped, using the application context and
 * the bottom-up animation; this screen is not finished and stays on the back stack.
 */
package com.talvaza.commerce.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

class SubCategoryHomeListener implements View.OnClickListener {

    final SubCategory subCategory;

    SubCategoryHomeListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onClick(View v) {
        Intent home = new Intent(subCategory.getApplicationContext(), MainActivity.class);
        subCategory.startActivity(home);
        subCategory.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
