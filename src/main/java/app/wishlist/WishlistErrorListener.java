/*
 * Error callback for the wishlist removal; because WishlistResponseListener runs only on success,
 * a failed request leaves the list and the screen as they were.
 */
package app.wishlist;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WishlistErrorListener implements Response.ErrorListener {
    final WishlistRemoveClickListener listener;

    WishlistErrorListener(WishlistRemoveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors are ignored
    }
}
