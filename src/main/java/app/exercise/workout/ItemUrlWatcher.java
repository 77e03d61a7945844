/*
 * Copies url edits of one ExerciseDynamicAddAdapter row into the adapter's items list, replacing
 * the entry at the bound position with an ExerciseItem built from all three fields of the holder.
 * The same replacement runs in onTextChanged and afterTextChanged. In "view" mode the url field is
 * disabled, so the user cannot type into it.
 */
package app.exercise.workout;

import android.text.Editable;
import android.text.TextWatcher;

class ItemUrlWatcher implements TextWatcher {
    final ExerciseDynamicAddAdapter adapter;
    final ExerciseDynamicAddAdapter.ItemViewHolder holder;
    final int position;

    ItemUrlWatcher(ExerciseDynamicAddAdapter adapter, ExerciseDynamicAddAdapter.ItemViewHolder holder, int position) {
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
