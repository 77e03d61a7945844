/*
 * Binds a list of sliders to RecyclerView rows that show name, two headings, status and a resized
 * image, with edit, hide, show and delete buttons. Every bind attaches new listener objects that
 * keep this adapter and the row's slider. Hide, show and delete go back through the ActionListener
 * passed in, and edit opens the slider editor. Context and listener are package-visible so those
 * listener classes can reach them.
 */
package app.slider.manage3;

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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    /**
     * Kept by reference from the constructor, so changes the caller makes show up once the
     * RecyclerView is told to rebind.
     */
    private List<Slider> sliders;
    Context context;
    /**
     * May be null; each hide, show and delete listener checks for that before calling.
     */
    ActionListener listener;

    public SliderAdapter(Context context, List<Slider> sliders, ActionListener listener) {
        this.context = context;
        this.sliders = sliders;
        this.listener = listener;
    }

    /**
     * Gets the slider id and one of "hide", "show" or "delete".
     */
    public interface ActionListener {
        void onAction(String id, String action);
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.witem_manage_slider_m, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        Slider slider = sliders.get(position);
        holder.nameText.setText(slider.getName());
        holder.headingText.setText(slider.getHeading());
        holder.heading1Text.setText(slider.getHeading1());
        // The check below is an exact, case-sensitive match on the shown text. Any status other
        // than "Showing", including an empty one, offers the show button.
        holder.statusText.setText(slider.getStatus());
        // only the action opposite to the current status is offered
        if (holder.statusText.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        RequestCreator prequest = Picasso.with(context).load(slider.getImageUrl());
        // centerInside scales the image to fit within 400 by 250, keeping its shape. For example,
        // an 800 by 400 image gets scale min(0.5, 0.625) = 0.5, giving 400 by 200.
        prequest.resize(400, 250);
        prequest.centerInside();
        // With memory and disk caches both skipped, each bind downloads the image again, so an
        // image replaced at the same URL is shown.
        prequest.memoryPolicy(MemoryPolicy.NO_CACHE);
        prequest.networkPolicy(NetworkPolicy.NO_CACHE);
        prequest.placeholder(DrawableIds.naimage);
        prequest.into(holder.sliderImage);
        // Listeners are reset on every bind because recycled holders would otherwise still point
        // at an earlier slider.
        holder.editButton.setOnClickListener(new EditSliderClickListener(this, slider));
        holder.hideButton.setOnClickListener(new HideSliderClickListener(this, slider));
        holder.showButton.setOnClickListener(new ShowSliderClickListener(this, slider));
        holder.deleteButton.setOnClickListener(new DeleteSliderClickListener(this, slider));
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView sliderImage;
        public TextView nameText,headingText,heading1Text, statusText;
        public ImageView editButton, hideButton, showButton, deleteButton;

        public SliderViewHolder(View itemView) {
            super(itemView);
            sliderImage = itemView.findViewById(ResourceIds.slider_img);
            nameText = itemView.findViewById(ResourceIds.slider_name);
            headingText = itemView.findViewById(ResourceIds.tv_heading);
            heading1Text = itemView.findViewById(ResourceIds.tv_heading1);
            statusText = itemView.findViewById(ResourceIds.tv_status);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            hideButton = itemView.findViewById(ResourceIds.iv_hide);
            showButton = itemView.findViewById(ResourceIds.iv_show);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
        }
    }
}
