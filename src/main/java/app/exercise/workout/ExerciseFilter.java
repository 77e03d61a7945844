/*
 * Searches ExerciseAssignAdapter's full list by title and swaps the matches into the displayed
 * list. performFiltering builds the result off the UI thread and publishResults assigns it.
 */
package app.exercise.workout;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ExerciseFilter extends Filter {
    final ExerciseAssignAdapter adapter;

    ExerciseFilter(ExerciseAssignAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String key = constraint.toString();
        List<ExerciseAssign> result;
        // An empty key returns allItems itself, not a copy, so the full list is shown again.
        if (key.isEmpty()) {
            result = adapter.allItems;
        } else {
            List<ExerciseAssign> ltemp = new ArrayList<>();
            for (ExerciseAssign item : adapter.allItems) {
                // Matching ignores case: "squat" and "SQUAT" both match the title "Back Squat".
                if (item.getTitle().toUpperCase().contains(key.toUpperCase())
                        || item.getTitle().toLowerCase().contains(key.toLowerCase())) {
                    ltemp.add(item);
                }
            }
            result = ltemp;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // items is set here on the UI thread from the results before the
        // redraw.
        adapter.items = (ArrayList<ExerciseAssign>) results.values;
        adapter.notifyDataSetChanged();
    }
}
