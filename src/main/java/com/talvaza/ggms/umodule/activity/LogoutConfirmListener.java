/*
 * Logs the user out after confirmation. It clears every entry in the userappSession preferences,
 * opens Login with the show extra set to login, and finishes the home screen.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggms.window.Login;

class LogoutConfirmListener implements DialogInterface.OnClickListener
{
    final LogoutDialogListener parent;

    LogoutConfirmListener(LogoutDialogListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SharedPreferences s = parent.home.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        editor.clear();
        // apply writes to disk in the background, but the cleared values take effect in memory at
        // once, so Login already sees an empty session.
        editor.apply();
        Intent intent = new Intent(parent.home, Login.class);
        intent.putExtra("show", "login");
        parent.home.startActivity(intent);
        parent.home.finish();
    }
}
