/*
 * Writes the edit fields of one DynamicAddAdapter row back into the adapter's list whenever the
 * title field changes. Each write reads the title, URL and description of the holder and stores a
 * new ExerciseItem at the position captured at bind time. DynamicAddAdapter detaches this watcher
 * before refilling a recycled holder, so refilling does not overwrite another row's entry.
 */
package app.exercise.adapter;

import app.exercise.workout.ExerciseItem;
import android.text.Editable;
import android.text.TextWatcher;

class TitleTextWatcher implements TextWatcher {
    final DynamicAddAdapter owner;
    final DynamicAddAdapter.DynamicAddViewHolder holder;
    final int position;

    TitleTextWatcher(DynamicAddAdapter owner, DynamicAddAdapter.DynamicAddViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields are read because each change replaces the whole list entry, not only
        // its title.
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String desc = holder.descEdit.getText().toString();
        owner.items.set(position, new ExerciseItem(title, url, desc));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Repeats the write from onTextChanged, so the entry is stored twice per edit with
        // identical values.
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String desc = holder.descEdit.getText().toString();
        owner.items.set(position, new ExerciseItem(title, url, desc));
    }
}
