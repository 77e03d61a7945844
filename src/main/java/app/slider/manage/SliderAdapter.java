/*
 * Shows Slider items as rows with name, heading, sub-heading, status text and an image loaded with
 * Picasso. It wires four icons to the edit, hide, show and delete listeners. Those listeners read
 * this adapter's context, permissions and listener fields directly and check the comma-wrapped
 * permission string before acting. The permissions are read from the "appSession" preference
 * "userPermission" in onCreateViewHolder, so no click can be checked before a holder exists. A
 * viewMode of "def" hides the edit and delete icons.
 */
package app.slider.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    Context context;
    private List<Slider> sliders;
    SliderActionListener listener;
    /**
     * Null until the first onCreateViewHolder runs; the click listeners call contains on it.
     */
    String permissions;
    /**
     * Any value other than "def" leaves the edit and delete icons as the layout defines them.
     */
    String viewMode = "def";

    public SliderAdapter(Context context, List<Slider> sliders, String viewMode, SliderActionListener listener) {
        this.context = context;
        this.sliders = sliders;
        this.viewMode = viewMode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        Slider slider = sliders.get(position);

        holder.nameText.setText(slider.getName());
        holder.headingText.setText(slider.getHeading());
        holder.subHeadingText.setText(slider.getSubHeading());
        holder.statusText.setText(slider.getStatus());
        // The icons are only hidden here, never shown again. Because viewMode is fixed for the
        // adapter, a recycled holder never needs them back.
        if (viewMode.equals("def")) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
        }

        // result is not used
        holder.statusText.getText().toString().equals("Showing");

        RequestCreator requestBuilder;
        requestBuilder = Picasso.with(context).load(slider.getImageUrl());
        // centerInside makes the image fit within 400 by 250 pixels while keeping its aspect
        // ratio, instead of cropping it.
        requestBuilder.resize(400, 250);
        requestBuilder.centerInside();
        // Skipping both the memory cache and the network cache forces a fresh download on each
        // bind, so a new image at the same URL appears. The empty arrays mean no extra policies.
        requestBuilder.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        requestBuilder.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        // The placeholder is shown while the image loads.
        requestBuilder.placeholder(R.drawable.naimage);
        requestBuilder.into(holder.image);

        // New listeners on each bind hold the slider now in this row, so a recycled holder acts on
        // the right item.
        holder.editButton.setOnClickListener(new EditSliderClickListener(this,slider));
        holder.hideButton.setOnClickListener(new HideSliderClickListener(this,slider));
        holder.showButton.setOnClickListener(new ShowSliderClickListener(this,slider));
        holder.deleteButton.setOnClickListener(new DeleteSliderClickListener(this,slider));
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read again each time a holder is created. The field belongs to the whole adapter, so
        // every listener sees the latest value read.
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        permissions = prefs.getString("userPermission","");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manage_slider, parent, false);
        return new SliderViewHolder(view);
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView headingText;
        public TextView subHeadingText;
        public TextView statusText;
        public ImageView image;
        public ImageView editButton;
        public ImageView hideButton;
        public ImageView showButton;
        public ImageView deleteButton;

        public SliderViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.slider_img);
            nameText = itemView.findViewById(R.id.slider_name);
            headingText = itemView.findViewById(R.id.tv_heading);
            subHeadingText = itemView.findViewById(R.id.tv_heading1);
            statusText = itemView.findViewById(R.id.tv_status);

            editButton = itemView.findViewById(R.id.iv_edit);
            hideButton = itemView.findViewById(R.id.iv_hide);
            showButton = itemView.findViewById(R.id.iv_show);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Receives a slider id with "delete", "hide" or "show". Editing does not go through this
     * listener; EditSliderClickListener opens AAddSlider directly.
     */
    public interface SliderActionListener {
        void onAction(String sliderID, String action);
    }
}
