/*
 * Handles a failed gym-assignment request by closing the progress dialog that assignGyms opened
 * before sending it.
 */
package app.usermgt.list;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class AssignErrorListener implements Response.ErrorListener {
    final  UserPermissionAdapter adapter;
    AssignErrorListener(UserPermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adapter.progressDialog.dismiss();
    }
}
