/*
 * Stores the chosen spinner entry's category id and name on AddProductActivity. AddProductRequest
 * later sends those two fields as category and cat_name.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import android.view.View;
import android.widget.AdapterView;

class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {

    final AddProductActivity activity;

    CategorySpinnerListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // position indexes both categoryIds and categoryNames, so the two lists must be parallel:
        // the same length and the same order as the spinner items.
        activity.categoryId = activity.categoryIds.get(position);
        activity.categoryName = activity.categoryNames.get(position);
    }

    /**
     * No reset happens here, so the last chosen category stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
