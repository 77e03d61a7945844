/*
 * Anchors a PopupMenuHelper menu to the clicked view, colors it colorPrimary, and passes
 * OpenSearchListener so that completion leads to the product search screen.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;
import app.resources.ColorResources;

class ShowOptionsClickListener implements View.OnClickListener {
	ShowOptionsClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		final PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(ct, v);
		popupMenuBuilder.setColor(ColorResources.colorPrimary);
		popupMenuBuilder.start(new OpenSearchListener(this));
	}

	final CartDetails ct;
}
