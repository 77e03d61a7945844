/*
 * Lists workouts assigned to users, each row showing a date, a name and a category name with edit
 * and delete icons. Every new view holder reads the permission string from the "appSession"
 * preferences and shows only the icons that the permission allows. Binding attaches
 * AssignEditClickListener and AssignDeleteClickListener, which both report to one
 * AssignActionListener. The listener tells the two actions apart by the action argument, "edit" or
 * "delete".
 */
package app.exercise.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ExerciseAssignAdapter extends RecyclerView.Adapter<ExerciseAssignAdapter.ExerciseAssignViewHolder> {

    private Context context;
    private List<ExerciseAssign> items;

    public interface AssignActionListener {
        /**
         * The action is "edit" or "delete". The second argument carries the workout id for edit
         * and the item's name for delete.
         */
        void onAssignAction(String id, String workoutId, String categoryId, String action, String userType);
    }

    AssignActionListener listener;
    /**
     * Reloaded from preferences each time a holder is created, so a later permission change
     * affects only holders made after it.
     */
    String permission;

    public ExerciseAssignAdapter(Context context, List<ExerciseAssign> items, AssignActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class ExerciseAssignViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView nameText;
        TextView categoryText;
        ImageView editButton;
        ImageView deleteButton;

        public ExerciseAssignViewHolder(View v) {
            super(v);
            // Replaces the adapter's context with the view's context.
            context = v.getContext();
            SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            permission = preferences.getString("userPermission", "");

            dateText = (TextView) v.findViewById(R.id.tv_date);
            nameText = (TextView) v.findViewById(R.id.tv_name);
            categoryText = (TextView) v.findViewById(R.id.tv_catname);
            editButton = (ImageView) v.findViewById(R.id.iv_edit);
            deleteButton = (ImageView) v.findViewById(R.id.iv_delete);

            // Both icons stay hidden unless the matching comma-wrapped token is found.
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            // For example, ",edit_assworkout," shows only the edit icon, and an empty string shows
            // neither.
            if(permission.contains(",edit_assworkout,")){
                editButton.setVisibility(View.VISIBLE);
            }
            if(permission.contains(",del_assworkout,")){
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ExerciseAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exerciseassign, parent, false);
        return new ExerciseAssignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExerciseAssignViewHolder holder, int position) {
        ExerciseAssign item = items.get(position);
        holder.dateText.setText(item.getDate());
        holder.nameText.setText(item.getName());
        holder.categoryText.setText(item.getCategoryName());

        // Fresh listeners on each bind tie the clicks to the item now in this recycled holder.
        holder.editButton.setOnClickListener(new AssignEditClickListener(this, item));
        holder.deleteButton.setOnClickListener(new AssignDeleteClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
