/*
 * Shows a video row's overlay icon when its thumbnail loads and, when loading fails, puts a
 * fallback image in the thumbnail and hides the icon.
 */
package app.exercise.workout;

import android.view.View;

import app.resources.DrawableIds;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

class VideoThumbnailCallback implements Callback {
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;

    VideoThumbnailCallback(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError() {
        // The fallback loads through Picasso into the same view.
        Picasso.with(adapter.context)
            .load(DrawableIds.novideoimg)
            .into(holder.thumbnail);
        holder.iconView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        holder.iconView.setVisibility(View.VISIBLE);
    }
}
