package app.exercise.workout;

import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ExercisePlanErrorListener implements c.b.a.t.a_2 {
    final ExercisePlanAdapter adapter;

    ExercisePlanErrorListener(ExercisePlanAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Every request failure is shown as "No Exercise Found", whatever the cause.
     */
    @Override
    public void a(y error) {
        AddMember.showMessage(adapter.context, "No Exercise Found", "e");
    }
}
