package com.talvaza.ggmsmultigym.window;

import android.view.View;
import android.widget.CompoundButton;

class MemberCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Login login;

    MemberCheckChangeListener(Login login) {
        this.login = login;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            login.gymSelectorLayout.setVisibility(View.VISIBLE);
        } else {
            login.gymSelectorLayout.setVisibility(View.GONE);
        }
    }
}
