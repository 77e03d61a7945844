/*
 * When the subcategory request fails, hides the progress dialog and falls back to the product list
 * for the category, then finishes this screen. The product list receives the Category from the
 * intent and an empty "ActivityName". If the screen was opened with plain id and title extras,
 * that Category is null.
 */
package com.talvaza.commerce.product.activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

import com.talvaza.commerce.product.category.product.activity.CatProduct;

class SubCategoryErrorListener implements com.android.volley.Response.ErrorListener {

    final SubCategory subCategory;

    SubCategoryErrorListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        subCategory.progressDialog.dismiss();

        Intent product = new Intent(subCategory, CatProduct.class);
        product.putExtra("Categorydetails", subCategory.selectedCategory);
        product.putExtra("ActivityName", "");
        subCategory.startActivity(product);
        subCategory.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
        subCategory.finish();

    }
}
