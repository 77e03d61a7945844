package app.dalrizo.gym;

import android.view.View;

/**
 * Passes the selected category's id and name to
 * {@link ExerciseCatAdapter.AssignListener#onAssign(String, String)} when the delete icon is clicked.
 */
class ExerciseCatAssignListener implements View.OnClickListener
{

	private final ExerciseCatAdapter adapter;

	private final ExerciseCat exerciseCat;

	ExerciseCatAssignListener(ExerciseCatAdapter adapter, ExerciseCat exerciseCat) {
		this.adapter = adapter;
		this.exerciseCat = exerciseCat;
	}

	@Override
	public void onClick(View v)
	{
		// Clicks do nothing when the adapter has no listener.
		if (adapter.listener != null) {
			adapter.listener.onAssign(exerciseCat.getId(), exerciseCat.getName());
		}
	}
}
