package com.talvaza.commerce.brand.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

/**
 * Routes a cart tap: login when there is no user id, a toast for an empty cart, pincode entry when
 * none is saved, otherwise the cart.
 */
class CartButtonClickListener implements View.OnClickListener {
    final BrandProduct this$0;

    CartButtonClickListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void onClick(View v) {
        if (!this.this$0.userId.isEmpty()) {
            SharedPreferences preferences = this.this$0.getSharedPreferences("App_Session", Activity.MODE_PRIVATE);
            String userPincode = preferences.getString("user_Pincode", "");
            // cartCount is the activity's last read value and is not re-read here.
            if (this.this$0.cartCount == 0) {
                AppToast.makeText(this.this$0.getBaseContext(), this.this$0.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            } else if (userPincode.equalsIgnoreCase("null") || userPincode.equals("null") || userPincode.equals("")) {
                Intent pincodeIntent = new Intent(this.this$0.getBaseContext(), Pincode.class);
                this.this$0.startActivity(pincodeIntent);
                this.this$0.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                Intent intent = new Intent(this.this$0.getBaseContext(), CartDetails.class);
                this.this$0.startActivity(intent);
                this.this$0.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        } else {
            Intent appLoginIntent = new Intent(this.this$0.getBaseContext(), appLogin.class);
            this.this$0.startActivity(appLoginIntent);
            this.this$0.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
