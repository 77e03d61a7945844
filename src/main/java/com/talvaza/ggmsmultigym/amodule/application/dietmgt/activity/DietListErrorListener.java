package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Every failure of the list request is reported as "No data Found", including network errors.
 */
class DietListErrorListener implements c.b.a.t.a_2 {

    final ManageDiet referenceOfObject;

    DietListErrorListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void a(c.b.a.y error) {
        referenceOfObject.progressDialog.dismiss();
        AddMember.showMessage(referenceOfObject, "No data Found", "e");
    }
}
