package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

/**
 * On a network error only the progress dialog closes. The sheet stays open with no message.
 */
class AssignErrorListener implements c.b.a.t.a_2 {
    final AssignExcersice activity;

    AssignErrorListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void a(c.b.a.y error) {
        activity.progressDialog.dismiss();
    }
}
