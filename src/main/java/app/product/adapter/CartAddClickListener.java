/*
 * Handles the increase (add) button on a product row. Products whose parent id is "Variable" go
 * through the same login, pincode and detail-screen gates as an ordinary row tap, with the screen
 * name always "CatProduct". Other products are changed in place. The stock count is taken from
 * getRating and the row's current quantity from its text view. When the row still shows the cart
 * label, adding the first unit is handed to adapter.checkOrder. When it shows a number, that
 * number goes up by one, the stored cart item at the adapter's cartIndex is replaced, and the
 * shared static cartItems list is reloaded from cartStore. The listener writes to the adapter's
 * cartIndex and cartPrice fields, which the decrement listener also uses.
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
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

import java.util.ArrayList;

class CartAddClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;
    final int position;
    /**
     * This is the row's view holder, used to read and update the quantity text and the decrease
     * button.
     */
    final ProductListAdapter.ProductViewHolder holder;

    CartAddClickListener(ProductListAdapter adapter, Category product, int position,
                         ProductListAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // "Variable" products cannot be changed from the list and need the detail screen instead;
        // the comparison ignores case.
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
                    intent.putExtra(
                            "ProductDetails",
                            product
                    );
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
            // getRating holds the stock count in this model; for example "5" parses to 5, while ""
            // or "5.0" stays 0 because Long.parseLong only takes whole numbers.
            String stockQuantity = product.getRating().trim();
            String displayQuantity = holder.displayQuantity.getText().toString().trim();
            // cartIndex is looked up by the product's category id before anything changes, so
            // updateCartItem below writes to the slot that holds this product.
            this.adapter.cartIndex = this.adapter.getCartIndex(product.getCategoryId());
            long parsedStock = 0;
            try {
                parsedStock = Long.parseLong(stockQuantity);
            } catch (NumberFormatException e) {
                // not a number: treated as 0
            }
            // Parse displayQuantity
            long parsedDisplayQuantity = 0;
            try {
                parsedDisplayQuantity = Long.parseLong(displayQuantity);
            } catch (NumberFormatException e) {
                // not a number: treated as 0
            }
            // The no-stock toast does not return. With stock 0 both quantity checks below fail,
            // because no parsed quantity of 0 or more is less than 0, so nothing else changes.
            if (parsedStock <= 0) {
                AppToast.makeText(this.adapter.context,
                        "No Stock Available, Please wait for the next stock.",
                        AppToast.LENGTH_LONG,
                        3
                ).show();
            }
            // cartPrice holds the quantity text, not a price; its value picks the branch below and
            // is the base for the increment.
            this.adapter.cartPrice = holder.displayQuantity.getText().toString().trim();
            // The row shows the cart label while the product is not in the cart. The label text is
            // treated as 0 by the quantity parse above, so checkOrder is called whenever stock is
            // positive.
            if (this.adapter.cartPrice.equals(
                    this.adapter.context
                            .getResources()
                            .getString(R.string.cart))
            ) {
                // checkOrder gets the decrease button and quantity view so it can update the row
                // itself once it has dealt with the first unit.
                if (parsedDisplayQuantity < parsedStock) {
                    this.adapter.checkOrder(
                            product.getCategoryId(),
                            position,
                            holder.decreaseQuantityButton,
                            holder.displayQuantity
                    );
                }
            } else {
                // The quantity only rises while it is below stock: with stock 5 and quantity "4"
                // it becomes 5, and at "5" the tap does nothing.
                if (parsedDisplayQuantity < parsedStock) {
                    holder.decreaseQuantityButton.setVisibility(View.VISIBLE);
                    // Integer.valueOf reads cartPrice, the same trimmed text that was parsed
                    // above, so "2" gives 3.
                    int incrementing = Integer.valueOf(this.adapter.cartPrice) + 1;
                    holder.displayQuantity.setText(incrementing + "");
                    // The whole cart item is rebuilt from the product, with only the quantity
                    // changed to the new count, and written over the entry at cartIndex.
                    this.adapter.cartStore.updateCartItem(
                            this.adapter.context,
                            new CartItem(product.getCategoryId(),
                                    "",
                                    product.getParentId(),
                                    product.getDescription(),
                                    product.getModifiedAt(),
                                    product.getImage(),
                                    product.getRating(),
                                    product.getStock(),
                                    String.valueOf(incrementing),
                                    product.getThumbnailUrl(),
                                    product.getExtraInfo(),
                                    ""),
                            this.adapter.cartIndex
                    );
                    // The shared static list is replaced with a new copy from the store, so other
                    // rows read the updated quantities.
                    ProductListAdapter.cartItems = new ArrayList<>(
                            this.adapter.cartStore.getCartItems(this.adapter.context)
                    );
                }
            }
        }
    }
}
