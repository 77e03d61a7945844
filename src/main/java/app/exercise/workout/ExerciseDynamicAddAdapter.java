/*
 * Shows an editable list of video entries, each with title, url and description fields, a serial
 * number and a delete icon. Typing in a field makes one of three watchers rebuild that row's
 * ExerciseItem in items, so items follows the edits. Deleting goes through a confirmation dialog
 * that removes the row and redraws. In "view" mode the url field is disabled and no delete icon
 * shows.
 */
package app.exercise.workout;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class ExerciseDynamicAddAdapter extends RecyclerView.Adapter<ExerciseDynamicAddAdapter.ItemViewHolder> {

    /**
     * Shared with the watchers and delete listeners, which replace and remove entries by position.
     */
    List<ExerciseItem> items;
    Context context;
    /**
     * Added to the position for the serial shown, so position 0 shows "1.".
     */
    int serialOffset = 1;
    private String mode = "";
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    public ExerciseDynamicAddAdapter(Context context, List<ExerciseItem> items, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        animateItem(holder.itemView, position);
        ExerciseItem item = items.get(position);

        // Old watchers come off before setText; otherwise filling the fields would write this item
        // into the position the recycled holder held before.
        holder.titleEdit.removeTextChangedListener(holder.titleWatcher);
        holder.urlEdit.removeTextChangedListener(holder.urlWatcher);
        holder.descEdit.removeTextChangedListener(holder.descWatcher);

        holder.urlEdit.setText(item.getVideoId());
        holder.titleEdit.setText(item.getTitle());
        holder.descEdit.setText(item.getDescription());

        final int ct = position + serialOffset;
        holder.serialNoView.setText(ct + ".");

        if (mode.equalsIgnoreCase("view")) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            // The first row gets no delete icon, so deleting cannot empty the list.
            if (position == 0) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }

        holder.deleteButton.setOnClickListener(new DeleteVideoClickListener(this, ct, position));

        //text change listeners
        holder.titleWatcher = new ItemTitleWatcher(this, holder, position);
        holder.urlWatcher = new ItemUrlWatcher(this, holder, position);
        holder.descWatcher = new ItemDescWatcher(this, holder, position);
        // Added only after the fields are filled, so the setText calls above trigger no watcher;
        // each keeps this bind's position.
        holder.titleEdit.addTextChangedListener(holder.titleWatcher);
        holder.urlEdit.addTextChangedListener(holder.urlWatcher);
        holder.descEdit.addTextChangedListener(holder.descWatcher);

        // Hide the divider after the last item in view mode
        if (mode.equals("view") && position == items.size() - 1) {
            // Hidden only on the last row in view mode; this check is case-sensitive, unlike the
            // delete icon check.
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_dynamic_add_m, parent, false);
        return new ItemViewHolder(v);
    }

    private void animateItem(View view, int position) {
        // Only rows past the furthest one reached get the bottom-up animation, so after rows 0 to
        // 5 animate, rebinding row 3 does not replay it.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public EditText titleEdit;
        public EditText urlEdit;
        public EditText descEdit;
        public TextView serialNoView;
        public View divider;
        ImageView deleteButton;
        TextWatcher titleWatcher;
        TextWatcher urlWatcher;
        TextWatcher descWatcher;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleEdit = (EditText) itemView.findViewById(ResourceIds.et_title);
            urlEdit = (EditText) itemView.findViewById(ResourceIds.et_url);
            descEdit = (EditText) itemView.findViewById(ResourceIds.et_desc);
            serialNoView = (TextView) itemView.findViewById(ResourceIds.tv_ct);
            deleteButton = itemView.findViewById(ResourceIds.iv_deleteitem);
            divider = itemView.findViewById(ResourceIds.viewline);
            // mode is read from the adapter when the holder is created.
            if (mode.equalsIgnoreCase("view")) {
                urlEdit.setEnabled(false);
            } else {
                urlEdit.setEnabled(true);
            }
        }
    }
}
