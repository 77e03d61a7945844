/*
 * Turns a tap on a row's delete icon into a call to the adapter's action listener with the row's
 * plan id and plan name; with no listener the tap does nothing.
 */
package app.exercise.workout;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ExercisePlanAdapter adapter;
    final ExerciseItem item;

    DeleteClickListener(ExercisePlanAdapter adapter, ExerciseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The plan id fills the parameter the interface calls action.
            adapter.listener.onExerciseAction(
                item.getPlanId(),
                item.getPlanName()
            );
        }
    }
}
