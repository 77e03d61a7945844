/*
 * Closes the progress dialog that updateCategory opened when the update request fails; no message
 * appears and the form keeps the edited name.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCategoryErrorListener  implements Response.ErrorListener{

    final AddExerciseCat activity;

    UpdateCategoryErrorListener(AddExerciseCat activity){

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
