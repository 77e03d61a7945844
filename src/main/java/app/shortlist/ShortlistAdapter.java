/*
 * Supplies shortlisted products to a list view as rows showing a name, a second line of text and
 * an image. Views are reused through a holder stored in each view's tag. The image URL is built
 * from a base URL that is read from the "appSession" preferences on every row request.
 */
package app.shortlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ShortlistAdapter extends BaseAdapter {

    private Context context;
    private List<Category> products;

    public ShortlistAdapter(Context context, List<Category> products) {
        this.products = products;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, which is kept as given.
        return products.size();
    }

    @Override
    public Category getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they change when the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      ShortlistHolder holder;

        // Preferences are read for each row, so a changed base URL applies to rows drawn
        // afterwards.
        SharedPreferences userPrefs = context.getSharedPreferences("appSession",Context.MODE_PRIVATE);
        String userBaseUrl = userPrefs.getString("userBaseUrl","");
        String gymSubsId = userPrefs.getString("gymSubsID","");
        String userGymUrl = userPrefs.getString("userGymUrl","");
        String orgId = userPrefs.getString("org_id","");


        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null view means no recycled row is available; otherwise, the holder saved in the tag
        // skips the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.shortlist_menu_c, parent, false);
            holder = new ShortlistHolder(view);
            view.setTag(holder);
        } else {
            holder = (ShortlistHolder) view.getTag();
        }

        holder.productName.setText(getItem(position).getDescription());
        // The price text view shows getThumbnailUrl() as is.
        holder.productPrice.setText(getItem(position).getThumbnailUrl());

        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.thumbail);
        options.priority(Priority.HIGH);
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // For category id 7, this loads userGymUrl + "/private_admin/upload/product/7.jpg" and
        // shows the placeholder until the image loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(userGymUrl+"/private_admin/upload/product/"+getItem(position).getCategoryId()+".jpg").apply(options);
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(holder.productImage);

        return view;
    }

    /**
     * Caches the three child views so findViewById runs only once per inflated row.
     */
    private class ShortlistHolder {
        private TextView productName;
        private ImageView productImage;
        private TextView productPrice;

        public ShortlistHolder(View view) {
            productImage = (ImageView) view.findViewById(R.id.product_image);
            productName = (TextView) view.findViewById(R.id.product_name);
            productPrice = (TextView) view.findViewById(R.id.product_price);
        }
    }
}
