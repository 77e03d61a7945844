/*
 * Lists languages with flags and two markers. One marker shows the language stored under "lang" in
 * the appSession preferences, the other the row the user last tapped. selectedPosition holds the
 * tapped row. Taps on a row's name go to LanguageClickListener, which updates selectedPosition,
 * rebinds every row and reports the choice to the optional LanguageListener.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {

    List<LanguageItem> items;
    LanguageListener listener;
    private Context context;
    /**
     * -1 matches no adapter position, so no tap marker shows until a row is tapped.
     */
    int selectedPosition = -1;

    public interface LanguageListener {
        void onLanguageSelected(String key, String name, String label);
    }

    public LanguageAdapter(Context context, List<LanguageItem> items, LanguageListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

    }

    public class LanguageHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView selectedIcon, selectIcon;
        ImageView flag;

        public LanguageHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(ResourceIds.tv_langName);
            selectIcon = (ImageView) view.findViewById(ResourceIds.iv_select);
            selectedIcon = (ImageView) view.findViewById(ResourceIds.iv_selected);
            flag = (ImageView) view.findViewById(ResourceIds.iv_flag);

            // Both markers start hidden. onBindViewHolder sets each one on every bind, so recycled
            // rows never keep an old marker.
            selectIcon.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, final int position) {
        // Read on every bind, so the stored-language marker follows the preference. This value is
        // also captured by the click listener built below.
        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        final String lang = pref.getString("lang", "");
        final LanguageItem item = items.get(position);
        holder.name.setText(item.getLabel());
        holder.flag.setImageDrawable(context.getResources().getDrawable(item.getFlagRes()));
        if (lang.equals(item.getKey())) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        if (position == selectedPosition) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        holder.name.setOnClickListener(new LanguageClickListener(this, lang, item, holder));
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_langselect, parent, false);
        LanguageHolder vholder = new LanguageHolder(v);
        return vholder;
    }
}
