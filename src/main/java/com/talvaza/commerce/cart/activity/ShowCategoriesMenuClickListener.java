/*
 * Builds a popup menu anchored on the clicked view in colorPrimary and starts it with
 * OpenCategoriesListener, which opens the category list when the helper completes.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;
import app.resources.ColorResources;

class ShowCategoriesMenuClickListener implements View.OnClickListener {
	ShowCategoriesMenuClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		final PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(ct, v);
		popupMenuBuilder.setColor(ColorResources.colorPrimary);
		popupMenuBuilder.start(new OpenCategoriesListener(this));
	}

	final CartDetails ct;
}
