/*
 * Callbacks that the cart row listeners use to report quantity changes and removals.
 */
package app.cart.list;

public interface CartListener {
    void onQuantityChanged();

    void onItemRemoved();
}
