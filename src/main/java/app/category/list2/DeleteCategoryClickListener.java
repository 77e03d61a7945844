/*
 * Handles a tap on a category row's delete icon by sending the item's id and the action "delete"
 * to the adapter's listener, and skips the call when that listener is null.
 */
package app.category.list2;

import android.view.View;
import app.category.adapter.CategoryItem;

class DeleteCategoryClickListener implements View.OnClickListener
{

	final CategoryAdapter adapter;

	final CategoryItem item;

	DeleteCategoryClickListener(CategoryAdapter adapter, CategoryItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view)
	{
		if(adapter.listener != null)
		{
			adapter.listener.onItemAction(item.getId(), "delete");
		}
	}
}
