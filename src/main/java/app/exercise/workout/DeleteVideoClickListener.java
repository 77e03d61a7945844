/*
 * Asks for confirmation before removing one video row from ExerciseDynamicAddAdapter; videoNumber
 * is the serial shown on screen and position is the list index.
 */
package app.exercise.workout;

import android.app.AlertDialog;
import android.view.View;

class DeleteVideoClickListener implements View.OnClickListener {
    final ExerciseDynamicAddAdapter adapter;
    final int videoNumber;
    final int position;

    DeleteVideoClickListener(ExerciseDynamicAddAdapter adapter, int videoNumber, int position) {
        this.adapter = adapter;
        this.videoNumber = videoNumber;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Not cancelable, so the dialog closes only through Yes, which removes the row, or No,
        // which does nothing; position 2 appears as "Video 3".
        new AlertDialog.Builder(adapter.context)
                .setTitle("Confirm?")
                .setMessage("Do you want to Delete Video " + videoNumber + " ?")
                .setPositiveButton("Yes", new DeleteConfirmListener(DeleteVideoClickListener.this))
                .setNegativeButton(android.R.string.no, new NoOpDialogListener(DeleteVideoClickListener.this))
                .setCancelable(false)
                .show();
    }
}
