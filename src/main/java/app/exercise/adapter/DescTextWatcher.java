/*
 * Writes the edit fields of one DynamicAddAdapter row back into the adapter's list whenever the
 * description field changes. Each write reads all three fields of the holder and stores a new
 * ExerciseItem at the position captured when the row was bound. DynamicAddAdapter removes this
 * watcher before refilling a recycled holder, so refilling it does not write into another row.
 */
package app.exercise.adapter;

import app.exercise.workout.ExerciseItem;
import android.text.Editable;
import android.text.TextWatcher;

class DescTextWatcher implements TextWatcher {
    final DynamicAddAdapter owner;
    final DynamicAddAdapter.DynamicAddViewHolder holder;
    final int position;

    DescTextWatcher(DynamicAddAdapter owner, DynamicAddAdapter.DynamicAddViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The other two fields are read as well because each write replaces the whole list entry,
        // not just the description.
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String desc = holder.descEdit.getText().toString();
        owner.items.set(position, new ExerciseItem(title, url, desc));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Performs the same write as onTextChanged, so a single edit stores the entry twice with
        // identical values.
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String desc = holder.descEdit.getText().toString();
        owner.items.set(position, new ExerciseItem(title, url, desc));
    }
}
