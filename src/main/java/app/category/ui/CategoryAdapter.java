/*
 * RecyclerView adapter that draws Category rows in a layout chosen by its type string: "main",
 * "subcat", "all_category" or any other value. On each bind it reads base URLs and ids from the
 * "appSession" shared preferences, loads the row icon with Glide, and attaches click listeners
 * that open the SubCategory or CatProduct screen. For "all_category" rows, an ExpandToggleListener
 * calls loadSubCategories, which fetches subcategories with Volley. SubCategoryResponseListener
 * then fills the static categories list and shows it inside the row through a nested "subcat"
 * CategoryAdapter.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Shared by all instances. loadSubCategories replaces it with a new empty list before each
     * fetch, and SubCategoryResponseListener appends the parsed rows to it and hands it to the
     * nested adapter.
     */
    public static List<Category> categories;
    /**
     * Created on the first fetch from the application context, then reused by every instance.
     */
    private static RequestQueue requestQueue;
    /**
     * Adapter for the expanded subcategory grid, assigned by SubCategoryResponseListener when a
     * response arrives.
     */
    CategoryAdapter subAdapter;
    /**
     * Reassigned from shared preferences on every bind, so loadSubCategories builds its URL from
     * the values read by the most recent bind of any row.
     */
    String user_baseurl, organization_baseurl, orgid, gymsubsid;
    Context context;
    /**
     * The row view most recently inflated; each onCreateViewHolder call overwrites it.
     */
    View v;
    private List<Category> items;
    /**
     * Chooses the layout, the views ViewHolder looks up and the bind branch. It is compared with
     * equals, so it must not be null.
     */
    private String type;

    public CategoryAdapter(Context context, List<Category> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;
        private LinearLayout mainView, iconView;

        LinearLayout subCatToggle;
        ImageView hideSubCatIcon, showSubCatIcon;
        ProgressBar progressBar;
        CardView subCatCard;
        RecyclerView subCatRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
            // Only the views in this type's layout are looked up. For other types these fields
            // stay null, and only the bind branch for the matching type uses them.
            if (type.equals("subcat")) {
                mainView = itemView.findViewById(R.id.ln_main);
                iconView = itemView.findViewById(R.id.ll_icon);
            }
            if (type.equals("all_category")) {
                subCatToggle = itemView.findViewById(R.id.ll_show_sub_cat);
                showSubCatIcon = itemView.findViewById(R.id.iv_show_subcat);
                hideSubCatIcon = itemView.findViewById(R.id.iv_hide_subcat);
                progressBar = itemView.findViewById(R.id.progress_bar);
                subCatCard = itemView.findViewById(R.id.cv_sub_cat);
                subCatRecycler = itemView.findViewById(R.id.rv_sub_cat);

                // With nested scrolling off, the inner two-column grid moves with the outer list
                // instead of scrolling on its own.
                subCatRecycler.setNestedScrollingEnabled(false);
                subCatRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            }
        }
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // "main" and "subcat" share category_menu_c, "all_category" uses item_category_main_c, and
        // any other value falls back to category_menu_one_c.
        if (type.equals("main")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_menu_c, parent, false);
        } else if (type.equals("subcat")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_menu_c, parent, false);
        } else if (type.equals("all_category")) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_main_c, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_menu_one_c, parent, false);
        }
        return new CategoryAdapter.ViewHolder(v);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, final int position) {
        String fetchImage;
        // The adapter's context must be an Activity; the click listeners use it for the slide
        // transition.
        final Activity activity = (Activity) context;
        final Category item = items.get(position);

        // Read again on every bind. A missing key gives an empty string, so with no "userGymUrl"
        // the icon URL starts at "/private_admin/upload/...".
        SharedPreferences getSQLite = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        user_baseurl = getSQLite.getString("userBaseUrl", "");
        gymsubsid = getSQLite.getString("gymSubsID", "");
        organization_baseurl = getSQLite.getString("userGymUrl", "");
        orgid = getSQLite.getString("org_id", "");
        switch (type) {
            case "main":
                holder.title.setText(item.getName());

                // For example, base B and image a.png give
                // B/private_admin/upload/category_icon/a.png.
                fetchImage = organization_baseurl + "/private_admin/upload/category_icon/" + item.getImage();

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.thumbail)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                RequestBuilder<Drawable> thumbnail = Glide.with(context)
                        .load(fetchImage).apply(options);
                thumbnail.thumbnail(0.1f);
                thumbnail.into(holder.icon);

                // The icon and the title each get their own listener, and both open the
                // SubCategory screen for this category.
                holder.icon.setOnClickListener(new SubCategoryOpenListener(this, item, position, activity));
                holder.title.setOnClickListener(new SubCategoryOpenAltListener(this, item, position, activity));
                break;

            case "all_category":
                holder.title.setText(item.getName());

                fetchImage = organization_baseurl + "/private_admin/upload/category_icon/" + item.getImage();

                Log.e("image_path", ":Else:" + fetchImage);

                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.drawable.thumbail)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestBuilder<Drawable> thumbnail1 = Glide.with(this.context)
                        .load(fetchImage).apply(options1);
                thumbnail1.thumbnail(0.1f);
                thumbnail1.into(holder.icon);

                // Only this type expands inline, and subcategories are fetched on tap rather than
                // at bind. A recycled holder left expanded for another category is collapsed first.
                ExpandToggleListener toggle = new ExpandToggleListener(this, holder, item);
                if (holder.showSubCatIcon.getVisibility() != View.VISIBLE) toggle.onClick(holder.subCatToggle);
                // Because the show icon is hidden in that case, the onClick call above takes the
                // collapse branch, so binding never starts a request.
                holder.subCatToggle.setOnClickListener(toggle);
                break;
            case "subcat":
                // an entry without a type is the trailing "view all" item
                if (item.getType().isEmpty()) {
                    holder.iconView.setVisibility(View.GONE);
                    // A weight sum of 1 lets the title fill the row once the icon container is
                    // gone; 5 leaves room for the icon again.
                    holder.mainView.setWeightSum(1);
                    // For this entry the image field holds the label text set by
                    // SubCategoryResponseListener, not a file name.
                    holder.title.setText(item.getImage());
                } else {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.mainView.setWeightSum(5);
                    holder.title.setMaxLines(1);
                    holder.title.setText(item.getName());
                }

                // Subcategory icons come from their own upload folder, separate from the
                // category_icon folder used by the other types.
                fetchImage = organization_baseurl + "/private_admin/upload/subcategory_icon/" + item.getImage();

                RequestOptions optionsSubCat = new RequestOptions()
                        .placeholder(R.drawable.thumbail)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                RequestBuilder<Drawable> thumbnailSubCat = Glide.with(context)
                        .load(fetchImage).apply(optionsSubCat);
                thumbnailSubCat.thumbnail(0.1f);
                thumbnailSubCat.into(holder.icon);

                // Both listeners open CatProduct with the "SubCat" marker. The trailing entry
                // carries the parent category's id and name, so it opens the parent's products.
                holder.icon.setOnClickListener(new CatProductSubCatListener(this, item, position, activity));
                holder.title.setOnClickListener(new CatProductSubCatAltListener(this, item, position, activity));
                break;
            default:
                holder.title.setText(item.getName());

                fetchImage = organization_baseurl + "/private_admin/upload/category_icon/" + item.getImage();

                Log.e("image_path", "::" + fetchImage);

                RequestOptions optionsOne = new RequestOptions()
                        .placeholder(R.drawable.thumbail)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                RequestBuilder<Drawable> thumbnailOne = Glide.with(context)
                        .load(fetchImage).apply(optionsOne);
                thumbnailOne.thumbnail(0.1f);
                thumbnailOne.into(holder.icon);

                // Any other type opens CatProduct directly, without the "SubCat" marker.
                holder.icon.setOnClickListener(new CatProductOpenListener(this, item, position, activity));
                holder.title.setOnClickListener(new CatProductOpenAltListener(this, item, position, activity));
                break;
        }
    }

    /**
     * The row's views and both icons are passed along so that the success listener can show the
     * grid and the error listener can return the row to its collapsed state.
     */
    final void loadSubCategories(final RecyclerView recyclerView,
                                 final ProgressBar progressBar,
                                 final CardView cardView,
                                 final Category category,
                                 final ImageView image,
                                 final ImageView secondaryImage,
                                 final LinearLayout layout) {
        // The list is reset before the request is queued, so the response listener appends to an
        // empty list.
        categories = new ArrayList<>();
        // For example, base U, category 7, gym G and org 3 give
        // U/cart/view_category.php?category_id=7&gymid=G&org_id=3. The values are not URL-encoded.
        final String url = user_baseurl + "/cart/view_category.php?category_id=" + category.getId() + "&gymid=" + gymsubsid + "&org_id=" + orgid;
        Log.e("ShowSubcat", url);
        // A JsonArrayRequest built with a URL and two listeners sends a GET with no body.
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url,
                new SubCategoryResponseListener(this, category, recyclerView, progressBar, cardView),
                new SubCategoryErrorListener(this, progressBar, image, secondaryImage, recyclerView, cardView, layout));
        // With this policy the request is sent once; the first failure goes straight to the error
        // listener.
        request.setRetryPolicy(new SubCategoryRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
