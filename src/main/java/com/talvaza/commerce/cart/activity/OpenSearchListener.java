/*
 * Popup callback that, once the menu helper completes, launches SearchProduct from the cart
 * activity reached through the ShowOptionsClickListener.
 */
package com.talvaza.commerce.cart.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class OpenSearchListener implements PopupMenuHelper.PopupMenuCallback {
	OpenSearchListener(ShowOptionsClickListener cl) {
		this.cl = cl;
	}

	final ShowOptionsClickListener cl;

	@Override
	public void onComplete() {
		Bundle launchBundle = null;
		// Below Lollipop makeSceneTransitionAnimation is unavailable, so a null options bundle is
		// passed and the launch has no scene transition.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ActivityOptions options =
					ActivityOptions.makeSceneTransitionAnimation(cl.ct);
			launchBundle = options.toBundle();
		}

		Intent nextScreen = new Intent(cl.ct.getBaseContext(), SearchProduct.class);
		cl.ct.startActivity(nextScreen, launchBundle);
	}
}
