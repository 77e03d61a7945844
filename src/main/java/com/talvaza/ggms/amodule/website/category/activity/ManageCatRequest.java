package com.talvaza.ggms.amodule.website.category.activity;

/**
 * Adds no behaviour of its own and only keeps a reference to the activity.
 */
class ManageCatRequest extends c.b.a.a.u {
    final ManageCatActivity owner;
    // Constructor of this class
    ManageCatRequest(ManageCatActivity activity, int method, String getCategoryList, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, getCategoryList, responseListener, errorListener);
        owner = activity;
    }
}
