/*
 * Shows TransformImageItem objects as rows with an image and a date. Each bind asks Picasso to
 * load the item's image URL into the row's ImageView and sets the date text as given. The holder
 * constructor overwrites the adapter's context with the row view's context, and that context is
 * the one later passed to Picasso.with.
 */
package app.adapter.transform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TransformImageAdapter extends RecyclerView.Adapter<TransformImageAdapter.ImageViewHolder> {

        private Context context;
    private List<TransformImageItem> images;

    public TransformImageAdapter(Context context, List<TransformImageItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_transformimg_m, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        TransformImageItem image = images.get(position);
        // Picasso loads the image asynchronously. A later into call on the same ImageView replaces
        // the earlier request, which stops a recycled row from showing a stale image.
        Picasso.with(context)
                .load(image.getImageUrl())
                .into(holder.image);
        holder.date.setText(image.getDate());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView date;

        public ImageViewHolder(View view) {
            super(view);
            context = view.getContext();
            image = (ImageView) view.findViewById(ResourceIds.iv_img);
            date = (TextView) view.findViewById(ResourceIds.tv_date);
        }
    }
}
