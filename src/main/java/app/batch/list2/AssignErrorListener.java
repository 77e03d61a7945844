package app.batch.list2;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AssignErrorListener implements Response.ErrorListener {

    final BatchAdapter batchAdapter;

    AssignErrorListener(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Closes the progress dialog and tells the user the assignment failed. No listener
        // callback is made.
        batchAdapter.progressDialog.dismiss();
        Toast.makeText(batchAdapter.progressDialog.getContext(),
                "Could not assign gyms to the batch. Please try again.",
                Toast.LENGTH_SHORT).show();

    }
}
