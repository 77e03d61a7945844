package app.trainer.adapter;

import android.app.Dialog;

import c.b.a.t;
import c.b.a.y;

class AddUserErrorListener implements t.a_2 {
    final TrainerAdapter adapter;
    final Dialog dialog;

    AddUserErrorListener(TrainerAdapter adapterRef, Dialog dialogRef) {
        adapter = adapterRef;
        dialog = dialogRef;
    }

    @Override
    public void a(y error) {
        adapter.progressDialog.dismiss();
        dialog.dismiss();
    }
}
