/*
 * Handles a click on an assigned workout's delete icon by calling the adapter's
 * AssignActionListener with the action string "delete" and the item's id, name, category id and
 * user type.
 */
package app.exercise.adapter;

import android.view.View;

class AssignDeleteClickListener implements View.OnClickListener {
    final ExerciseAssignAdapter adapter;
    final ExerciseAssign item;

    AssignDeleteClickListener(ExerciseAssignAdapter adapter, ExerciseAssign item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when the adapter has no listener.
        if (adapter.listener != null) {
            // The listener tells edit from delete only by the fourth argument, so "delete" must
            // match what the receiver checks.
            adapter.listener.onAssignAction(
                item.getId(),
                item.getName(),
                item.getCategoryId(),
                "delete",
                item.getUserType()
            );
        }
    }
}
