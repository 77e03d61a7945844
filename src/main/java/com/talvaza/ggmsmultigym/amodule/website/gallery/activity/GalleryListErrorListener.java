package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any load failure is reported as "No data Found", whatever the cause, after the dialog is closed.
 */
class GalleryListErrorListener implements c.b.a.t.a_2 {
    final ManageGalleryActivity activity;

    GalleryListErrorListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
