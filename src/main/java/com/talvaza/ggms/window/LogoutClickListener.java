/*
 * Logs the user out from Login by wiping the appRemember and appSession preference files, then
 * relaunching Login with its original intent.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class LogoutClickListener implements View.OnClickListener
{
    final Login login;

    LogoutClickListener(Login login)
    {
        this.login = login;
    }

    @Override
    public void onClick(View v)
    {
        // clear marks every key in the file for removal; nothing is written until apply or commit
        // runs.
        SharedPreferences.Editor editor = login.getSharedPreferences("appRemember", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        editor.commit();

        SharedPreferences.Editor editorSession = login.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        editorSession.clear();
        editorSession.apply();
        editorSession.commit();

        // restart the login screen with a clean session
        login.finish();
        login.startActivity(login.getIntent());
    }
}
