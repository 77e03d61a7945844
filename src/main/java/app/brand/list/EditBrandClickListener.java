/*
 * Handles a tap on a brand row's edit icon by opening AddBrandActivity with the whole BrandItem
 * under the "branddata" extra. putExtra only accepts the item as Serializable or Parcelable.
 */
package app.brand.list;

import android.content.Intent;
import app.brand.adapter.BrandItem;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.brand.activity.AddBrandActivity;

class EditBrandClickListener implements View.OnClickListener
{

	final BrandAdapter adapter;

	final BrandItem item;

	EditBrandClickListener(BrandAdapter adapter, BrandItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view)
	{
		Intent i = new Intent(adapter.context, AddBrandActivity.class);
		
		i.putExtra("branddata", item);

		// NEW_TASK lets startActivity work even when the adapter's context is not an Activity, for
		// example an application context.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		adapter.context.startActivity(i);
	}
}
