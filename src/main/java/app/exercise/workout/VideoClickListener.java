/*
 * Passes a tapped video's id, title, video id and description to the adapter's click callback;
 * with no callback the tap does nothing.
 */
package app.exercise.workout;

import android.view.View;

class VideoClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final ExerciseItem item;

    VideoClickListener(VideoAdapter adapter, ExerciseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The id fills the slot the interface calls action.
            adapter.listener.onVideoAction(
                item.getId(),
                item.getTitle(),
                item.getVideoId(),
                item.getDescription()
            );
        }
    }
}
