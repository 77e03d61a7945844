package app.batch.list2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AssignErrorListener implements Response.ErrorListener {

    final BatchAdapter batchAdapter;

    AssignErrorListener(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Only closes the progress dialog. A failure shows no message and makes no listener
        // callback.
        batchAdapter.progressDialog.dismiss();

    }
}
