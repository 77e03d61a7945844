/*
 * Starts MainActivity from the application context and plays the bottom_up animation for both
 * enter and exit; the cart activity is not finished here.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggms.R;

class GoHomeClickListener implements View.OnClickListener {
	GoHomeClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		ct.startActivity(new Intent(ct.getApplicationContext(),MainActivity.class));
		ct.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
	}

	final CartDetails ct;
}
