/*
 * Popup callback that, when the menu helper completes, opens AllCategories from the cart activity
 * held by the owning ShowCategoriesMenuClickListener.
 */
package com.talvaza.commerce.cart.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class OpenCategoriesListener implements PopupMenuHelper.PopupMenuCallback {
	OpenCategoriesListener(ShowCategoriesMenuClickListener cl) {
		this.cl = cl;
	}

	final ShowCategoriesMenuClickListener cl;

	@Override
	public void onComplete() {
		Bundle launchBundle = null;
		// Scene transition options exist only from Lollipop; on older versions the bundle stays
		// null and the activity starts with no options.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ActivityOptions options =
					ActivityOptions.makeSceneTransitionAnimation(cl.ct);
			launchBundle = options.toBundle();
		}

		Intent nextScreen = new Intent(cl.ct.getBaseContext(), AllCategories.class);
		cl.ct.startActivity(nextScreen, launchBundle);
	}
}
