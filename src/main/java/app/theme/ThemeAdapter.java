/*
 * Shows ThemeItem tiles, each with an image and a label, and marks the selected one with an
 * overlay. The selected index is kept as a string under "sTheme" in the "appSession" preferences.
 * Every bind re-reads that value and scrolls the list to it. ThemeClickListener reports the
 * choice, updates selectedTheme, requests a rebind of all tiles and saves the new index. It reads
 * the adapter's listener, themes, context and selectedTheme fields directly, which is why they are
 * package-private.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    List<ThemeItem> themes;
    ThemeSelectListener listener;
    Context context;
    /**
     * Starts at 0. Each bind overwrites it from the preferences, and each tap overwrites it with
     * the tapped position.
     */
    int selectedTheme = 0;
    private RecyclerView recyclerView;

    public ThemeAdapter(Context context, List<ThemeItem> themes, ThemeSelectListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.themes = themes;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_themeselect, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThemeViewHolder holder, final int position) {
        // The selected theme index is stored as a string in the session preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // parseInt throws NumberFormatException if the stored value is not an integer. When
        // nothing is stored, the default "0" selects the first tile.
        selectedTheme = Integer.parseInt(sharedPreferences.getString("sTheme", "0"));
        // This runs on every bind, not once, so each rebind scrolls the list back to the selected
        // tile.
        recyclerView.scrollToPosition(selectedTheme);

        ThemeItem theme = themes.get(position);
        holder.imageView.setImageResource(theme.getImageResId());
        // The overlay is cleared first so that a recycled holder does not keep the mark of a tile
        // it showed before.
        holder.selectedOverlay.setVisibility(RelativeLayout.GONE);
        holder.nameText.setText(theme.getLabel());

        // Only indices 0 to 3 are checked, so a stored value of "4" marks no tile at all, even if
        // there is a fifth theme.
        if (selectedTheme == 0 && position == 0) {
            holder.selectedOverlay.setVisibility(RelativeLayout.VISIBLE);
        }

        if (selectedTheme == 1 && position == 1) {
            holder.selectedOverlay.setVisibility(RelativeLayout.VISIBLE);
        }

        if (selectedTheme == 2 && position == 2) {
            holder.selectedOverlay.setVisibility(RelativeLayout.VISIBLE);
        }

        if (selectedTheme == 3 && position == 3) {
            holder.selectedOverlay.setVisibility(RelativeLayout.VISIBLE);
        }

        // The listener is attached to the image only, not the whole row, and it captures the
        // position at bind time.
        holder.imageView.setOnClickListener(new ThemeClickListener(this, theme, holder, position));

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public interface ThemeSelectListener {
        /**
         * The name and label are taken unchanged from the tapped ThemeItem.
         */
        void onThemeSelected(String name, String label);
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView;
        RelativeLayout selectedOverlay;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_themeName);
            imageView = (ImageView) itemView.findViewById(R.id.iv_theme);
            selectedOverlay = (RelativeLayout) itemView.findViewById(R.id.rl_select);
        }
    }
}
