/*
 * Closes the progress dialog that deleteCategory opened when the delete request fails; the list
 * stays as it was and no message appears.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteCategoryErrorListener  implements Response.ErrorListener{

    final ManageExerciseCat activity;

    DeleteCategoryErrorListener(ManageExerciseCat activity){

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
