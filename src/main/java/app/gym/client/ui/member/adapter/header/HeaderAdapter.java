/*
 * Shows header items in a RecyclerView, each sized to a third of the parent's width, with a radio
 * button for the name and a text view for the code. The selected row is kept in the "appSession"
 * shared preferences under "position" and read back on every bind. HeaderClickListener changes the
 * selection, saves it and rebinds all rows. It then passes the clicked item's label and position
 * to the OnHeaderSelectListener.
 */
package app.gym.client.ui.member.adapter.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {
    List<HeaderItem> items;
    private Context context;
    private String sessionType = "";
    /**
     * Starts at -1, but each bind overwrites it with the stored position, so with nothing stored
     * the first row (0) shows checked.
     */
    int selectedPosition = -1;
    /**
     * May be null; HeaderClickListener checks before calling it.
     */
    OnHeaderSelectListener listener;

    public interface OnHeaderSelectListener{
        /**
         * headId receives the item's label, not its id or code.
         */
        void onSelect(String headId,Integer position);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        LinearLayout layout;
        RadioButton radioButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            layout=(LinearLayout)itemView.findViewById(ResourceIds.ll_selected);
            radioButton = (RadioButton) itemView.findViewById(ResourceIds.rb_headname);
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_ct);
        }
    }

    public HeaderAdapter(Context aContext, List<HeaderItem> aItems, OnHeaderSelectListener aListener) {
        this.context = aContext;
        this.items = aItems;
        this.listener=aListener;
    }
    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division, so a 900px-wide parent gives 300px items and three fit across.
        int width=parent.getWidth()/3;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_memberheader_m, parent, false);
        // Inflating with the parent but without attaching gives the view layout params from the
        // parent, so the width can be set here.
        ViewGroup.LayoutParams layoutParams=itemView.getLayoutParams();
        layoutParams.width=width;
        itemView.setLayoutParams(layoutParams);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        HeaderItem item = items.get(position);

        holder.radioButton.setText(item.getName());
        holder.nameView.setText(item.getCode());

        SharedPreferences sp = context.getSharedPreferences("appSession", context.MODE_PRIVATE);
        sessionType = sp.getString("sType","");
        SharedPreferences preferences=context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // The default "0" selects the first row when nothing is saved; a stored empty string
        // leaves selectedPosition as it was.
        String mPos=preferences.getString("position","0");
        if(!mPos.isEmpty()){
            selectedPosition=Integer.parseInt(mPos);
        }
        // Rows are recycled, so the unchecked state must be set too, or a reused view could show a
        // stale check.
        if(position==selectedPosition){
            holder.radioButton.setChecked(true);
        }else {
            holder.radioButton.setChecked(false);
        }
        // A new listener per bind captures this row's position and item.
        holder.radioButton.setOnClickListener(new HeaderClickListener(this,position,preferences,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
