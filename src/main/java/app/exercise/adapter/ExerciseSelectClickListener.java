/*
 * Handles a click on an exercise row's delete icon by passing the item's exercise id and category
 * name to the adapter's ExerciseActionListener.
 */
package app.exercise.adapter;

import app.exercise.workout.ExerciseItem;
import android.view.View;

class ExerciseSelectClickListener implements View.OnClickListener {
    final ExerciseAdapter owner;
    final ExerciseItem item;

    ExerciseSelectClickListener(ExerciseAdapter owner, ExerciseItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the adapter was built with a null listener.
        if (owner.listener != null) {
            owner.listener.onItemSelected(
                item.getExerciseId(),
                item.getCategoryName()
            );
        }
    }
}
