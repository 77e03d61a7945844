/*
 * Handles the "No" button of the delete-video dialog by doing nothing, so the dialog only closes.
 */
package app.exercise.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteVideoClickListener owner;

    CancelDeleteListener(DeleteVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
