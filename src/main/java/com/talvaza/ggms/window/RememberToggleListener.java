/*
 * Swaps which gym field Login shows as the checkbox changes: checked shows the gym selector and
 * hides the gym code field, and unchecked does the reverse.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.widget.CompoundButton;

class RememberToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final Login login;

    RememberToggleListener(Login login)
    {
        this.login = login;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        if (isChecked)
        {
            // The selector is changed only when multipleGyms is 1; otherwise only the gym code
            // layout changes.
            if (login.multipleGyms.equalsIgnoreCase("1"))
            {
                login.gymSelectorLayout.setVisibility(View.VISIBLE);
            }

            login.gymCodeLayout.setVisibility(View.GONE);
        }
        else
        {
            if (login.multipleGyms.equalsIgnoreCase("1"))
            {
                login.gymSelectorLayout.setVisibility(View.GONE);
            }

            login.gymCodeLayout.setVisibility(View.VISIBLE);
        }
    }
}
