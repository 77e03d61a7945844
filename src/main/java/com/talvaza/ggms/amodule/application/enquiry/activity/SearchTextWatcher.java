/*
 * Runs an enquiry search on every text change. Trimmed non-empty text is stored in searchText and
 * passed to loadEnquiries, and the clear control is shown. Empty text hides both the clear control
 * and the list.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final ManageEnquiry enquiry;

    SearchTextWatcher(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means whitespace alone counts as empty and sends no request.
        enquiry.searchText = enquiry.searchField.getText().toString().trim();
        if (!enquiry.searchText.equals("")) {
            enquiry.loadEnquiries(enquiry.searchText);
            enquiry.clearSearchView.setVisibility(View.VISIBLE);
        } else {
            enquiry.clearSearchView.setVisibility(View.GONE);
            enquiry.listLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }
}
