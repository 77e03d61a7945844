package com.talvaza.ggms.amodule.application.trainer.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TrainerListErrorListener implements Response.ErrorListener {
    final ManageTrainer trainer;

    TrainerListErrorListener(ManageTrainer trainer){
        this.trainer = trainer;
    }
    /**
     * Callback method that an error has been occurred with the
     * provided error code and optional user-readable message.
     *
     * @param error error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Every failure, network errors included, is reported as "No data Found". The list stays
        // hidden until loadTrainers shows it again.
        trainer.progressDialog.dismiss();
        trainer.trainerList.setVisibility(View.GONE);

        AddMember.showMessage(trainer, "No data Found","e");
    }
}
