package com.talvaza.ggms.amodule.application.exercise.activity;

class DeleteErrorListener implements c.b.a.t.a_2 {

    final AssignExcersice activity;

    DeleteErrorListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        // Only hides the progress dialog; no error message is shown.
        activity.progressDialog.dismiss();
    }
}
