package com.talvaza.commerce.other;

/**
 * Implemented by the shop screens whose product lists change the cart or the wishlist; the list
 * adapters call it after a server reply so the screen recounts its cart badge or reloads its list.
 */
public interface CartChangeListener {

    void onCartChanged();

    void onWishlistChanged();
}
