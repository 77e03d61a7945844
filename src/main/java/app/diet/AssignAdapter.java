/*
 * Shows a list of DietAssign entries, one row per assignment with its date, name and category.
 * Each row's edit and delete icons get an EditClickListener or DeleteClickListener, which reads
 * this adapter's listener field and passes on the assignment's id and an action string. Each view
 * holder, when it is built, reads "userPermission" from the "appSession" preferences into the
 * adapter's shared permission field and replaces the adapter's context with its item view's
 * context. Icon visibility is therefore fixed once per holder, not on each bind.
 */
package app.diet;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class AssignAdapter extends RecyclerView.Adapter<AssignAdapter.AssignViewHolder> {
    private Context context;
    private List<DietAssign> assignments;
    /**
     * Package-private so that the click listener classes in this package can read it. It may be
     * null, and then both listeners ignore taps.
     */
    OnAssignActionListener listener;
    String permission;

    public interface OnAssignActionListener {
        /**
         * The action is "edit" or "delete". An edit passes the diet id as value1, while a delete
         * passes the assignment's name, and both pass the category as value2.
         */
        void onAssignAction(String assignId, String value1, String value2, String action);
    }


    public AssignAdapter(Context context, List<DietAssign> assignments, OnAssignActionListener listener) {
        this.context = context;
        this.assignments = assignments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AssignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_dietassign, parent, false);
        return new AssignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignViewHolder holder, int position) {
        // The list is held by the reference the constructor received, so a caller that changes it
        // must notify the adapter before the rows reflect the change.
        DietAssign assignment = assignments.get(position);
        holder.dateText.setText(assignment.getDate());
        holder.nameText.setText(assignment.getName());
        holder.categoryText.setText(assignment.getCategory());

        // A new listener is made on every bind so it captures the assignment now at this position,
        // not the one a recycled holder showed before.
        holder.editIcon.setOnClickListener(new EditClickListener(this, assignment));

        holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, assignment));

    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    public class AssignViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, nameText, categoryText;
        ImageView editIcon, deleteIcon;

        public AssignViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            permission = sharedPreferences.getString("userPermission", "");
            dateText = itemView.findViewById(R.id.tv_date);
            nameText = itemView.findViewById(R.id.tv_name);
            categoryText = itemView.findViewById(R.id.tv_catname);
            editIcon = itemView.findViewById(R.id.iv_edit);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            // Both icons start hidden and are shown only when their token is found, so a missing
            // or empty permission string leaves neither icon visible.
            editIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            // Permissions are a comma-delimited list; show actions only when granted
            if (permission.contains(",edit_assdiet,"))
                editIcon.setVisibility(View.VISIBLE);
            // Tokens are matched with commas on both sides, so "view,delete_assdiet" does not
            // match while ",view,delete_assdiet," does.
            if (permission.contains(",delete_assdiet,"))
                deleteIcon.setVisibility(View.VISIBLE);
        }
    }
}
