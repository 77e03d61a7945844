/*
 * Handles a tap on a theme preview. It reports the item's key and label to the listener if one is
 * set, shows the overlay on the tapped row at once, stores the tapped position under "sTheme" and
 * rebinds every row.
 */
package app.theme2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ThemeClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    final ThemeItem item;
    final ThemeAdapter.ThemeHolder holder;
    final int position;

    ThemeClickListener(ThemeAdapter adapter, ThemeItem item, ThemeAdapter.ThemeHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onThemeSelected(item.getKey(), item.getLabel());
        }
        holder.selectLayout.setVisibility(View.VISIBLE);

        // Uses the position captured at bind time, not one re-read from the holder.
        adapter.selectedTheme = position;
        adapter.notifyItemRangeChanged(0, adapter.items.size());
        SharedPreferences pref = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // ThemeAdapter re-reads sTheme on each bind, so this write is what keeps the tapped row
        // marked after the rebind. apply updates the in-memory preferences at once; commit then
        // writes synchronously.
        editor.putString("sTheme", String.valueOf(adapter.selectedTheme));
        editor.apply();
        editor.commit();
    }
}
