/*
 * The Volley error callback for the delete request, tied to the DeleteClickListener that sent it.
 * A failure leaves both the list and the callback untouched.
 */
package app.address;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final DeleteClickListener parent;

    DeleteErrorListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // request errors are ignored
    }
}
