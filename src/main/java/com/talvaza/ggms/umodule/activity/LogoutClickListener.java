/*
 * Confirms logout: clears every value in the private appSession preferences, then opens Login with
 * the show extra set to login and finishes TrainerHome so it leaves the back stack.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggms.window.Login;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final LogoutConfirmClickListener owner;

    LogoutClickListener(LogoutConfirmClickListener ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.owner.home.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
        editor.clear();
        // apply writes the cleared preferences asynchronously, so the Login screen starts without
        // waiting for the disk write.
        editor.apply();
        Intent intent = new Intent(this.owner.home, Login.class);
        intent.putExtra("show", "login");
        this.owner.home.startActivity(intent);
        this.owner.home.finish();
    }
}
