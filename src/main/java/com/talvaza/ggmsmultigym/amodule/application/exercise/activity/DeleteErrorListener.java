package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

class DeleteErrorListener implements c.b.a.t.a_2 {
    final ManageExcersice activity;
    DeleteErrorListener(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only closes the dialog; no message appears and the list stays unchanged.
        activity.progressDialog.dismiss();
    }
}
