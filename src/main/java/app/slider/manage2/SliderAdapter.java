/*
 * Shows slider entries as RecyclerView rows, each with an image, four texts and four action icons.
 * onBindViewHolder fills a row from its SliderData and decides from the status text whether the
 * show or the hide icon appears. It then loads the image with Picasso and attaches new click
 * listeners bound to that row's item. The listener classes read this adapter's package-private
 * context and listener fields. Edit opens an activity directly, while show, hide and delete reach
 * OnSliderActionListener as an id plus an action word.
 */
package app.slider.manage2;

import android.content.Context;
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

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder>{

    Context context;
    private List<SliderData> sliders;
    /**
     * May be null; the show, hide and delete listeners check for null before calling it.
     */
    OnSliderActionListener listener;

    public SliderAdapter(Context context, List<SliderData> sliders, OnSliderActionListener listener) {
        this.context = context;
        this.sliders = sliders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public void onBindViewHolder(final SliderViewHolder holder, int position) {

        final SliderData sliderData = sliders.get(position);
        holder.name.setText(sliderData.getName());
        holder.heading.setText(sliderData.getHeading());
        holder.subheading.setText(sliderData.getSubheading());
        holder.status.setText(sliderData.getStatus());

        // Only the exact text "Showing" counts as shown, and exactly one of the two icons stays
        // visible. For example, "showing" or a null status gives a visible show icon and a gone
        // hide icon.
        if(holder.status.getText().toString().equals("Showing")){
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        }else{
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }

        // The image is scaled to fit inside 400x250 and keeps its aspect ratio. Both the memory
        // and disk caches are skipped, so an image changed at the same URL is fetched again, and
        // naimage shows until it loads.
        RequestCreator request= Picasso.with(context).load(sliderData.getImageUrl());
        request.resize(400, 250);
        request.centerInside();
        request.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        request.placeholder(R.drawable.naimage);
        request.into(holder.image);

        // Listeners are set again on every bind so that a recycled holder acts on its current
        // item, not the item it showed before.
        holder.editButton.setOnClickListener(new EditSliderListener(this, sliderData));
        holder.hideButton.setOnClickListener(new HideSliderListener(this,sliderData));
        holder.showButton.setOnClickListener(new ShowSliderListener(this,sliderData));
        holder.deleteButton.setOnClickListener(new DeleteSliderListener(this,sliderData));
    }

        @Override
        public SliderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.witem_manage_slider, viewGroup, false);

            return new SliderViewHolder(itemView);
        }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,editButton,hideButton,showButton,deleteButton;
        public TextView name, heading, subheading,status;

        public SliderViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.slider_img);
            name = (TextView) view.findViewById(R.id.slider_name);
            heading = (TextView) view.findViewById(R.id.tv_heading);
            subheading = (TextView) view.findViewById(R.id.tv_heading1);
            status=(TextView) view.findViewById(R.id.tv_status);
            editButton=(ImageView)view.findViewById(R.id.iv_edit);
            hideButton=(ImageView)view.findViewById(R.id.iv_hide);
            showButton=(ImageView)view.findViewById(R.id.iv_show);
            deleteButton=(ImageView)view.findViewById(R.id.iv_delete);

        }
    }
    /**
     * action is "show", "hide" or "delete", and id is the item's slider id, which is null if it
     * was never set.
     */
    public interface OnSliderActionListener{

        void onAction(String id,String action);
    }
}
