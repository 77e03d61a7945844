package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed add only closes the progress dialog; no message is shown.
 */
class AddProductErrorListener implements t.a_2 {
	final AddProductActivity activity;

	AddProductErrorListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(y error) {
		activity.progressDialog.dismiss();
	}
}
