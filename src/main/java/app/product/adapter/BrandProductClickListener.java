/*
 * Decides where a tap on a product row leads, going through up to three gates in order. With no
 * saved user id in the "App_Session" preferences it opens the login screen. With a user id but a
 * blank or "null" pincode it opens the pincode screen. Otherwise it opens the product detail
 * screen for the bound product, tagged with a screen name chosen from the adapter's category
 * string. The listener keeps the adapter, product and row position given when it was built and
 * reads nothing else from the row.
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

class BrandProductClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final Category product;
    final int position;

    BrandProductClickListener(ProductListAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both values come from the same private preferences file; the empty-string defaults make
        // a missing key take the same path as a stored empty value.
        SharedPreferences s = this.adapter.context
                .getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String cust_id = s.getString("user_Id", "");
        String pinCode = s.getString("user_Pincode", "");
        // Login comes first, so the pincode is only looked at for a user who already has an id.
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
            // A stored literal "null" counts the same as an empty pincode, so a value such as
            // "NULL" also opens the pincode screen.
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
                // The start call below casts the adapter's context to Activity and uses the row
                // position as the request code, so the result handler can tell which row opened
                // the screen.
                Intent intent = new Intent(
                        this.adapter.context,
                        DisplayProduct.class
                );
                intent.putExtra(
                        "ProductDetails",
                        product
                );
                // The category string maps to the screen name: "BrandsPed" gives "BrnProduct",
                // "SubCatPrd" is passed on unchanged, and any other value, such as "Cat", gives
                // "CatProduct"; each comparison ignores case.
                if (this.adapter.category.equalsIgnoreCase("BrandsPed")) {
                    intent.putExtra(
                            "ActivityName",
                            "BrnProduct"
                    );
                } else {
                    if (this.adapter.category.equalsIgnoreCase("SubCatPrd")) {
                        intent.putExtra(
                                "ActivityName",
                                "SubCatPrd"
                        );
                    } else {
                        intent.putExtra(
                                "ActivityName",
                                "CatProduct"
                        );
                    }
                }
                ((Activity)
                        this.adapter
                                .context).startActivityForResult(intent, position);
                // The transition is applied through adapter.activity right after the start call,
                // so it animates this detail screen opening.
                this.adapter.activity.overridePendingTransition(
                        R.anim.slide_in_right_1,
                        R.anim.slide_out_left_1
                );
            }
        }
    }
}
