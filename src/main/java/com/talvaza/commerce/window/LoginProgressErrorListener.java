/*
 * Volley error callback that hides the given progress bar and shows the submit view it was built
 * with, giving the user no message.
 */
package com.talvaza.commerce.window;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoginProgressErrorListener implements com.android.volley.Response.ErrorListener {
  LoginProgressErrorListener(appLogin login, ProgressBar progress_bar, TextView submit) {
    this.login = login;

    this.progressBar = progress_bar;
    this.textView = submit;
  }

  final appLogin login;
  final ProgressBar progressBar;
  final TextView textView;

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    // This uses GONE, whereas the success path in LoginUrlResponseListener uses INVISIBLE.
    progressBar.setVisibility(View.GONE);
    textView.setVisibility(View.VISIBLE);
  }
}
