package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

/**
 * On a failed request, still runs the menu setup with an empty argument.
 */
class ReloadOnErrorListener implements c.b.a.t.a_2 {
    final MainActivity mainActivity;

    ReloadOnErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(c.b.a.y error) {
        mainActivity.applyMenuPermissions("");

    }

}
