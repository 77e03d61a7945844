/*
 * Opens BrandProduct when a brand title is tapped, passing the Brand under "Categorydetails" and
 * the row position as the request code, then applies a slide transition. The adapter's context
 * must be an Activity for the cast.
 */
package app.category.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.brand.activity.BrandProduct;
import com.talvaza.ggms.R;

class CategoryTitleClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    final Brand category;
    final int position;
    final Activity activity;

    CategoryTitleClickListener(CategoryAdapter adapter, Brand category, int position, Activity activity) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, BrandProduct.class);
        intent.putExtra("Categorydetails", category);
        ((Activity) adapter.context).startActivityForResult(intent, position);
        activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
    }
}
