/*
 * Handles a tap on a category row's edit icon by opening AddCategoryActivity with the whole
 * CategoryItem under the "catdata" extra. The receiving activity must read that same key to get
 * the item back.
 */
package app.category.list2;

import android.content.Intent;
import app.category.adapter.CategoryItem;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.category.activity.AddCategoryActivity;

class EditCategoryClickListener implements View.OnClickListener
{

	final CategoryAdapter adapter;

	final CategoryItem item;

	EditCategoryClickListener(CategoryAdapter adapter, CategoryItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view)
	{
		Intent i = new Intent(adapter.context, AddCategoryActivity.class);

		i.putExtra("catdata", item);

		// NEW_TASK is needed so that startActivity succeeds when the adapter was given a
		// non-Activity context.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		adapter.context.startActivity(i);
	}
}
