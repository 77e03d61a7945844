package com.talvaza.ggms.amodule.application.trainer.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

// All parameters travel in the URL query; the body stays empty.
class UpdateTrainerRequest extends StringRequest {
    /**
     * Keeps the activity; otherwise it behaves like a plain StringRequest for the update call.
     */
    final AddTrainer trainer;

    UpdateTrainerRequest(AddTrainer trainer, int method, String url, Response.Listener lis, Response.ErrorListener err) {
        super(method, url, lis, err);
        this.trainer = trainer;
    }

}
