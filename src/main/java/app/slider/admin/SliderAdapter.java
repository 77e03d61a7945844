/*
 * Shows Slider records in a RecyclerView, one row each with name, heading, a Yes/No active label,
 * status text and an image loaded through Picasso. onCreateViewHolder reads the user's permission
 * string from appSession. The edit, hide, show and delete click listeners check that string
 * through the adapter before they act. Hide, show and delete are reported to the
 * SliderActionListener as the slider id plus an action word, while edit opens the slider form
 * directly.
 */
package app.slider.admin;

import android.content.Context;
import android.content.SharedPreferences;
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

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    Context context;
    String permissions;
    /**
     * In "def" mode the edit and delete icons are hidden. Any other mode leaves them as the layout
     * defines them.
     */
    String mode = "def";
    private List<Slider> sliders;
    SliderActionListener listener;

    public SliderAdapter(Context con, List<Slider> sliders, String mode, SliderActionListener listener) {
        this.context = con;
        this.sliders = sliders;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public void onBindViewHolder(final SliderViewHolder holder, int position) {
        Slider s = sliders.get(position);
        holder.sliderName.setText(s.getName());
        holder.heading.setText(s.getHeading());
        holder.subHeading.setText(s.getActive());
        // active must be non-null. "1" in any case shows Yes, and anything else, such as "0" or
        // "", shows No.
        if (s.getActive().equalsIgnoreCase("1")) {
            holder.subHeading.setText("Yes");
        } else {
            holder.subHeading.setText("No");
        }
        holder.status.setText(s.getStatus());
        if (mode.equals("def")) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.GONE);
        }
        holder.status.getText().toString().equals("Showing");
        // The image is resized to 400x250 pixels and centered inside that box. Memory and network
        // caching are skipped, so each bind loads it again, and the naimage drawable shows while
        // it loads.
        RequestCreator mJRequest = Picasso.with(context).load(s.getImageUrl());
        mJRequest.resize(400, 250);
        mJRequest.centerInside();
        mJRequest.memoryPolicy(MemoryPolicy.NO_CACHE);
        mJRequest.networkPolicy(NetworkPolicy.NO_CACHE);
        mJRequest.placeholder(DrawableIds.naimage);
        mJRequest.into(holder.sliderImage);
        // New listeners are created on every bind so that each one holds this row's slider, not
        // the slider from an earlier use of a recycled holder.
        holder.editIcon.setOnClickListener(new EditSliderClickListener(this, s));
        holder.hideIcon.setOnClickListener(new HideSliderClickListener(this, s));
        holder.showIcon.setOnClickListener(new ShowSliderClickListener(this, s));
        holder.deleteIcon.setOnClickListener(new DeleteSliderClickListener(this, s));
    }


    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Permissions are refreshed only when a holder is created. The listeners read this field
        // when tapped, so a change to the stored permissions takes effect only after new holders
        // are made.
        permissions = pref.getString("userPermission", "");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_manage_slider_m, parent, false);
        return new SliderViewHolder(itemView);
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public TextView sliderName;
        public ImageView sliderImage;
        public TextView heading;
        public TextView subHeading;
        public TextView status;
        public ImageView editIcon;
        public ImageView hideIcon;
        public ImageView showIcon;
        public ImageView deleteIcon;

        public SliderViewHolder(View view) {
            super(view);
            sliderImage = (ImageView) view.findViewById(ResourceIds.slider_img);
            sliderName = (TextView) view.findViewById(ResourceIds.slider_name);
            heading = (TextView) view.findViewById(ResourceIds.tv_heading);
            subHeading = (TextView) view.findViewById(ResourceIds.tv_heading1);
            status = (TextView) view.findViewById(ResourceIds.tv_status);
            editIcon = (ImageView) view.findViewById(ResourceIds.iv_edit);
            hideIcon = (ImageView) view.findViewById(ResourceIds.iv_hide);
            showIcon = (ImageView) view.findViewById(ResourceIds.iv_show);
            deleteIcon = (ImageView) view.findViewById(ResourceIds.iv_delete);
        }
    }

    /**
     * Receives the slider id with "hide", "show" or "delete" from the matching click listeners. It
     * may be null, and then those taps do nothing.
     */
    public interface SliderActionListener {
        void onSliderAction(String sliderId, String action);
    }

}
