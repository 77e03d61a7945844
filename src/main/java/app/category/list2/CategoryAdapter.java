package app.category.list2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import c.j.b.C;
import c.j.b.J;
import c.j.b.x;
import c.j.b.y;

import java.util.List;

/**
 * Lists categories with image, name and edit/delete buttons. Edit opens AddCategoryActivity;
 * delete goes to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
	private List<CategoryItem> categories;

	Context context;

	OnCategoryActionListener listener;

	/**
	 * images holds the categories and must not be null, since getItemCount calls size on it.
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
	public void onBindViewHolder(CategoryViewHolder viewHolder, int i)
	{
		final CategoryItem item = categories.get(i);

		viewHolder.categoryName.setText(item.getName());

		J r = C.a(context).a(item.getImageUrl());
		r.a(x.NO_CACHE);
		r.a(y.NO_CACHE);
		r.b(DrawableIds.naimage);
		r.a(viewHolder.categoryImage);
 
		// New listeners on every bind, so a recycled row acts on the item it now shows rather than
		// an earlier one.
		viewHolder.editIcon.setOnClickListener(new EditCategoryClickListener(this, item));

		viewHolder.deleteIcon.setOnClickListener(new DeleteCategoryClickListener(this, item));
	}

	@Override
	public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
	{
		View view = LayoutInflater.from(viewgroup.getContext()).inflate(LayoutIds.witem_manage_cat_m, viewgroup, false);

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

	/**
	 * Receives the item's id and an action name. The delete button sends "delete".
	 */
	public interface OnCategoryActionListener
	{
	    void onItemAction(String id, String action);
	}
}
