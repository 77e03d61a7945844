/*
 * Lists videos as thumbnails with titles, loading each thumbnail through Picasso from YouTube by
 * the item's video id. A tap on a thumbnail goes to the click callback. In "assign" mode each row
 * also shows a checkbox, ticked when the item's id is in the assigned list, and ticking or
 * unticking it goes to the assign callback. The nested listener interfaces map other screens'
 * method names onto these two callbacks.
 */
package app.exercise.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Implementations receive the item id, title, video id and description, in that order, as
     * VideoClickListener passes them.
     */
    public interface VideoClickCallback {
        void onVideoAction(String action, String youtubeKey, String videoPath, String videoName);
    }

    public interface VideoAssignCallback {
        void onVideoAssigned(String videoId);
        void onVideoUnassigned(String videoId);
    }

    /**
     * The single-gym screens' click callback: gets what onVideoAction passes, in the same order.
     */
    public interface VideoSelectionListener extends VideoClickCallback {
        void onVideoSelected(String videoId, String title, String url, String description);

        @Override
        default void onVideoAction(String action, String youtubeKey, String videoPath, String videoName) {
            onVideoSelected(action, youtubeKey, videoPath, videoName);
        }
    }

    /**
     * The single-gym screens' assign callback: a ticked video is added, an unticked one removed.
     */
    public interface VideoActionListener extends VideoAssignCallback {
        void onWorkoutAdded(String workout);
        void onWorkoutRemoved(String workout);

        @Override
        default void onVideoAssigned(String videoId) {
            onWorkoutAdded(videoId);
        }

        @Override
        default void onVideoUnassigned(String videoId) {
            onWorkoutRemoved(videoId);
        }
    }

    Context context;
    private List<ExerciseItem> items;
    VideoClickCallback listener;
    /**
     * Set only by the six-argument constructor; assign mode needs both this and assignedIds, which
     * the four-argument constructor leaves null.
     */
    VideoAssignCallback assignListener;
    String mode = "";
    private List<String> assignedIds;

    public VideoAdapter(Context context, List<ExerciseItem> items, VideoClickCallback listener, String mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
    }

    public VideoAdapter(Context context, List<ExerciseItem> items, VideoClickCallback listener, String mode, VideoAssignCallback assignListener, List<String> assignedIds) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
        this.assignListener = assignListener;
        this.assignedIds = assignedIds;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        ExerciseItem currentItem = items.get(position);
        // The video id goes into the thumbnail path, so it must be a bare video key, not a full
        // link.
        String thumbnailUrl = "https://img.youtube.com/vi/" + currentItem.getVideoId() + "/0.jpg";

        RequestCreator picassoRequest = Picasso.with(context).load(thumbnailUrl);
        // The placeholder shows while the thumbnail loads.
        picassoRequest.placeholder(DrawableIds.progress_animation);

        picassoRequest.into(holder.thumbnail, new VideoThumbnailCallback(this, holder));

        holder.titleView.setText(currentItem.getTitle());
        holder.thumbnail.setOnClickListener(new VideoClickListener(this, currentItem));

        // This test is case-sensitive while the holder shows the box for any case of "assign", so
        // a differently cased mode shows a box that is never set or listened to.
        if (mode.equals("assign")) {
            // Ids are compared ignoring case. The box starts unchecked, and a matching id sets it
            // checked.
            holder.checkBox.setChecked(false);
            if (assignedIds.size() != 0 || !assignedIds.isEmpty()) {
                for (int i = 0; i < assignedIds.size(); i++) {
                    // Each item needs a non-null id here.
                    if (currentItem.getId().equalsIgnoreCase(assignedIds.get(i))) {
                        holder.checkBox.setChecked(true);
                    }
                }
            }
            // A new listener per bind ties the box to the item now shown, since holders are
            // recycled.
            holder.checkBox.setOnClickListener(new VideoAssignClickListener(this, holder, currentItem));
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_managevideo_m, parent, false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView thumbnail, iconView;
        CheckBox checkBox;

        public VideoViewHolder(View itemView) {
            super(itemView);

            // Replaces the adapter's context with the item view's context.
            context = itemView.getContext();
            titleView = itemView.findViewById(ResourceIds.tv_vtitle);
            thumbnail = itemView.findViewById(ResourceIds.iv_videoimg);
            iconView = itemView.findViewById(ResourceIds.iv_icon);
            checkBox = itemView.findViewById(ResourceIds.chk_video);

            checkBox.setVisibility(View.GONE);
            if (mode.equalsIgnoreCase("assign")) {
                checkBox.setVisibility(View.VISIBLE);
            }
        }
    }
}
