package app.exercise.adapter;

import android.content.DialogInterface;

/**
 * Handles the "Yes" button of the delete-video dialog by removing that row from
 * DynamicAddAdapter's list and redrawing the list.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteVideoClickListener owner;

    ConfirmDeleteListener(DeleteVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes by the position captured when the row was bound; the full refresh that follows
        // rebinds every row, so each row's listeners get fresh positions.
        owner.owner.items.remove(owner.position);
        owner.owner.notifyDataSetChanged();
    }
}
