package com.talvaza.ggms.amodule.application.trainer.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure only the dialog closes. The list stays as it was loaded and no message is shown.
 */
class TrainerDeleteErrorListener implements Response.ErrorListener {
    final ManageTrainer trainer;

    TrainerDeleteErrorListener(ManageTrainer trainer){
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
        trainer.progressDialog.dismiss();
    }
}
