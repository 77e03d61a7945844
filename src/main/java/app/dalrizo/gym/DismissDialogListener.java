/*
 * Closes the gym picker dialog from its close icon without calling allotGym, so no allotment
 * request is sent.
 */
package app.dalrizo.gym;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{

	private final ExerciseCatAdapter adapter;

	private final Dialog dialog;

	DismissDialogListener(ExerciseCatAdapter adapter, Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
