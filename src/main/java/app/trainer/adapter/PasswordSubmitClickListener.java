/*
 * Validates the dialog's two password fields and, if they pass, asks the adapter to send the
 * add-user request. On any failure it only shows an error message and leaves the dialog open.
 */
package app.trainer.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PasswordSubmitClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;

    final Trainer trainer;

    final String action;

    final Dialog dialog;

    final EditText password1;

    final EditText password2;

    PasswordSubmitClickListener(TrainerAdapter adapterRef,
                                EditText passwordRef, EditText passwordRef2, Trainer trainerRef, Dialog dialogRef, String actionRef) {
        adapter = adapterRef;
        password1 = passwordRef;
        password2 = passwordRef2;
        trainer = trainerRef;
        dialog = dialogRef;
        action = actionRef;
    }

    @Override
    public void onClick(View v) {

        // Trimming means spaces alone count as empty, and leading or trailing spaces never become
        // part of the password.
        String ps1 = password1.getText().toString().trim();
        String ps2 = password2.getText().toString().trim();

        // Checks stop at the first failure, so an empty first field is reported even when the
        // second is empty too.
        if (ps1.equals("")) {
            AddMember.showMessage(adapter.context, "Enter Password", "e");
        } else if (ps2.equals("")) {
            AddMember.showMessage(adapter.context, "Confirm Password", "e");
        } else if (!ps1.equals(ps2)) {
            AddMember.showMessage(adapter.context, "Password  do not match", "e");
        } else {
            adapter.addUser(trainer, ps1, dialog, action);
        }
    }
}
