/*
 * Shows header choices as radio-button cells, each one third of the parent's width, with at most
 * one checked. The checked row is not kept only in memory. Each bind reloads the index from the
 * "appSession" preferences. HeaderClickListener writes the clicked index back there, sets
 * selectedPosition, redraws every row and passes the item's value and index to the
 * HeaderSelectedListener.
 */
package app.member.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>{
    private Context context;
    List<HeaderItem> items;
    private String selectedType = "";
    int selectedPosition = -1;
    HeaderSelectedListener listener;


    /**
     * The listener may be null; the click handler checks for that before calling it.
     */
    public HeaderAdapter(Context context, List<HeaderItem> items, HeaderSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final HeaderViewHolder holder, final int position) {

        final HeaderItem item = items.get(position);

        holder.radioButton.setText(item.getName());
        holder.nameText.setText(item.getCode());

        // Preferences are read on every bind, so an index saved anywhere in the session takes
        // effect on the next redraw.
        SharedPreferences preferences = context.getSharedPreferences("appSession",Context.MODE_PRIVATE);
        selectedType = preferences.getString("sType","");
        // A missing key defaults to "0", so the first row starts checked. An empty stored string
        // skips parsing and keeps the previous selectedPosition, which starts at -1 and then
        // matches no row.
        String pos = preferences.getString("position","0");

        if(!pos.isEmpty()){
            selectedPosition = Integer.parseInt(pos);
        }

        // Both branches are needed because a recycled holder keeps its old checked state.
        if(position==selectedPosition){
            holder.radioButton.setChecked(true);
        }else {
            holder.radioButton.setChecked(false);
        }

        final SharedPreferences finalPreferences = preferences;
        // Each bind makes a new listener that captures this row's position and item, so a recycled
        // holder never reports the row it showed before.
        holder.radioButton.setOnClickListener(new HeaderClickListener(this, position, finalPreferences, item));

    }

    /**
     * Receives the chosen item's value and its adapter position.
     */
    public interface HeaderSelectedListener {
    void onHeaderSelected(String value , Integer position);
}

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int receivedWidth = parent.getWidth();
        // Integer division drops the remainder, so a 1000-pixel parent gives 333-pixel cells.
        int cellWidth=receivedWidth/3;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberheader, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = cellWidth;
        view.setLayoutParams(layoutParams);
        final HeaderViewHolder viewHolder = new HeaderViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        RadioButton radioButton;
        LinearLayout selectedLayout;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the adapter's context with the view's context, so later binds read
            // preferences through it.
            context = itemView.getContext();
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            radioButton = itemView.findViewById(R.id.rb_headname);
            nameText = itemView.findViewById(R.id.tv_ct);
        }
    }
}
