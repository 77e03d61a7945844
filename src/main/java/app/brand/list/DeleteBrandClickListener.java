/*
 * Handles a tap on a brand row's delete icon by passing the item's id and the action "delete" to
 * the adapter's listener, or doing nothing when no listener was given.
 */
package app.brand.list;

import android.view.View;
import app.brand.adapter.BrandItem;

class DeleteBrandClickListener implements View.OnClickListener
{

	final BrandAdapter adapter;

	final BrandItem item;

	DeleteBrandClickListener(BrandAdapter adapter, BrandItem item) {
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
