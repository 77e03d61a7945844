/*
 * Backs an editable list of video rows, each with a title, a URL and a description, plus a
 * numbered label. The adapter's list is the live model. Text watchers write each edit back into
 * it, and the delete dialog removes entries from it. The permission string decides whether rows
 * are editable: with "view", the URL field is disabled and delete icons are hidden.
 */
package app.exercise.adapter;

import app.exercise.workout.ExerciseItem;
import android.content.Context;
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

import java.util.List;

public class DynamicAddAdapter extends RecyclerView.Adapter<DynamicAddAdapter.DynamicAddViewHolder> {

    Context context;
    List<ExerciseItem> items;
    /**
     * The label number of the first row; row n shows startNumber + n, so with the default of 1 the
     * rows read "1.", "2.", "3.".
     */
    int startNumber = 1;
    /**
     * Compared with "view"; any other value, including an empty string, leaves rows fully
     * editable.
     */
    private String permission = "";
    /**
     * The highest position animated so far. Starting at -1 lets row 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public DynamicAddAdapter(Context context, List<ExerciseItem> items, String permission) {
        this.context = context;
        this.items = items;
        this.permission = permission;
    }

    public class DynamicAddViewHolder extends RecyclerView.ViewHolder {
        public EditText titleEdit;
        public EditText urlEdit;
        public EditText descEdit;
        public TextView numberText;
        ImageView deleteButton;
        public android.view.View divider;
        /**
         * The holder keeps its current watchers so the next bind can detach them before reusing
         * the views.
         */
        android.text.TextWatcher titleWatcher;
        android.text.TextWatcher urlWatcher;
        android.text.TextWatcher descWatcher;

        public DynamicAddViewHolder(android.view.View v) {
            super(v);
            titleEdit = (EditText) v.findViewById(R.id.et_title);
            urlEdit = (EditText) v.findViewById(R.id.et_url);
            descEdit = (EditText) v.findViewById(R.id.et_desc);
            numberText = (TextView) v.findViewById(R.id.tv_ct);
            deleteButton = (ImageView) v.findViewById(R.id.iv_deleteitem);
            divider = v.findViewById(R.id.viewline);

            // Checked once per created view, so it relies on the permission passed at
            // construction.
            if (permission.equalsIgnoreCase("view")) {
                urlEdit.setEnabled(false);
            } else {
                urlEdit.setEnabled(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DynamicAddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dynamic_add, parent, false);
        return new DynamicAddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DynamicAddViewHolder holder, int position) {
        // Runs before the data is filled in; see animateItem for which binds actually animate.
        animateItem(holder.itemView, position);

        ExerciseItem item = items.get(position);

        // Detaches the watchers from the row this holder showed before. Otherwise the setText
        // calls below would fire them and overwrite that row's list entry with this row's text.
        holder.titleEdit.removeTextChangedListener(holder.titleWatcher);
        holder.urlEdit.removeTextChangedListener(holder.urlWatcher);
        holder.descEdit.removeTextChangedListener(holder.descWatcher);

        // Fills the fields while no watcher is attached, so loading the data is not recorded as an
        // edit.
        holder.urlEdit.setText(item.getUrl());
        holder.titleEdit.setText(item.getTitle());
        holder.descEdit.setText(item.getDescription());

        int currentNumber = startNumber + position;
        holder.numberText.setText(currentNumber + ".");

        // Matched without regard to case here and in the holder, so "VIEW" also counts as
        // read-only.
        if (permission.equalsIgnoreCase("view")) {
            holder.deleteButton.setVisibility(android.view.View.GONE);
        } else {
            // The first row can never be deleted, so the list always keeps at least that entry.
            if (position == 0) {
                holder.deleteButton.setVisibility(android.view.View.GONE);
            } else {
                holder.deleteButton.setVisibility(android.view.View.VISIBLE);
            }
        }

        // Each bind passes the current number and position, so the dialog text and the removed
        // index match what the row now shows.
        holder.deleteButton.setOnClickListener(new DeleteVideoClickListener(this, currentNumber, position));

        // New watchers capture this bind's position and are attached only after the fields are
        // filled.
        holder.titleWatcher = new TitleTextWatcher(this, holder, position);
        holder.urlWatcher = new UrlTextWatcher(this, holder, position);
        holder.descWatcher = new DescTextWatcher(this, holder, position);
        holder.titleEdit.addTextChangedListener(holder.titleWatcher);
        holder.urlEdit.addTextChangedListener(holder.urlWatcher);
        holder.descEdit.addTextChangedListener(holder.descWatcher);

        // This check needs exactly "view", and the divider is only changed in that mode. There,
        // the last row hides its divider and every other row shows one.
        if (permission.equals("view")) {
            if (position == items.size() - 1) {
                holder.divider.setVisibility(android.view.View.GONE);
            } else {
                holder.divider.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    // Slides in only rows that have not been shown yet
    private void animateItem(android.view.View view, int position) {
        // Positions at or below the highest already animated are skipped, so rows animate only the
        // first time they appear while scrolling down, not when scrolled back into view.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
}
