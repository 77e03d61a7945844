/*
 * Shows a list of images with their dates in a RecyclerView, and opens a preview dialog when an
 * image is tapped. Each bound row gets new click listeners that hold its ImageItem. The delete
 * icon reports back through DeleteListener, and an image tap routes through showImageDialog, whose
 * dialog can in turn open the full-screen screen. The context and listener fields are
 * package-visible because the helper listener and callback classes read them directly.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    private List<ImageItem> items;
    Context context;
    /**
     * May be null; DeleteClickListener checks it on every tap, so with a null listener delete taps
     * do nothing.
     */
    DeleteListener listener;

    public interface DeleteListener {
        void onDelete(ImageItem item);
    }

    public ImageAdapter(Context context, List<ImageItem> items, DeleteListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_transformimg, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ImageItem item = items.get(position);

        // No cache policy is set here, so the row image uses Picasso's default caching, unlike the
        // dialog preview.
        Picasso.with(context).load(item.getImageUrl()).into(holder.imageView);
        holder.dateView.setText(item.getDate());

        // New listeners are set on every bind so that a recycled holder never acts on the previous
        // row's item.
        holder.imageView.setOnClickListener(new ImageClickListener(this, item));
        holder.deleteView.setOnClickListener(new DeleteClickListener(this, item));
    }

    void showImageDialog(final String memberName, final String imageUrl) {
        View view = View.inflate(context, R.layout.dialog_memimage, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        TextView namev = (TextView) dialog.findViewById(R.id.mName);
        namev.setText(memberName);
        ImageView imgv = (ImageView) dialog.findViewById(R.id.iv_dia_member);

        // An empty URL skips loading entirely; FullscreenClickListener applies the same check, so
        // such a preview cannot be opened full screen.
        if (!imageUrl.equals("")) {
            RequestCreator j = Picasso.with(context).load(imageUrl);
            // Both caches are bypassed, so every preview is fetched again from the network. The
            // spinner placeholder shows until the image arrives, and ImageLoadCallback swaps in a
            // fallback drawable on failure.
            j.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
            j.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
            j.placeholder(R.drawable.progress_animation);
            j.into(imgv, new ImageLoadCallback(this, imgv));
        }

        imgv.setOnClickListener(new FullscreenClickListener(this, imageUrl, dialog, memberName));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the width, height and gravity
        // change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public TextView dateView;

        public ImageHolder(View itemView) {
            super(itemView);
            // Replaces the adapter's shared context with this row's view context, which the
            // listeners and showImageDialog then use.
            context = itemView.getContext();
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
