/*
 * Keeps description edits of one ExerciseDynamicAddAdapter row in the adapter's items list. Both
 * change callbacks read all three fields of the holder and replace the entry at the position
 * captured when the row was bound with a new ExerciseItem. An edit to any field therefore stores
 * the row's current title, url and description together.
 */
package app.exercise.workout;

import android.text.Editable;
import android.text.TextWatcher;

class ItemDescWatcher implements TextWatcher {
    final ExerciseDynamicAddAdapter adapter;
    final ExerciseDynamicAddAdapter.ItemViewHolder holder;
    final int position;

    ItemDescWatcher(ExerciseDynamicAddAdapter adapter, ExerciseDynamicAddAdapter.ItemViewHolder holder, int position) {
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
