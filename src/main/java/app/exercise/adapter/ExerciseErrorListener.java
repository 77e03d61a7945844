package app.exercise.adapter;

import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ExerciseErrorListener implements c.b.a.t.a_2 {
    final ExerciseAdapter owner;

    ExerciseErrorListener(ExerciseAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(y error) {
        // Every request error, whatever its cause, is reported as no exercise found.
        AddMember.showMessage(owner.context, "No Exercise Found", "e");
    }
}
