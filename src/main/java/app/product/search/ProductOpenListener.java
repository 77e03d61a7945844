/*
 * Handles a tap on a search row's product icon with the same steps as the detail listener. An
 * empty or "null" saved pincode sends the user to the pincode screen, and any other value opens
 * the product display screen with the tapped product.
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

class ProductOpenListener implements View.OnClickListener {
    final ProductSearchAdapter owner;

    final Activity activity;

    final Category product;

    final int position;

    ProductOpenListener(ProductSearchAdapter owner, Activity activity, Category product, int position) {
        this.owner = owner;
        this.activity = activity;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The session file and key here are "App_Session" and "user_Pincode", not the "appSession"
        // file the adapter reads URLs from.
        SharedPreferences prefs = owner.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String appPin = prefs.getString("user_Pincode", "");
        // A missing key yields the empty default, which also counts as no pincode.
        if (appPin.equalsIgnoreCase("null") || appPin.equals("null") || appPin.equals("")) {
            Intent in = new Intent(owner.context, Pincode.class);
            owner.context.startActivity(in);
            // The pincode screen is started with startActivity, so no result comes back to this
            // list.
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        } else {
            // The request code below is the row position, so a result can be matched to its row.
            // The cast there needs the adapter's context to be an Activity.
            Intent in1 = new Intent(owner.context, DisplayProduct.class);
            in1.putExtra("ProductDetails", product);
            ((Activity) owner.context).startActivityForResult(in1, position);
            activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
        }
    }
}
