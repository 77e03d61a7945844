/*
 * Snackbar action shown after a product is added. Through the stored response listener it reaches
 * the add screen, opens ManageProductActivity, finishes the add screen so back does not return to
 * it, and plays the slide-from-right animation.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageProductClickListener implements View.OnClickListener {
	final AddProductResponseListener addProductListener;

	ManageProductClickListener(AddProductResponseListener addProductListener2) {
		this.addProductListener = addProductListener2;
	}

	@Override
	public void onClick(View v) {
		Intent mainIntent = new Intent(addProductListener.activity,
				ManageProductActivity.class);
		addProductListener.activity.startActivity(mainIntent);
		addProductListener.activity.finish();
		addProductListener.activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);

	}
}
