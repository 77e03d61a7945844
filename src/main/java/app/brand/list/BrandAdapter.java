/*
 * Shows a list of BrandItem objects as RecyclerView rows. Each row has a name, an image loaded by
 * Picasso, and edit and delete icons. onCreateViewHolder inflates a row, and BrandViewHolder looks
 * up its four views once. onBindViewHolder fills those views for each position and attaches new
 * click listeners that hold this adapter and the item. The listeners read the package-visible
 * context and listener fields: delete reports through OnItemActionListener, while edit starts an
 * activity itself.
 */
package app.brand.list;

import android.content.Context;
import app.brand.adapter.BrandItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder>
{
	/**
	 * Held as given, so getItemCount and binding always read the caller's current list; after
	 * changing it the caller must notify the adapter.
	 */
	private List<BrandItem> brands;

	Context context;

	/**
	 * May be null; DeleteBrandClickListener checks it before calling, so a list built without a
	 * listener simply ignores delete taps.
	 */
	OnItemActionListener listener;

	public BrandAdapter(Context context, List<BrandItem> brands, OnItemActionListener listener)
	{
		this.context = context;
		this.brands = brands;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return brands.size();
	}

	@Override
	public void onBindViewHolder(BrandViewHolder viewHolder, int position)
	{
		final BrandItem item = brands.get(position);

		viewHolder.brandName.setText(item.getName());

		// Skipping both the memory and the disk/network cache makes every bind fetch the image
		// again, so an image replaced at the same URL shows its new version.
		RequestCreator r = Picasso.with(context).load(item.getImageUrl());
		r.memoryPolicy(MemoryPolicy.NO_CACHE);
		r.networkPolicy(NetworkPolicy.NO_CACHE);
		r.into(viewHolder.brandImage);

		// New listeners are set on every bind, so a recycled holder drops the listeners that
		// pointed at the item it showed before.
		viewHolder.editIcon.setOnClickListener(new EditBrandClickListener(this, item));

		viewHolder.deleteIcon.setOnClickListener(new DeleteBrandClickListener(this, item));
	}

	@Override
	public BrandAdapter.BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.witem_manage_brand_m, parent, false);

		return new BrandViewHolder(view);
	}

	public class BrandViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView brandImage;

		public TextView brandName;

		public ImageView editIcon;

		public ImageView deleteIcon;


		public BrandViewHolder(View view)
		{
			super(view);
			
			brandImage = (ImageView) view.findViewById(ResourceIds.brand_img);

			brandName = (TextView) view.findViewById(ResourceIds.brand_name);

			editIcon = (ImageView) view.findViewById(ResourceIds.iv_edit);

			deleteIcon = (ImageView) view.findViewById(ResourceIds.iv_delete);

		}
	}

	public interface OnItemActionListener
	{
	    /**
	     * id is the item's getId() value, and action is "delete" when it comes from
	     * DeleteBrandClickListener.
	     */
	    void onItemAction(String id, String action);
	}
}
