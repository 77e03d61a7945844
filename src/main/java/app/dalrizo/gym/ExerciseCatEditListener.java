/*
 * Click handler for a row's edit icon that opens the category editor with that row's category.
 */
package app.dalrizo.gym;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity.AddExerciseCat;

/**
 * Starts the {@code AddExerciseCat} activity with the selected {@code ExerciseCat} passed as the
 * "execatdata" extra.
 */
class ExerciseCatEditListener implements View.OnClickListener
{

	private final ExerciseCatAdapter adapter;

	private final ExerciseCat exerciseCat;

	ExerciseCatEditListener(ExerciseCatAdapter adapter, ExerciseCat exerciseCat) {
		this.adapter = adapter;
		this.exerciseCat = exerciseCat;
	}

	@Override
	public void onClick(View v)
	{
		Intent update = new Intent(adapter.context, AddExerciseCat.class);
		update.putExtra("execatdata", exerciseCat);
		// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when adapter.context is not an
		// Activity context.
		update.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(update);
	}
}
