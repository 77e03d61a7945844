package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import com.google.android.material.snackbar.Snackbar;

class UsersErrorListener implements c.b.a.t.a_2 {
    final AddExpense activity;

    UsersErrorListener(AddExpense activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {

        activity.progressDialog.dismiss();
        activity.userList.add("0~Select User");
        Snackbar snackbar = Snackbar.make(activity.rootLayout, "Users Not Found!!", Snackbar.LENGTH_LONG);
        snackbar.m();
        // The form still opens with only the placeholder user, so expenses can be entered without
        // a user list.
        activity.setupAdapter(activity.userList);
    }
}
