/*
 * Opens the detail screen for a tapped product, using the same gates as the other row listeners. A
 * missing user id opens the login screen, and a blank or "null" pincode opens the pincode screen.
 * Otherwise the detail screen starts for a result, with the row position as the request code.
 */
package app.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.shop.category.catalog.model.Category;
import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

class ProductOpenClickListener implements View.OnClickListener {

    final ProductListAdapter adapter;
    final Category product;
    final int position;

    ProductOpenClickListener(ProductListAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both keys come from the private "App_Session" file; a missing key reads as "", so a
        // missing user id leads to the login screen.
        SharedPreferences s = this.adapter.context.getSharedPreferences(
                "App_Session", Context.MODE_PRIVATE
        );
        String cust_id = s.getString("user_Id", "");
        String pinCode = s.getString("user_Pincode", "");
        if (cust_id.isEmpty()) {
            Intent log = new Intent(this.adapter.context, appLogin.class);
            this.adapter.context.startActivity(log);
            this.adapter.activity.overridePendingTransition(
                    R.anim.bottom_up,
                    R.anim.bottom_up
            );
        } else {
            // A case-insensitive "null" or an empty pincode sends the user to set a pincode before
            // seeing details.
            if (pinCode.equalsIgnoreCase("null")
                    || pinCode.equals("null")
                    || pinCode.equals("")) {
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
                // The adapter's context is cast to Activity for startActivityForResult, so the
                // adapter must be given an Activity as its context.
                Intent intent = new Intent(
                        this.adapter.context,
                        DisplayProduct.class
                );
                intent.putExtra("ProductDetails", product);
                // Unlike the brand listener, this listener always passes "CatProduct", whatever
                // the adapter's category.
                intent.putExtra("ActivityName", "CatProduct");
                ((Activity) this.adapter.context).startActivityForResult(intent, position);
                this.adapter.activity.overridePendingTransition(
                        R.anim.slide_in_right_1,
                        R.anim.slide_out_left_1
                );
            }
        }
    }
}
