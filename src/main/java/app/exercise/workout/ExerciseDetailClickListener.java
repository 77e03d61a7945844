/*
 * Opens the exercise screen for a clicked ExercisePlanAdapter row, passing the row's ExerciseItem
 * as the "exData" extra and starting it from the adapter's context.
 */
package app.exercise.workout;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.exercise.activity.AddExcersice;

class ExerciseDetailClickListener implements View.OnClickListener {
    final ExercisePlanAdapter adapter;
    final ExerciseItem item;

    ExerciseDetailClickListener(ExercisePlanAdapter adapter, ExerciseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddExcersice.class);
        intent.putExtra("exData", item);
        adapter.context.startActivity(intent);
    }
}
