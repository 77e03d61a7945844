/*
 * Handles the decrease button on a product row. "Variable" products go through the same login,
 * pincode and detail-screen gates as the add button. Other products lose one unit. At a quantity
 * of 1 the row goes back to the cart label, the decrease button is hidden, the cart entry is
 * removed and sessionHelper is told the cart changed. It writes to the adapter's cartPrice and
 * cartIndex fields, which the add listener also uses, and reloads the shared static cartItems list
 * after each store change.
 */
package app.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.shop.category.catalog.model.Category;
import app.cart.list.CartItem;
import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

import java.util.ArrayList;

class CartDecrementClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;
    final int position;
    final ProductListAdapter.ProductViewHolder holder;

    CartDecrementClickListener(ProductListAdapter adapter, Category product, int position,
                               ProductListAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only products whose parent id equals "Variable", ignoring case, take the detail-screen
        // path; all others are changed in place below.
        if (product.getParentId().equalsIgnoreCase("Variable")) {
            SharedPreferences s = this.adapter.context
                    .getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String cust_id = s.getString("user_Id", "");
            String pinCode = s.getString("user_Pincode", "");
            if (cust_id.isEmpty()) {
                Intent log = new Intent(
                        this.adapter.context, appLogin.class
                );
                this.adapter.context.startActivity(log);
                this.adapter.activity.overridePendingTransition(
                        R.anim.bottom_up,
                        R.anim.bottom_up
                );
            } else {
                if ((pinCode.equalsIgnoreCase("null"))
                        || (pinCode.equals("null"))
                        || (pinCode.equals(""))) {
                    Intent addPincode = new Intent(
                            this.adapter.context,
                            Pincode.class
                    );
                    this.adapter.context.startActivity(addPincode);
                    this.adapter.activity.overridePendingTransition(
                            R.anim.bottom_up,
                            R.anim.bottom_up
                    );
                } else {
                    Intent intent = new Intent(
                            this.adapter.context,
                            DisplayProduct.class
                    );
                    intent.putExtra("ProductDetails", product);
                    intent.putExtra(
                            "ActivityName",
                            "CatProduct"
                    );
                    ((Activity)
                            this.adapter
                                    .context)
                            .startActivityForResult(
                                    intent,
                                    this.position
                            );
                    this.adapter.activity.overridePendingTransition(
                            R.anim.slide_in_right_1,
                            R.anim.slide_out_left_1
                    );
                }
            }
        } else {
            // cartPrice is read from the quantity text view; for this button it holds the current
            // count, such as "3".
            this.adapter.cartPrice = holder.displayQuantity.getText().toString().trim();
            // The index is found before the store is changed, so the update or removal below hits
            // this product's entry.
            this.adapter.cartIndex = this.adapter.getCartIndex(product.getCategoryId());
            // Only an exact "1" takes the removal path; a quantity such as "3" is lowered instead.
            if (!this.adapter.cartPrice.equals("1")) {
                // For "3" this gives 2, which is shown and stored as the new quantity.
                int decrementing = Integer.valueOf(this.adapter.cartPrice) - 1;
                holder.displayQuantity.setText(decrementing + "");
                // The stored item is rebuilt from the product with the new quantity and written
                // over the entry at cartIndex, keeping its place in the cart.
                this.adapter.cartStore.updateCartItem(
                        this.adapter.context,
                        new CartItem(
                                product.getCategoryId(),
                                "",
                                product.getParentId(),
                                product.getDescription(),
                                product.getModifiedAt(),
                                product.getImage(),
                                product.getRating(),
                                product.getStock(),
                                String.valueOf(decrementing),
                                product.getThumbnailUrl(),
                                product.getExtraInfo(),
                                ""),
                        this.adapter.cartIndex
                );
                // Reloading the shared static list after the write keeps it in step with the store
                // for the other rows.
                ProductListAdapter.cartItems = new ArrayList<>(
                        this.adapter.cartStore.getCartItems(this.adapter.context)
                );
            } else {
                // The cart label replaces the number, and the add listener treats that label as
                // "not yet in cart".
                holder.displayQuantity.setText(this.adapter.context
                        .getResources()
                        .getString(R.string.cart)
                );
                holder.decreaseQuantityButton.setVisibility(View.GONE);
                // The entry is removed by index rather than by product id, so cartIndex must match
                // this product, as it does after the lookup above.
                this.adapter.cartStore.removeFromCart(
                        this.adapter.context,
                        this.adapter.cartIndex
                );
                ProductListAdapter.cartItems = new ArrayList<>(
                        this.adapter.cartStore.getCartItems(this.adapter.context)
                );
                // Only a removal notifies sessionHelper, since a lower quantity does not change
                // which items are in the cart.
                if (this.adapter.sessionHelper != null) {
                    this.adapter.sessionHelper.onCartChanged();
                }
            }
        }
    }
}
