package app.wishlist;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed removal leaves the list and screen as they are.
 */
class WishlistErrorListener implements t.a_2 {
    final WishlistRemoveClickListener listener;

    WishlistErrorListener(WishlistRemoveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(y error) {
        // Errors are ignored
    }
}
