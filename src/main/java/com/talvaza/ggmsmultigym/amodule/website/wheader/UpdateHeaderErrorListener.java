package com.talvaza.ggmsmultigym.amodule.website.wheader;

import c.b.a.t;
import c.b.a.y;

class UpdateHeaderErrorListener implements t.a_2 {
    /**
     * Keeps no activity reference; the constructor argument is dropped.
     */
    UpdateHeaderErrorListener(ManageHeaderActivity activity) {
    }

    @Override
    public void a(y error) {
        // Update errors are not reported to the user.
    }
}
