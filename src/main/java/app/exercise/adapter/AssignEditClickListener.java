/*
 * Handles a click on an assigned workout's edit icon by calling the adapter's AssignActionListener
 * with the action "edit" and the item's id, workout id, category id and user type.
 */
package app.exercise.adapter;

import android.view.View;

class AssignEditClickListener implements View.OnClickListener {
    final ExerciseAssignAdapter adapter;
    final ExerciseAssign item;

    AssignEditClickListener(ExerciseAssignAdapter adapter, ExerciseAssign item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when no listener was set on the adapter.
        if (adapter.listener != null) {
            adapter.listener.onAssignAction(
                item.getId(),
                item.getWorkoutId(),
                item.getCategoryId(),
                "edit",
                item.getUserType()
            );
        }
    }
}
