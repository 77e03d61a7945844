package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.y;
import c.b.a.t.a_2;

/**
 * Its a(y) body is empty, so an error shows no message.
 */
class AddProductErrorListener2 implements a_2 {
    final AddProductActivity activity;

    AddProductErrorListener2(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
    }
}
