package app.dalrizo.gym;

import android.view.View;

import com.talvaza.ggms.R;

/**
 * Opens the dialog used to choose gyms for exercise category assignments.
 */
class GymAssignClickListener implements View.OnClickListener
{

	private final ExerciseCatAdapter adapter;

	private final ExerciseCat exerciseCat;

	GymAssignClickListener(ExerciseCatAdapter adapter, ExerciseCat exerciseCat) {
		this.adapter = adapter;
		this.exerciseCat = exerciseCat;
	}

	@Override
	public void onClick(View v)
	{
		// Passes the fixed record type "master" and the category's gym ids to the gym list loader.
		adapter.showGymSelectDialog("master", exerciseCat, R.style.DialogAnimation_2);
	}
}
