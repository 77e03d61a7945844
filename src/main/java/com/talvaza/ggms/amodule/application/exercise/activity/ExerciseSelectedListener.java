/*
 * Handles category spinner selection: the chosen position indexes the activity's four parallel
 * lists to set categoryName, category and the HTML description text, and to pick that row's plan
 * list. When the row has a non-empty plan list and a non-empty id, the plan's items go to a
 * two-column grid through VideoAdapter, with already assigned ids passed in as preselected;
 * otherwise the video area is hidden. selectedExercises and exerciseNameList are rebuilt on every
 * selection.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.exercise.workout.ExerciseItem;
import app.exercise.workout.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

class ExerciseSelectedListener implements AdapterView.OnItemSelectedListener {

    final AssignExcersice activity;
    final String selectedItems;

    ExerciseSelectedListener(AssignExcersice activity, String selectedItems) {
        this.activity = activity;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        activity.categoryName = activity.exerciseNames.get(position);
        activity.category = activity.exerciseIds.get(position);
        String text_descriptions = activity.memberNameList.get(position);

        List<ExerciseItem> planList = activity.planLists.get(position);

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            activity.workoutText.setText(Html.fromHtml(text_descriptions, Html.FROM_HTML_MODE_COMPACT));
        else
            activity.workoutText.setText(Html.fromHtml(text_descriptions));

        activity.selectedExercises = new ArrayList<>();
        activity.exerciseNameList = new ArrayList<>();
        // The placeholder row has a null plan list and an empty id, so choosing it takes the else
        // branch.
        if (planList != null && planList.size() > 0 && !activity.category.equals("")) {
            activity.videoLayout.setVisibility(View.VISIBLE);

            // In this branch an empty description leaves workoutLayout as it was rather than
            // hiding it.
            if (!text_descriptions.equals(""))
                activity.workoutLayout.setVisibility(View.VISIBLE);

            if (!selectedItems.equals("")) {

                // Already assigned ids come as a comma list that may start with "{,"
                String s1 = selectedItems.replace("{,", "");
                // Example: "{,12,15" becomes "12,15" and splits to ["12", "15"].
                String[] arrOfStr = s1.split(",");
                for (int p = 0; p < arrOfStr.length; p++) {
                    activity.exerciseNameList.add(arrOfStr[p]);
                }

                // Keeps only saved ids that exist in this plan, in plan order; an id listed twice
                // in selectedItems is added twice.
                for (int i = 0; i < planList.size(); i++) {
                    for (int j = 0; j < activity.exerciseNameList.size(); j++) {
                        if (activity.exerciseNameList.get(j).equals(planList.get(i).getId())) {
                            activity.selectedExercises.add(planList.get(i).getId());
                        }
                    }
                }

            }

            activity.updateWorkoutCsv(activity.selectedExercises, "add");

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            activity.videoRecycler.setLayoutManager(gridLayoutManager);
            VideoAdapter videoAdapter = new VideoAdapter(activity, planList, activity, "assign", activity, activity.selectedExercises);
            activity.videoRecycler.setAdapter(videoAdapter);

        } else {

            activity.videoLayout.setVisibility(View.GONE);

            if (text_descriptions.equals(""))
                activity.workoutLayout.setVisibility(View.GONE);
            else
                activity.workoutLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
