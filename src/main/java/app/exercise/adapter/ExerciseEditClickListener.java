/*
 * Opens the AddExcersice screen for one exercise row, passing its ExerciseItem under the "exData"
 * key.
 */
package app.exercise.adapter;

import app.exercise.workout.ExerciseItem;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.exercise.activity.AddExcersice;

class ExerciseEditClickListener implements View.OnClickListener {
    final ExerciseAdapter owner;
    final ExerciseItem item;

    ExerciseEditClickListener(ExerciseAdapter owner, ExerciseItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Starts from the adapter's context, which each ExerciseAdapter view holder replaces with
        // its view's context.
        Intent intent = new Intent(owner.context, AddExcersice.class);
        // The key must match what AddExcersice reads.
        intent.putExtra("exData", item);
        owner.context.startActivity(intent);
    }
}
