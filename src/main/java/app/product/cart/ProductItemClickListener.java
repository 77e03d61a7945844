/*
 * Click handler whose logic matches ProductDetailClickListener: on each click it reads user_Id and
 * user_Pincode from App_Session. An empty user id opens the login screen; a pincode that is empty
 * or "null" in any case opens the pincode screen; both use a bottom-up transition. Otherwise
 * DisplayProduct is started for a result with the product as the "ProductDetails" extra and a
 * slide-in transition.
 */
package app.product.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

import com.talvaza.ggms.R;
import app.shop.category.catalog.model.Category;

class ProductItemClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final Category product;
    final int position;

    ProductItemClickListener( ProductAdapter adapter, Category product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences userSession = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String userId = userSession.getString("user_Id", "");
        String pincode = userSession.getString("user_Pincode", "");
        // Login is checked before pincode, so a signed-out user never reaches the pincode screen
        // from here.
        if (userId.isEmpty()) {
            adapter.context.startActivity(new Intent(adapter.context, appLogin.class));
            adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        } else if (pincode.equalsIgnoreCase("null") || pincode.equals("null") || pincode.equals("")) {
            adapter.context.startActivity(new Intent(adapter.context, Pincode.class));
            adapter.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        } else {
            Intent intent = new Intent(adapter.context, DisplayProduct.class);
            intent.putExtra("ProductDetails", product);
            Activity activity = (Activity) adapter.context;
            // The position is the request code returned to onActivityResult; adapter.context must
            // be an Activity for this cast.
            activity.startActivityForResult(intent, position);
            adapter.activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);

        }
    }
}
