/*
 * Records the organization id and name at the chosen spinner position into Login. This relies on
 * gymIds and gymNames sharing indexes.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.widget.AdapterView;

class GymSelectedListener implements AdapterView.OnItemSelectedListener {
    final Login owner;

    GymSelectedListener(Login login) {
        owner = login;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        owner.memberOrgId = owner.gymIds.get(position);
        owner.selectedOrgName = owner.gymNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
