/*
 * Handles the "No" button of the video delete confirmation by doing nothing; the alert dialog
 * closes itself on the click.
 */
package app.exercise.workout;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final DeleteVideoClickListener owner;

    NoOpDialogListener(DeleteVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Stub click Listener
    }
}
