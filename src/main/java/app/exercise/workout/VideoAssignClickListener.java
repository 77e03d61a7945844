/*
 * Reports a tick or untick of a video's checkbox to the assign callback, passing the item's id.
 */
package app.exercise.workout;

import android.view.View;

class VideoAssignClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final VideoAdapter.VideoViewHolder holder;
    final ExerciseItem item;

    VideoAssignClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, ExerciseItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A CheckBox toggles before its click listener runs, so isChecked already gives the new
        // state.
        if (holder.checkBox.isChecked()) {
            adapter.assignListener.onVideoAssigned(item.getId());
        } else {
            adapter.assignListener.onVideoUnassigned(item.getId());
        }
    }
}
