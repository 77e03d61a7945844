package com.talvaza.commerce.product.search.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

/**
 * Clears the search text without submitting it, then hides the keyboard. Uses the tapped view's
 * window when no view holds focus.
 */
class ClearQueryListener implements View.OnClickListener {
    final SearchProduct product;

    final SearchView searchView;

    ClearQueryListener(SearchProduct host, SearchView search) {
        product = host;
        searchView = search;
    }


    @Override
    public void onClick(View view) {
        searchView.setQuery("", false);
        InputMethodManager inputMgr = (InputMethodManager) product.getSystemService(

                Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(

                (product.getCurrentFocus() != null ? product.getCurrentFocus() : view).getWindowToken(),

                InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
