/*
 * Empties the ManageEnquiry search field on each click, leaving any reaction to the now empty text
 * to that field's own listeners.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    /**
     * Screen whose search field is cleared.
     */
    final ManageEnquiry screen;

    ClearSearchClickListener(ManageEnquiry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.searchField.setText("");
    }
}
