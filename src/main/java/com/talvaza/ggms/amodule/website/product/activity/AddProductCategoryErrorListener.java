package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Its handler is empty, so on failure the category spinner stays disabled.
 */
class AddProductCategoryErrorListener implements t.a_2 {

	final AddProductActivity activity;

	AddProductCategoryErrorListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(y error) {
	}

}
