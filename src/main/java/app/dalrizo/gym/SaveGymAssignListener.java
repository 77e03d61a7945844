/*
 * Connects the picker's submit button to ExerciseCatAdapter.allotGym. It passes the category id,
 * the gyms stored under "aGyms" in the "assignedGym" preferences, and the dialog so that allotGym
 * can close it.
 */
package app.dalrizo.gym;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the gym selections and triggers the category allotment request when the dialog's submit
 * button is pressed.
 */
class SaveGymAssignListener implements View.OnClickListener
{

	private final ExerciseCatAdapter adapter;

	private final ExerciseCat exerciseCat;

	private final Dialog dialog;

	SaveGymAssignListener(ExerciseCatAdapter adapter, ExerciseCat exerciseCat, Dialog dialog) {
		this.adapter = adapter;
		this.exerciseCat = exerciseCat;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Set<String> selectedgyms = new HashSet<>();
		SharedPreferences preferences = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
		// The empty set built above is discarded. This one holds whatever was stored under "aGyms"
		// after showGymSelectDialog cleared the file.
		selectedgyms = preferences.getStringSet("aGyms", null);
		adapter.allotGym(exerciseCat.getId(), selectedgyms, dialog);
	}
}
