/*
 * Click handler for a product row's plus button. "Variable" products go through the same login,
 * pincode or detail-screen gate as the minus button. Other products compare the quantity shown in
 * the row with a stock count read from category.getRating(). A row still showing the cart label
 * asks the server, through ProductAdapter.checkUserOrder, whether the product may be ordered, and
 * CheckOrderResponseListener does the actual add. A row already in the cart is incremented
 * locally, and the stored CartItem is rewritten at the index from findCartPosition.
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
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

import java.util.ArrayList;

class IncreaseQuantityListener implements View.OnClickListener {
    final Category category;
    final int position;
    final ProductAdapter.ProductViewHolder holder;
    final ProductAdapter adapter;

    IncreaseQuantityListener(ProductAdapter adapter, Category category, int position, ProductAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Same gate as the minus button: "Variable" is matched ignoring case, and a missing user
        // id or pincode redirects before the detail screen opens.
        if (category.getParentId().equalsIgnoreCase("Variable")) {
            SharedPreferences sharedPreferences = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String customerID = sharedPreferences.getString("user_Id", "");
            String customerPincode = sharedPreferences.getString("user_Pincode", "");
            if (customerID.isEmpty()) {
                adapter.context.startActivity(new Intent(adapter.context, appLogin.class));
                adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                // A pincode stored as the text "null" counts as missing, just like an empty one.
                if (customerPincode.equalsIgnoreCase("null") || customerPincode.equals("null") || customerPincode.equals("")) {
                    adapter.context.startActivity(new Intent(adapter.context, Pincode.class));
                    adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                } else {
                    Intent intent = new Intent(adapter.context, DisplayProduct.class);
                    intent.putExtra("ProductDetails", category);
                    ((Activity) adapter.context).startActivityForResult(intent, position);
                    adapter.activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
                }
            }
        } else {
            // getRating() is used here as the available stock count.
            String productStockQTY = category.getRating().trim();
            String productCartQTY = holder.quantityDisplay.getText().toString().trim();
            adapter.cartPosition = adapter.findCartPosition(category.getCategoryId());

            // Both values stay 0 when their text is not a number; a row showing the cart label
            // therefore has a cart quantity of 0.
            long productStockQtyValue = 0, productCartQtyValue = 0;

            try {
                productStockQtyValue = Long.parseLong(productStockQTY);
            } catch (NumberFormatException ignored) {
            }

            try {
                productCartQtyValue = Long.parseLong(productCartQTY);
            } catch (NumberFormatException ignored) {
            }

            // Only a toast is shown and the method goes on. With stock at 0 or below, and a cart
            // quantity of at least 0, every "less than stock" check below fails, so nothing is
            // added.
            if (productStockQtyValue <= 0) {
                AppToast.makeText(adapter.context, "No Stock Available, Please wait for the next stock.", AppToast.LENGTH_LONG, 3).show();
            }

            adapter.quantityText = holder.quantityDisplay.getText().toString().trim();
            // A row showing the cart label is not in the cart locally. Adding it needs the server
            // check, and only when findCartPosition also reports -1.
            if (adapter.quantityText.equals(adapter.context.getResources().getString(R.string.cart))) {
                if (productCartQtyValue < productStockQtyValue) {
                    if (adapter.cartPosition == -1) {
                        adapter.checkUserOrder(category.getCategoryId(), position, holder.decreaseButton, holder.quantityDisplay);
                    }
                }
            } else {
                // Example: stock "5" and display "2" gives 2 < 5, so the row shows 3 and the entry
                // is rewritten with quantity "3". At display "5" the condition fails and the click
                // does nothing.
                if (productCartQtyValue < productStockQtyValue && adapter.cartPosition != -1) {
                    holder.decreaseButton.setVisibility(View.VISIBLE);
                    int validQuantity = Integer.valueOf(adapter.quantityText) + 1;
                    holder.quantityDisplay.setText("" + validQuantity);
                    // Looked up again right before the write; the call also refreshes cartItems
                    // and cartQuantity.
                    adapter.cartPosition = adapter.findCartPosition(category.getCategoryId());
                    adapter.cartManager.updateCartItem(adapter.context, new CartItem(category.getCategoryId(), "", category.getParentId(),
                            category.getDescription(), category.getModifiedAt(), category.getImage(),
                            category.getRating(), category.getStock(), String.valueOf(validQuantity),
                            category.getThumbnailUrl(), category.getExtraInfo(), ""), adapter.cartPosition);
                    adapter.cartItems = new ArrayList<>(adapter.cartManager.getCartItems(adapter.context));
                    if (adapter.callback != null) {
                        adapter.callback.onCartChanged();
                    }
                }
            }
        }
    }
}
