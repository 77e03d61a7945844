package com.talvaza.ggms.amodule.website.category.activity;

import c.b.a.y;

class AddCategoryErrorListener2 implements c.b.a.t.a_2 {
    final AddCategoryActivity activity;
    // Constructor of this class
    AddCategoryErrorListener2(AddCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no action on a failed request, and no message is shown.
     */
    @Override
    public void a(y error) {

    }
}
