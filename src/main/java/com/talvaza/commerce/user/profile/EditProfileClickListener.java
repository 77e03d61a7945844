/*
 * Click handler that opens EditProfile with a plain intent and no extras, so EditProfile loads its
 * data from SharedPreferences itself.
 */
package com.talvaza.commerce.user.profile;

import android.content.Intent;
import android.view.View;

class EditProfileClickListener implements View.OnClickListener {

    final UserProfile myAccount;

    EditProfileClickListener(UserProfile s) {
        myAccount=s;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(myAccount, EditProfile.class);
        myAccount.startActivity(intent);
    }
}
