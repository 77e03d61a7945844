package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.y;
import c.b.a.t.a_2;

/**
 * Its a(y) body is empty, so a failed delete shows no message.
 */
class DeleteProductErrorListener implements a_2 {
    final ManageProductActivity activity;

    DeleteProductErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y err) {
    }
}
