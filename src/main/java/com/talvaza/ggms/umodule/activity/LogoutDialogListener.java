/*
 * Shows a confirmation dialog when the logout control is tapped. Yes goes to LogoutConfirmListener
 * and No goes to LogoutCancelListener.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class LogoutDialogListener implements View.OnClickListener
{
    final UserHome home;

    LogoutDialogListener(UserHome home)
    {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        // show confirmation dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(home);
        builder.setTitle("Confirm?");
        builder.setMessage("Are you sure you want to logout?");
        builder.setPositiveButton("Yes", new LogoutConfirmListener(this));
        builder.setNegativeButton(android.R.string.no, new LogoutCancelListener(this));
        // Not cancelable, so the back key or a tap outside cannot dismiss it; the user must choose
        // a button.
        builder.setCancelable(false);
        builder.show();
    }
}
