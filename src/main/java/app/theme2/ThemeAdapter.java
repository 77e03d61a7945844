/*
 * Lists theme previews and marks the stored theme. Every bind reads "sTheme" from the appSession
 * preferences into selectedTheme, scrolls the given RecyclerView to it, and shows the overlay on
 * the matching row. Taps go to ThemeClickListener, which writes the new index to the same
 * preference. The preference, not the field, therefore decides which row is marked after a rebind.
 */
package app.theme2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {

    List<ThemeItem> items;
    ThemeListener listener;
    Context context;
    /**
     * Overwritten from the preference on every bind, so a value set elsewhere lasts only until the
     * next bind.
     */
    int selectedTheme = 0;
    private RecyclerView recyclerView;

    public interface ThemeListener {
        void onThemeSelected(String key, String label);
    }

    public ThemeAdapter(Context context, List<ThemeItem> items, ThemeListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    public class ThemeHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView preview;
        RelativeLayout selectLayout;

        public ThemeHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(ResourceIds.tv_themeName);
            preview = (ImageView) view.findViewById(ResourceIds.iv_theme);
            selectLayout = (RelativeLayout) view.findViewById(ResourceIds.rl_select);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ThemeHolder holder, final int position) {

        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String selected = pref.getString("sTheme", "0");
        // The stored text must be an integer, or parseInt throws NumberFormatException. The
        // default "0" marks the first row.
        selectedTheme = Integer.parseInt(selected);
        // Runs on every bind, so each bound row scrolls the list back toward the stored theme.
        recyclerView.scrollToPosition(selectedTheme);
        final ThemeItem item = items.get(position);
        holder.preview.setImageResource(item.getImageRes());
        // Reset first so a recycled holder drops its old overlay. The checks below cover only
        // positions 0 to 3, so a stored index of 4 or more marks no row.
        holder.selectLayout.setVisibility(View.GONE);
        holder.name.setText(item.getLabel());

        if (selectedTheme == 0 && position == 0) {
            holder.selectLayout.setVisibility(View.VISIBLE);
        }

        if (selectedTheme == 1 && position == 1) {
            holder.selectLayout.setVisibility(View.VISIBLE);
        }

        if (selectedTheme == 2 && position == 2) {
            holder.selectLayout.setVisibility(View.VISIBLE);
        }

        if (selectedTheme == 3 && position == 3) {
            holder.selectLayout.setVisibility(View.VISIBLE);
        }

        holder.preview.setOnClickListener(new ThemeClickListener(this, item, holder, position));
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_themeselect_m, parent, false);
        ThemeHolder vholder = new ThemeHolder(v);
        return vholder;
    }
}
