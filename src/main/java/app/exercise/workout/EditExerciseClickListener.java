/*
 * Reports an edit to the adapter's ExerciseActionListener with action "edit"; unlike delete, the
 * second argument is the item's category id instead of its title.
 */
package app.exercise.workout;

import android.view.View;

class EditExerciseClickListener implements View.OnClickListener {
    final ExerciseAssignAdapter adapter;
    final ExerciseAssign item;

    EditExerciseClickListener(ExerciseAssignAdapter adapter, ExerciseAssign item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAction(item.getId(), item.getCategoryId(), item.getSubCategory(), "edit", item.getUrl(), item.getDescription());
        }
    }
}
