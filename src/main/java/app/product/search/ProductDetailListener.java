/*
 * Handles a tap on a search row's detail area. With no saved pincode it sends the user to the
 * pincode screen; otherwise it opens the product display screen with this row's product attached.
 */
package app.product.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;

class ProductDetailListener implements View.OnClickListener {
    final ProductSearchAdapter owner;

    final Activity activity;

    final Category product;

    final int position;

    ProductDetailListener(ProductSearchAdapter owner, Activity activity, Category product, int position) {
        this.owner = owner;
        this.activity = activity;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = owner.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String appPin = prefs.getString("user_Pincode", "");
        // An empty value, or the text "null" in any letter case, counts as no pincode set.
        if (appPin.equalsIgnoreCase("null") || appPin.equals("null") || appPin.equals("")) {
            Intent in = new Intent(owner.context, Pincode.class);
            owner.context.startActivity(in);
            // Both the enter and exit animations are the same bottom-up one.
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        } else {
            Intent in1 = new Intent(owner.context, DisplayProduct.class);
            // The row position doubles as the request code, and the cast needs the adapter's
            // context to be an Activity.
            in1.putExtra("ProductDetails", product);
            ((Activity) owner.context).startActivityForResult(in1, position);
            activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
        }
    }
}
