/*
 * Reports a delete to the adapter's ExerciseActionListener with action "delete" and the item's id,
 * title, subcategory, url and description; does nothing if no listener is set.
 */
package app.exercise.workout;

import android.view.View;

class DeleteExerciseClickListener implements View.OnClickListener {
    final ExerciseAssignAdapter adapter;
    final ExerciseAssign item;

    DeleteExerciseClickListener(ExerciseAssignAdapter adapter, ExerciseAssign item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAction(item.getId(), item.getTitle(), item.getSubCategory(), "delete", item.getUrl(), item.getDescription());
        }
    }
}
