/*
 * Reveals the password by switching to plain text input and swaps the show icon for the hide icon.
 * HidePasswordListener reverses this.
 */
package com.talvaza.ggms.window;

import android.text.InputType;
import android.view.View;

class ShowPasswordListener implements View.OnClickListener {
    final Login owner;

    ShowPasswordListener(Login login) {
        owner = login;
    }

    @Override
    public void onClick(View view) {
        owner.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
        owner.showPasswordIcon.setVisibility(View.GONE);
        owner.hidePasswordIcon.setVisibility(View.VISIBLE);
        // Puts the cursor back at the end of the text after the input type change.
        owner.passwordInput.setSelection(owner.passwordInput.getText().length());
    }
}
