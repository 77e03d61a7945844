/*
 * Masks the password field again and swaps the hide icon for the show icon, reversing
 * ShowPasswordListener.
 */
package com.talvaza.ggms.window;

import android.text.InputType;
import android.view.View;

class HidePasswordListener implements View.OnClickListener {
    final Login owner;

    HidePasswordListener(Login login) {
        owner = login;
    }

    @Override
    public void onClick(View view) {
        owner.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        owner.hidePasswordIcon.setVisibility(View.GONE);
        owner.showPasswordIcon.setVisibility(View.VISIBLE);
        // Puts the cursor back at the end of the text after the input type change.
        owner.passwordInput.setSelection(owner.passwordInput.getText().length());
    }
}
