/*
 * Click handler for a product row's minus button. Products whose parent id is "Variable" are not
 * changed here; the click instead leads to login, pincode entry or the product detail screen,
 * depending on values in the "App_Session" preferences. For other products, the quantity shown in
 * the row and the cart index from ProductAdapter.findCartPosition decide among three outcomes:
 * reset a row that is not in the cart, decrement the stored CartItem, or remove it when the
 * quantity is one. The two paths that change the cart reload adapter.cartItems, and all three
 * notify the adapter's callback when one is set.
 */
package app.product.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

import java.util.ArrayList;

class DecreaseQuantityListener implements View.OnClickListener {
    final Category category;
    final int position;
    final ProductAdapter.ProductViewHolder holder;
    final ProductAdapter adapter;

    DecreaseQuantityListener(ProductAdapter adapter, Category category, int position, ProductAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Matched ignoring case here, while onBindViewHolder uses an exact match to pick the "view
        // more" label.
        if (category.getParentId().equalsIgnoreCase("Variable")) {
            SharedPreferences sharedPreferences = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String customerID = sharedPreferences.getString("user_Id", "");
            String customerPincode = sharedPreferences.getString("user_Pincode", "");
            // An empty stored user id means no one is logged in, so the login screen opens instead
            // of the product.
            if (customerID.isEmpty()) {
                adapter.context.startActivity(new Intent(adapter.context, appLogin.class));
                adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                // A pincode saved as the literal text "null" is treated the same as no pincode at
                // all.
                if (customerPincode.equalsIgnoreCase("null") || customerPincode.equals("null") || customerPincode.equals("")) {
                    adapter.context.startActivity(new Intent(adapter.context, Pincode.class));
                    adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                } else {
                    // The row position becomes the request code of startActivityForResult, and the
                    // Category travels as the "ProductDetails" extra.
                    Intent intent = new Intent(adapter.context, DisplayProduct.class);
                    intent.putExtra("ProductDetails", category);
                    ((Activity) adapter.context).startActivityForResult(intent, position);
                    adapter.activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
                }
            }
        } else {
            // Stored on the adapter rather than in a local, so it is shared with the other
            // listeners and overwritten by each click.
            adapter.quantityText = holder.quantityDisplay.getText().toString().trim();
            // Besides returning the index (or -1 when absent), findCartPosition reloads the static
            // cartItems and sets adapter.cartQuantity as a side effect.
            adapter.cartPosition = adapter.findCartPosition(category.getCategoryId());

            // Not in the stored cart: only the row is reset to the cart label with the minus
            // button hidden; nothing stored changes.
            if (adapter.cartPosition == -1) {
                holder.quantityDisplay.setText(adapter.context.getResources().getString(R.string.cart));
                holder.decreaseButton.setVisibility(View.GONE);
                if (adapter.callback != null) {
                    adapter.callback.onCartChanged();
                }
            } else if (!adapter.quantityText.equals("1")) {
                int validQuantity = Integer.valueOf(adapter.quantityText) - 1;
                holder.quantityDisplay.setText("" + validQuantity);
                adapter.cartManager.updateCartItem(adapter.context, new CartItem(category.getCategoryId(), "", category.getParentId(),
                        category.getDescription(), category.getModifiedAt(), category.getImage(),
                        category.getRating(), category.getStock(), String.valueOf(validQuantity),
                        category.getThumbnailUrl(), category.getExtraInfo(), ""), adapter.cartPosition);
                adapter.cartItems = new ArrayList<>(adapter.cartManager.getCartItems(adapter.context));
                if (adapter.callback != null) {
                    adapter.callback.onCartChanged();
                }
            } else {
                // At quantity "1" the entry is removed rather than set to zero, and the row goes
                // back to the cart label.
                holder.quantityDisplay.setText(adapter.context.getResources().getString(R.string.cart));
                holder.decreaseButton.setVisibility(View.GONE);
                adapter.cartManager.removeFromCart(adapter.context, adapter.cartPosition);
                adapter.cartItems = new ArrayList<>(adapter.cartManager.getCartItems(adapter.context));
                if (adapter.callback != null) {
                    adapter.callback.onCartChanged();
                }
            }
        }
    }
}
