/*
 * Handles a tap on a language row. When the row's key differs from the stored language captured at
 * bind time, it marks the row, rebinds all rows so that only this one shows the tap marker, and
 * notifies the listener.
 */
package app.language;

import android.view.View;

class LanguageClickListener implements View.OnClickListener {
    final LanguageAdapter adapter;
    final String lang;
    final LanguageItem item;
    final LanguageAdapter.LanguageHolder holder;

    LanguageClickListener(LanguageAdapter adapter, String lang, LanguageItem item, LanguageAdapter.LanguageHolder holder) {
        this.adapter = adapter;
        this.lang = lang;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!lang.equals(item.getKey())) {
            // getAdapterPosition is used because the row may have moved since it was bound.
            adapter.selectedPosition = holder.getAdapterPosition();
            adapter.notifyItemRangeChanged(0, adapter.items.size());
            if (adapter.listener != null) {
                adapter.listener.onLanguageSelected(item.getCode(), item.getLabel(), item.getKey());

            }
        }
    }
}
