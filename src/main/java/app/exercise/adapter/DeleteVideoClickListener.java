/*
 * Asks for confirmation before a row is removed from DynamicAddAdapter. A click opens a dialog
 * naming the row by its displayed number; "Yes" hands off to ConfirmDeleteListener and "No" to
 * CancelDeleteListener.
 */
package app.exercise.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteVideoClickListener implements View.OnClickListener {
    final DynamicAddAdapter owner;
    /**
     * The number shown in the row's label (startNumber plus position), used only in the dialog
     * text; position 2 with startNumber 1 reads "Delete Video 3".
     */
    final int videoNumber;
    /**
     * The list index ConfirmDeleteListener removes.
     */
    final int position;

    DeleteVideoClickListener(DynamicAddAdapter owner, int videoNumber, int position) {
        this.owner = owner;
        this.videoNumber = videoNumber;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setTitle("Confirm?");
        builder.setMessage("Do you want to Delete Video " + videoNumber + " ?");
        builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        builder.setNegativeButton(android.R.string.no, new CancelDeleteListener(this));
        // Without this, a back press or an outside tap could close the dialog, so a choice between
        // the two buttons is forced.
        builder.setCancelable(false);
        builder.show();
    }
}
