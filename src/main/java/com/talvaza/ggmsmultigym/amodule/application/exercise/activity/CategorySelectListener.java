/*
 * Reacts to a category choice by reading the same position from the activity's four parallel lists
 * and rendering the workout text as HTML. When the category has exercises and a non-empty id, it
 * shows a two-column video grid. Ids found in savedExercises are preselected and passed to
 * updateSelection and the VideoAdapter. Otherwise the video area is hidden, and the workout area
 * is shown only when the text is non-empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.exercise.workout.ExerciseItem;
import app.exercise.workout.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

class CategorySelectListener implements AdapterView.OnItemSelectedListener {

    final AssignExcersice activity;
    final String savedExercises;

    CategorySelectListener(AssignExcersice activity, String savedExercises) {
        this.activity = activity;
        this.savedExercises = savedExercises;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedCategoryName = activity.exerciseCategories.get(position);
        activity.selectedCategoryId = activity.memberNames.get(position);

        String workoutLabel = activity.exerciseNames.get(position);
        List<ExerciseItem> exercises = activity.exerciseGroups.get(position);


        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.workoutLabel.setText(Html.fromHtml(workoutLabel, Html.FROM_HTML_MODE_COMPACT));
        } else {
            activity.workoutLabel.setText(Html.fromHtml(workoutLabel));
        }

        // Both lists are replaced on every selection, so ids from an earlier category do not carry
        // over.
        activity.selectedExercises = new ArrayList<>();
        activity.exerciseOptions = new ArrayList<>();

        // The placeholder row has a null group and an empty id, so it always takes the else
        // branch.
        if (exercises != null && exercises.size() > 0 && !activity.selectedCategoryId.equals("")) {
            activity.videoLayout.setVisibility(View.VISIBLE);

            if (!workoutLabel.equals("")) {
                activity.workoutLayout.setVisibility(View.VISIBLE);
            }

            if (!savedExercises.equals("")) {
                // Example: "{,12,15" becomes "12,15" and splits into "12" and "15".
                String[] exerciseIds = savedExercises.replace("{,", "").split(",");
                for (int i = 0; i < exerciseIds.length; i++) {
                    activity.exerciseOptions.add(exerciseIds[i]);
                }

                // Only ids that also belong to this category's exercises are kept. An id listed
                // twice in savedExercises is added once for each occurrence.
                for (int i = 0; i < exercises.size(); i++) {
                    for (int j = 0; j < activity.exerciseOptions.size(); j++) {
                        if (activity.exerciseOptions.get(j).equals(exercises.get(i).getId())) {
                            activity.selectedExercises.add(exercises.get(i).getId());
                        }
                    }
                }
            }

            activity.updateSelection(activity.selectedExercises, "add");

            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            activity.videoList.setLayoutManager(manager);
            VideoAdapter adapter = new VideoAdapter(activity, exercises,
                    activity, "assign", activity, activity.selectedExercises);
            activity.videoList.setAdapter(adapter);
        } else {
            activity.videoLayout.setVisibility(View.GONE);

            if (workoutLabel.equals("")) {
                activity.workoutLayout.setVisibility(View.GONE);
            } else {
                activity.workoutLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
