package com.talvaza.ggms.amodule.website.category.activity;

import c.b.a.y;

class DeleteCategoryErrorListener implements c.b.a.t.a_2 {
    final ManageCatActivity activity;
    // Constructor of this class
    DeleteCategoryErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no action on a failed request.
     */
    @Override
    public void a(y error) {

    }
}
