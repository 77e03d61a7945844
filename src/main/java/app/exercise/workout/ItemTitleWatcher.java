/*
 * Copies title edits of one ExerciseDynamicAddAdapter row into the adapter's items list.
 * onTextChanged and afterTextChanged each build an ExerciseItem from the holder's current title,
 * url and description and set it at the position captured when the row was bound. onBindViewHolder
 * removes this watcher before refilling the fields, so a rebind does not write through it.
 */
package app.exercise.workout;

import android.text.Editable;
import android.text.TextWatcher;

class ItemTitleWatcher implements TextWatcher {
    final ExerciseDynamicAddAdapter adapter;
    final ExerciseDynamicAddAdapter.ItemViewHolder holder;
    final int position;

    ItemTitleWatcher(ExerciseDynamicAddAdapter adapter, ExerciseDynamicAddAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String details = holder.descEdit.getText().toString();
        adapter.items.set(position, new ExerciseItem(title, url, details));
    }

    @Override
    public void afterTextChanged(Editable s) {
        String title = holder.titleEdit.getText().toString();
        String url = holder.urlEdit.getText().toString();
        String details = holder.descEdit.getText().toString();
        adapter.items.set(position, new ExerciseItem(title, url, details));
    }
}
