package app.common.base.core.module.exercisecat.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.exercisecat.activity.AddExerciseCat;

import java.util.List;

/**
 * The single-gym exercise category list: app.dalrizo.gym.ExerciseCatAdapter's rows, edit (in the
 * single-gym AddExerciseCat) and delete, without the assign-to-gym icon, which only the multi-gym
 * app has gyms for.
 */
public class ExerciseCatAdapter extends app.dalrizo.gym.ExerciseCatAdapter {
    private final List<ExerciseCategory> categories;

    /**
     * A delete arrives as onDeleteClick with the category's id and name.
     */
    public interface ActionListener extends AssignListener {
        void onDeleteClick(String categoryId, String categoryName);

        @Override
        default void onAssign(String id, String name) {
            onDeleteClick(id, name);
        }
    }

    public ExerciseCatAdapter(Context context, List<ExerciseCategory> categories, ActionListener listener) {
        super(context, categories, listener);
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseCatViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.iv_assign).setVisibility(View.GONE);
        ExerciseCategory category = categories.get(position);
        holder.itemView.findViewById(R.id.iv_edit).setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(),
                AddExerciseCat.class).putExtra("execatdata", category).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
