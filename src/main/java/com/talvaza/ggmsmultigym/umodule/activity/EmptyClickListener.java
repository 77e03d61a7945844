/*
 * Dialog button handler whose press does nothing; the profile screen it is given is kept but never
 * read.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final UserProfile userProfile;

    EmptyClickListener(UserProfile userprofile) {
        this.userProfile = userprofile;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
