/*
 * Shows Brand entries as tiles, each with a name and an image that Glide loads from the session's
 * userGymUrl plus a brand upload path. The type given at construction picks the row layout.
 * Tapping either the image or the title opens BrandProduct for that Brand, through two listener
 * classes that use this adapter's context.
 */
package app.category.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvaza.ggms.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<Brand> categories;
    /**
     * Must be an Activity, because binding casts it and the click listeners start activities from
     * it.
     */
    Context context;
    /**
     * Holds the most recently inflated row, overwritten on each onCreateViewHolder call.
     */
    View itemView;

    // "main" selects the main menu item layout
    private String type;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public CategoryViewHolder(View view) {
            super(view);
            titleView =  view.findViewById(R.id.title);
            iconView =  view.findViewById(R.id.icon);
        }
    }

    public CategoryAdapter(Context context, List<Brand> items, String type) {
        this.context = context;
        this.categories = items;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, int position) {
        Activity activity = (Activity) context;

        final Brand category = categories.get(position);

        // The session preferences are read on every bind; a missing userGymUrl leaves the image
        // URL with an empty prefix.
        SharedPreferences sp_url = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String baseurl = sp_url.getString("userBaseUrl", "");
        String gymsubsid = sp_url.getString("gymSubsID", "");
        String imgurl = sp_url.getString("userGymUrl", "");
        String org_id = sp_url.getString("org_id", "");

        holder.titleView.setText(category.getName());
        // The placeholder shows while the image loads, and the request runs at high priority with
        // automatic disk caching.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.thumbail);
        options.priority(Priority.HIGH);
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        String imggygl = imgurl + "/private_admin/upload/brand/" + category.getImage();
        RequestBuilder<Drawable> loadimagglid = Glide.with(context)
                .load(imggygl)
                .apply(options);
        loadimagglid.thumbnail(0.1f);
        loadimagglid.into(holder.iconView);

        // The listeners capture the Brand and the bound position, and the position becomes the
        // request code.
        holder.iconView.setOnClickListener(new CategoryIconClickListener(this, category, position, activity));
        holder.titleView.setOnClickListener(new CategoryTitleClickListener(this, category, position, activity));
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than "main", compared case-sensitively, gets category_menu_one_c; a null
        // type throws here.
        if(type.equals("main")) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_menu_c, parent, false);
        }else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_menu_one_c, parent, false);
        }
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
