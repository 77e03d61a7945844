package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class AddExerciseErrorListener implements c.b.a.t.a_2 {
    final AddExcersice activity;
    AddExerciseErrorListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only closes the dialog; the form keeps its input for another try.
        activity.progressDialog.dismiss();
    }
}
