/*
 * Click handler that opens the SubCategory screen for one category row. It puts the Serializable
 * Category into the intent under "Categorydetails" and starts the screen for a result, using the
 * row position as the request code. It then applies a slide transition.
 */
package app.category.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

import com.talvaza.commerce.product.activity.SubCategory;

class SubCategoryOpenAltListener implements View.OnClickListener {
    final CategoryAdapter outer;
    final Category category;
    final int position;
    final Activity activity;

    SubCategoryOpenAltListener(CategoryAdapter outer, Category category, int position, Activity activity) {
        this.outer = outer;
        this.category = category;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent categories = new Intent(outer.context, SubCategory.class);
        categories.putExtra("Categorydetails", category);
        ((Activity) outer.context).startActivityForResult(categories, position);
        activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
    }
}
