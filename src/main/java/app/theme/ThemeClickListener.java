/*
 * Handles a tap on a theme tile. It notifies the adapter's listener with the theme's name and
 * label if a listener is set, shows this tile's overlay at once, and records the position as the
 * selection. It then asks the adapter to rebind every tile and saves the index as a string under
 * "sTheme" in the "appSession" preferences.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ThemeClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    final ThemeItem theme;
    final ThemeAdapter.ThemeViewHolder holder;
    final int position;

    ThemeClickListener(ThemeAdapter adapter, ThemeItem theme, ThemeAdapter.ThemeViewHolder holder, int position) {
        this.adapter = adapter;
        this.theme = theme;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onThemeSelected(theme.getName(), theme.getLabel());
        }
        holder.selectedOverlay.setVisibility(View.VISIBLE);
        adapter.selectedTheme = position;
        // The rebind clears every overlay and re-marks one from "sTheme", so the new value written
        // below decides which tile stays marked.
        adapter.notifyItemRangeChanged(0, adapter.themes.size());

        SharedPreferences sharedPreferences = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The index is stored as a string because onBindViewHolder reads it with getString and
        // parseInt.
        editor.putString("sTheme", String.valueOf(adapter.selectedTheme));
        editor.apply();
        editor.commit();
    }
}
