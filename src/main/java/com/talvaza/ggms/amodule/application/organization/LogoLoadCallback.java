package com.talvaza.ggms.amodule.application.organization;

import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;

/**
 * onError() swaps in the naimage placeholder; onSuccess leaves the loaded image untouched.
 */
class LogoLoadCallback
  implements Callback
{
  final OrgDetailsResponseListener listener;

  LogoLoadCallback(OrgDetailsResponseListener paramOrgDetailsResponseListener)
  {
    listener = paramOrgDetailsResponseListener;
  }
  
  @Override
  public void onError()
  {
    listener.detail.imageViewOrgLogo.setImageResource(R.drawable.naimage);
  }
  
  @Override
  public void onSuccess() {}
}
