/*
 * Empties the search field on click; text watchers on the field then see empty text and react, as
 * SearchTextWatcher does by hiding the clear control and list.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

    final ManageEnquiry enquiry;

    ClearSearchClickListener(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        enquiry.searchField.setText("");
    }
}
