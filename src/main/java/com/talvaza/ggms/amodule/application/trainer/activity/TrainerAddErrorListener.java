package com.talvaza.ggms.amodule.application.trainer.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error only the progress dialog closes. The form keeps its input and no
 * message is shown.
 */
class TrainerAddErrorListener implements Response.ErrorListener {
    final AddTrainer trainer;

    TrainerAddErrorListener(AddTrainer trainer){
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
