/*
 * Switches the login screen between login and shop modes when the radio choice changes. It sets
 * login.mode and chooses which sections, buttons and gym selector are shown.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class LoginTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final Login login;

    LoginTypeChangeListener(Login login) {
        this.login = login;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the login and shop buttons changes nothing.
        if (checkedId != R.id.rb_login) {
            if (checkedId == R.id.rb_shop) {
                login.mode = "shop";
                login.gymDetailsLayout.setVisibility(View.VISIBLE);
                login.userDetailsLayout.setVisibility(View.GONE);
                login.shopButton.setVisibility(View.VISIBLE);
                // In shop mode the gym selector depends only on whether the account is multi-gym.
                if (login.multipleGyms.equalsIgnoreCase("1")) {
                    login.gymSelectorLayout.setVisibility(View.VISIBLE);
                } else {
                    login.gymSelectorLayout.setVisibility(View.GONE);
                }
            }
            return;
        }
        login.mode = "login";
        login.gymDetailsLayout.setVisibility(View.VISIBLE);
        login.userDetailsLayout.setVisibility(View.VISIBLE);
        login.shopButton.setVisibility(View.GONE);
        // In login mode the selector shows only for a member login on a multi-gym account.
        if (login.memberCheck.isChecked() && login.multipleGyms.equalsIgnoreCase("1")) {
            login.gymSelectorLayout.setVisibility(View.VISIBLE);
        } else {
            login.gymSelectorLayout.setVisibility(View.GONE);
        }
    }
}
