/*
 * Copies the chosen spinner label into NAddUser.accountType; for example, position 2 gives
 * "Operator", and position 0 stores the placeholder that SubmitClickListener rejects. When nothing
 * is selected, the previous value is kept.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;
import android.widget.AdapterView;

class UserTypeSelectedListener implements AdapterView.OnItemSelectedListener{
    final NAddUser activity;

    UserTypeSelectedListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.accountType = activity.userTypes.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
