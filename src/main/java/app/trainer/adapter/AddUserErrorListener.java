/*
 * Handles a failed add-user request by closing the progress and password dialogs, then showing a
 * long toast that asks the user to retry.
 */
package app.trainer.adapter;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddUserErrorListener implements Response.ErrorListener {
    final TrainerAdapter adapter;
    final Dialog dialog;

    AddUserErrorListener(TrainerAdapter adapterRef, Dialog dialogRef) {
        adapter = adapterRef;
        dialog = dialogRef;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This is the progress dialog that addUser created just before it queued the request.
        adapter.progressDialog.dismiss();
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), "Could not add user. Please try again.", Toast.LENGTH_LONG).show();
    }
}
