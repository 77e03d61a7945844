package app.exercise.workout;

import android.view.View;

import app.resources.DrawableIds;

import c.j.b.C;
import c.j.b.l;

/**
 * Thumbnail load callback that shows the play icon only over a loaded thumbnail.
 */
class VideoThumbnailCallback implements l {
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;

    VideoThumbnailCallback(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a() {
        C.a(adapter.context)
            .a(DrawableIds.novideoimg)
            .a(holder.thumbnail);
        holder.iconView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        holder.iconView.setVisibility(View.VISIBLE);
    }
}
