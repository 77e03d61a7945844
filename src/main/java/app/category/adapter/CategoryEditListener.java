/*
 * Handles a click on a row's edit icon by opening AddCategoryActivity with the bound category
 * passed under the "catdata" extra.
 */
package app.category.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.category.activity.AddCategoryActivity;

class CategoryEditListener implements View.OnClickListener {

    final CategoryAdapter owner;
    final CategoryItem category;

    CategoryEditListener(CategoryAdapter owner, CategoryItem category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(owner.context, AddCategoryActivity.class);
        intent.putExtra("catdata", category);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a Context that is not
        // an Activity, which may be the case for the adapter's context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.context.startActivity(intent);

    }
}
