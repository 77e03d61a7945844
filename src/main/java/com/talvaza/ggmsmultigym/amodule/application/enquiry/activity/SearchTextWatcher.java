/*
 * Runs an enquiry search on every edit of the ManageEnquiry search field. After each change the
 * trimmed text is stored on the screen. Non-empty text is passed to loadEnquiries and the clear
 * icon is shown. Empty text hides the icon and the list without loading anything.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final ManageEnquiry screen;

    SearchTextWatcher(ManageEnquiry screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes text of only spaces count as empty, so typing "  " sends no request.
        screen.searchText = screen.searchField.getText().toString().trim();
        if (!screen.searchText.equals("")) {
            // Each edit starts its own load, so typing "abc" triggers three loads: "a", "ab" and
            // "abc".
            screen.loadEnquiries(screen.searchText);
            screen.clearSearchIcon.setVisibility(View.VISIBLE);
        } else {
            screen.clearSearchIcon.setVisibility(View.GONE);
            screen.listLayout.setVisibility(View.GONE);
        }
    }
}
