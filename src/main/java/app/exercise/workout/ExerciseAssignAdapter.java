/*
 * Lists assigned exercises in a RecyclerView with title search and edit and delete icons. items is
 * the displayed list and allItems the full list; ExerciseFilter builds a subset of allItems and
 * swaps it into items. Icon clicks go out through ExerciseActionListener, and each view holder
 * hides the icons unless the session permission string grants them.
 */
package app.exercise.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.List;

public class ExerciseAssignAdapter extends RecyclerView.Adapter<ExerciseAssignAdapter.ExerciseAssignViewHolder> implements Filterable {

    /**
     * Displayed list; replaced by filter results, and after an empty search it is the same object
     * as allItems.
     */
    List<ExerciseAssign> items;
    /**
     * Every search starts from this list; neither the adapter nor the filter changes it.
     */
    List<ExerciseAssign> allItems;
    ExerciseActionListener listener;
    /**
     * Reread from "appSession" in each holder constructor; empty when the key is absent.
     */
    String permission;
    private Context context;

    public ExerciseAssignAdapter(Context context, List<ExerciseAssign> items, List<ExerciseAssign> allItems,
                                 ExerciseActionListener listener) {
        this.context = context;
        this.items = items;
        this.allItems = allItems;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new ExerciseFilter(this);
    }

    @Override
    public void onBindViewHolder(ExerciseAssignViewHolder itemViewHolder, int position) {
        ExerciseAssign item = items.get(position);
        // The name goes into dateView and the title into nameView.
        itemViewHolder.dateView.setText(item.getName());
        itemViewHolder.nameView.setText(item.getTitle());
        itemViewHolder.categoryView.setText(item.getCategoryName());

        itemViewHolder.editButton.setOnClickListener(new EditExerciseClickListener(this, item));
        itemViewHolder.deleteButton.setOnClickListener(new DeleteExerciseClickListener(this, item));
    }

    @Override
    public ExerciseAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_exerciseassign_m, parent, false);
        return new ExerciseAssignViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ExerciseActionListener {

        /**
         * action is "edit" or "delete"; for edits the title argument carries the category id.
         */
        void onAction(String id, String title, String subcat, String action, String url, String description);
    }

    public class ExerciseAssignViewHolder extends RecyclerView.ViewHolder {
        TextView dateView, nameView, categoryView;
        ImageView editButton, deleteButton;

        public ExerciseAssignViewHolder(View itemView) {
            super(itemView);
            // Replaces the adapter's context with the item view's context before reading
            // preferences.
            context = itemView.getContext();
            SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            permission = preferences.getString("userPermission", "");
            dateView = itemView.findViewById(ResourceIds.tv_date);
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_name);
            categoryView = itemView.findViewById(ResourceIds.tv_catname);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);

            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            // Only comma-wrapped names match, e.g. ",edit_assworkout,del_assworkout," shows both
            // icons.
            if (permission.contains(",edit_assworkout,")) {
                editButton.setVisibility(View.VISIBLE);
            }

            if (permission.contains(",del_assworkout,")) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
