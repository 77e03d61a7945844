package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Error path for deleteAssignDiet: it only closes the progress dialog and shows the user nothing.
 */
class DismissProgressListener implements c.b.a.t.a_2 {
    final AssignDiet assignDiet;

    DismissProgressListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void a(c.b.a.y error) {
        assignDiet.progressDialog.dismiss();
    }
}
