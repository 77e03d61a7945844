package com.talvaza.ggmsmultigym.window;

import android.view.View;
import android.widget.AdapterView;

class GymSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    final Login login;

    GymSelectedListener(Login login) {
        this.login = login;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        login.orgId = login.orgIds.get(index);
        login.orgName = login.orgNames.get(index);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
