package com.talvaza.ggms.amodule.application.exercise.activity;

import c.b.a.t;
import c.b.a.y;

class AssignExerciseErrorListener implements t.a_2 {

    final AssignExcersice owner;

    AssignExerciseErrorListener(AssignExcersice e) {
        owner = e;
    }

    /**
     * Only hides the dialog, so the sheet stays open for another try.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
