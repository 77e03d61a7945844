/*
 * On "Yes", removes the video row at the captured position from the adapter's list and redraws,
 * which rebinds the remaining rows with their new positions.
 */
package app.exercise.workout;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteVideoClickListener owner;

    DeleteConfirmListener(DeleteVideoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.items.remove(owner.position);
        owner.adapter.notifyDataSetChanged();
    }
}
