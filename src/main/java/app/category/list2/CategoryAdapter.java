/*
 * Shows a list of CategoryItem objects as RecyclerView rows. Each row has a name, an icon loaded
 * by Picasso, and edit and delete icons. onCreateViewHolder inflates a row, and CategoryViewHolder
 * looks up its views once. onBindViewHolder fills those views for each position and attaches new
 * click listeners that share this adapter's context and listener fields. Delete reports through
 * OnCategoryActionListener, and edit opens an activity directly.
 */
package app.category.list2;

import android.content.Context;
import app.category.adapter.CategoryItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
	private List<CategoryItem> categories;

	Context context;

	/**
	 * May be null; DeleteCategoryClickListener checks it before calling.
	 */
	OnCategoryActionListener listener;

	/**
	 * The images argument is the category list; it is stored as categories without copying.
	 */
	public CategoryAdapter(Context context, List<CategoryItem> images, OnCategoryActionListener listener)
	{
		this.context = context;
		this.categories = images;
		this.listener = listener;
	}

	@Override
	public int getItemCount()
	{
		return categories.size();
	}

	@Override
	public void onBindViewHolder(CategoryViewHolder viewHolder, int position)
	{
		final CategoryItem item = categories.get(position);

		viewHolder.categoryName.setText(item.getName());

		// Both caches are bypassed, so each bind fetches the icon again and a changed icon at the
		// same URL shows up.
		RequestCreator r = Picasso.with(context).load(item.getIcon());
		r.memoryPolicy(MemoryPolicy.NO_CACHE);
		r.networkPolicy(NetworkPolicy.NO_CACHE);
		// The naimage drawable fills the view until the download finishes, so a recycled row never
		// shows the previous category's icon meanwhile.
		r.placeholder(DrawableIds.naimage);
		r.into(viewHolder.categoryImage);
 
		// Listeners are replaced on every bind, so taps always act on the item now shown in the
		// holder.
		viewHolder.editIcon.setOnClickListener(new EditCategoryClickListener(this, item));

		viewHolder.deleteIcon.setOnClickListener(new DeleteCategoryClickListener(this, item));
	}

	@Override
	public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.witem_manage_cat_m, parent, false);

		return new CategoryViewHolder(view);
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder
	{
		public ImageView categoryImage;

		public TextView categoryName;

		public ImageView editIcon;

		public ImageView deleteIcon;


		public CategoryViewHolder(View view)
		{
			super(view);
			
			categoryImage = (ImageView) view.findViewById(ResourceIds.cat_img);

			categoryName = (TextView) view.findViewById(ResourceIds.cat_name);

			editIcon = (ImageView) view.findViewById(ResourceIds.iv_edit);

			deleteIcon = (ImageView) view.findViewById(ResourceIds.iv_delete);

		}
	}

	public interface OnCategoryActionListener
	{
	    void onItemAction(String id, String action);
	}
}
